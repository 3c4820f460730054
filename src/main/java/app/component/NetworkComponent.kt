package app.component

/**
 * What the application gives the purchase, passport and year-end screens as their component:
 * the app's component, which they take their dependencies from (under the names each caller
 * reads it by). The screens that inject themselves do it through an `inject` of their own
 * package (RazorPayActivity, YerActivity).
 */
class NetworkComponent(@JvmField val appComponent: AppComponent) {

    val daggerComponent: AppComponent
        get() = appComponent

    val component: AppComponent
        get() = appComponent

    val appGraph: AppComponent
        get() = appComponent
}
