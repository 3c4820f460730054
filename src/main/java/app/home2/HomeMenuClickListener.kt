/*
 * Sends a click on a home screen menu entry to one action, chosen by the type number passed in, so
 * one listener is built per entry. The actions open or close the navigation drawer, or move to
 * other screens through the bottom navigator, the plans screen, sign-in or the Play Store. Some of
 * them finish this activity when it is not the My Documents landing page.
 */
package app.home2

import app.dependency.LandingNavigation
import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import app.config.openPlayStore
import app.home.HomeActivityUtils
import app.plan2.UserPlanRecord
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity
import mironor.scanner.docs.core.common.IBottomNavigator
import mironor.scanner.docs.pdf.MironorApp
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

class HomeMenuClickListener(private val activity: HomeActivity, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "side_menu_clicked",
                    null,
                    null
                )
                activity.binding.homeActivityDrawerLayout.openDrawer(GravityCompat.START)
            }
            1 -> {
                // Off the My Documents landing page this activity is finished. On that page the
                // bottom navigator is provided and the PDF tools menu is started.
                if (!activity.isMyDocumentsLandingPage()) {
                    activity.finish()
                } else {
                    (activity.application as IBottomNavigator).provide()
                    val intent = Intent(activity, PDFToolsMenuActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            2 -> {
                activity.analyticsUtils.logEvent(
                    "select_item",
                    "creations_clicked",
                    null,
                    "home"
                )
                ((activity.application as IBottomNavigator).provide() as LandingNavigation)
                    .openCreations(activity)
                // The creations screen is opened first, and this activity is then finished only
                // when it is not the My Documents landing page.
                if (!activity.isMyDocumentsLandingPage()) {
                    activity.finish()
                }
            }
            3 -> {
                ((activity.application as IBottomNavigator).provide() as LandingNavigation)
                    .openProfileOrSignIn(activity)
                if (!activity.isMyDocumentsLandingPage()) {
                    activity.finish()
                }
            }
            4 -> {
                activity.binding.homeActivityDrawerLayout.closeDrawers()
            }
            5 -> {
                activity.binding.homeActivityDrawerLayout.openDrawer(GravityCompat.START)
            }
            6 -> {
                // The plans target depends on the plan. When isExpiringWithin(30) holds and the
                // plan is not recurring it is "renewal", a top plan gives "buy-storage", and
                // anything else gives "side_menu_upgrade_button".
                val plan: UserPlanRecord? = activity.viewModel.userPlan.value
                // apply returns the non-null plan, so the elvis branch runs only when plan is
                // null, which then opens the default upgrade target.
                plan?.apply {
                   if (isExpiringWithin(30) && !recurring) {
                        HomeActivityUtils.openPlans(
                            activity,
                            "renewal"
                        )
                    } else {
                        if (topPlan) {
                            HomeActivityUtils.openPlans(
                                activity,
                                "buy-storage"
                            )
                        } else {
                            HomeActivityUtils.openPlans(
                                activity,
                                "side_menu_upgrade_button"
                            )
                        }
                    }
                } ?: HomeActivityUtils.openPlans(activity, "side_menu_upgrade_button")
            }
            // Four entry types share the sign-in screen.
            7, 8, 9, 10 -> {
                val intent = Intent(activity, SignInActivity::class.java)
                activity.startActivity(intent)
            }
            else -> {
                // Any type not matched above, including negative values and values above 10, opens
                // the Play Store.
                openPlayStore(activity)
            }
        }

    }
}
