package mironor.scanner.docs.creations.di

import mironor.scanner.docs.creations.ui.calender.EventCalenderActivity
import mironor.scanner.docs.creations.ui.calender.EventCalenderViewModel

/** CreationsComponent's inject for the event calendar screen: its analytics and its view model. */
fun CreationsComponent.inject(activity: EventCalenderActivity) {
    activity.analyticsUtils = appComponent.createAnalyticsTracker()
    activity.viewModel = EventCalenderViewModel(appComponent)
}
