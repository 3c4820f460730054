package mironor.scanner.docs.purchase.ui.razorpay

import app.component.NetworkComponent
import androidx.lifecycle.ViewModelProvider
import app.auth.AuthSessionManager

/** RazorPayActivity's injection (its @Inject fields) from the component the application gives it. */
fun NetworkComponent.inject(activity: RazorPayActivity) {
    activity.viewModelFactory = appComponent.viewModelFactoryProvider.get() as ViewModelProvider.Factory
    activity.analyticsUtils = appComponent.createAnalyticsTracker()
    activity.authSessionManager = appComponent.dependencyFactoryProvider.get() as AuthSessionManager
}
