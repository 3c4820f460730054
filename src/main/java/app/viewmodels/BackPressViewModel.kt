package app.viewmodels

import defaults.DefaultViewModel

/**
 * The home screen's back-press sheet's view model: the sheet makes it through the app's view-model
 * factory and asks nothing of it, which is the component map's stateless view model.
 */
typealias BackPressViewModel = DefaultViewModel
