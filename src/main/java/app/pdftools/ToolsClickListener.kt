/*
 * Handles taps according to the number it was built with. 0 loads the profile on the IO
 * dispatcher. 1 to 3 go to creations, profile-or-sign-in and home, with the navigator taken from
 * the application. 4 opens plans, and any other number opens sign-in. Cases 1 to 3 also finish the
 * tools screen when hasBackStack() is false.
 */
package app.pdftools

import android.content.Intent
import android.view.View
import app.startup.LandingNavigator
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.common.IBottomNavigator
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.purchase.ui.PlansActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
// loadProfileCoroutine is in LoadProfileCoroutine.kt.

class ToolsClickListener(
    private val activity: PDFToolsMenuActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // The job belongs to the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed before it completes.
            0 -> activity.lifecycleScope.launch(Dispatchers.IO) { loadProfileCoroutine(activity) }
            1 -> {
                // This is the only case that logs an analytics event.
                activity.analyticsUtils.trackEvent(
                    "select_item",
                    "creations_clicked",
                    null,
                    "pdf_tools"
                )
                val obj =
                    (activity.application as MironorApp).provide() as LandingNavigator
                obj.openCreations(activity)
                if (!activity.hasBackStack())
                    activity.finish()
            }
            2 -> {
                // Here the application is cast to IBottomNavigator, not MironorApp, so either cast
                // throws ClassCastException if provide() does not return a LandingNavigator.
                val obj =
                    ((activity.application) as IBottomNavigator).provide() as LandingNavigator

                (obj.openProfileOrSignIn(activity))
                if (!activity.hasBackStack())
                    activity.finish()
            }
            3 -> {
                // The navigator is resolved, but home is opened directly
                ((activity.application) as IBottomNavigator).provide() as LandingNavigator
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                if (!activity.hasBackStack())
                    activity.finish()

            }
            4 -> {
                val intent = Intent(activity, PlansActivity::class.java)
                // PdfToolsObserver attaches this action to the limit prompt when a login token is
                // stored, and the sign-in action otherwise.
                intent.putExtra("SOURCE", "top_banner_pdf_tools")
                activity.startActivity(intent)
            }
            else -> activity.startActivity(Intent(activity, SignInActivity::class.java))
        }
    }
}
