package mironor.scanner.docs.creations.di

import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity
import mironor.scanner.docs.creations.ui.home.PostersBaseActivity
import mironor.scanner.docs.creations.ui.home.PostersTrendingFragment
import mironor.scanner.docs.pdf.MironorApp

/**
 * Implemented by the application (MironorApp): the creations screens cast it to this and inject
 * themselves through the component it gives.
 */
interface CreationsComponentProvider {
    fun provideCreationsComponent(): CreationsComponent = CreationsComponent(MironorApp.appComponent)

    fun creationsComponent(): CreationsComponent = provideCreationsComponent()
}

/**
 * The creations screens' component: the app's component, from which each inject fills the
 * screen's injected fields.
 */
class CreationsComponent(@JvmField val appComponent: app.component.AppComponent) {

    fun inject(activity: CardActivity) {
        activity.analyticsUtils = appComponent.createAnalyticsTracker()
    }

    fun inject(activity: PostersBaseActivity) {
        activity.analyticsUtils = appComponent.createAnalyticsTracker()
        activity.bottomNavigation = appComponent.bottomNavigationProvider.get()
    }

    /**
     * The fill-template screen: its analytics, the signed-in account (AuthDataSource, as
     * RestoreWorker's injectAuthRepository takes it) and the factory of its view model.
     */
    fun inject(activity: mironor.scanner.docs.creations.ui.cards.filltemplate.FillTemplateActivity) {
        activity.analyticsUtils = appComponent.createAnalyticsTracker()
        activity.authRepository = appComponent.couponProvider.get() as app.di.AuthDataSource
        activity.viewModelFactory = object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                mironor.scanner.docs.creations.ui.cards.filltemplate.FillTemplateViewModel(appComponent) as T
        }
    }

    /** The trending tab: the app's navigator, which it gives as its bottom navigation (provide). */
    fun inject(fragment: PostersTrendingFragment) {
        fragment.bottomNavigation = appComponent.bottomNavigationProvider.get()
    }

    /** The "for you" tab: its analytics (DispatchLambda kind 6 reads it after its upgrade opens the plans). */
    fun inject(fragment: mironor.scanner.docs.creations.ui.home.ForYouFragment) {
        fragment.analyticsUtils = appComponent.createAnalyticsTracker()
    }
}
