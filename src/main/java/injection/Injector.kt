package injection

import app.component.AppComponent
import mironor.scanner.docs.pdf.MironorApp

/** The application's component, for the home screen's fragments (ZeroDocumentFragmentView, FeedbackFragment). */
object Injector {
    @JvmStatic
    fun getAppComponent(): AppComponent = MironorApp.appComponent
}
