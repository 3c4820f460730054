package presenters

import app.config.AnalyticsTracker
import app.config.CountryDetector
import app.config.PrefsStore
import app.di.PlanRepository
import kotlinx.coroutines.CoroutineScope
import mironor.scanner.docs.core.ui.BaseActivity

/**
 * The presenter of the PDF-tool screens (the landing screen, the page selector): what they hand
 * it (the screen, its scope, the plan repository, the tracker, the prefs and the country).
 * Nothing calls it yet.
 */
class LandingPresenter(
    val activity: BaseActivity,
    val scope: CoroutineScope,
    val profileRepository: PlanRepository,
    val analyticsUtils: AnalyticsTracker,
    val sharedPrefs: PrefsStore,
    val countryCodeProvider: CountryDetector
)
