/*
 * Observer callback for the profile screen; type decides what the incoming value is. With 0, a
 * Boolean toggles the visibility of binding.j. With 1, a user profile stores the name and rebuilds
 * the element group views. With 2, a plan record fills in plan text and buttons. With any other
 * type, a plan record's point total goes into the wallet balance. For types 2 and above, the value
 * is cast and passed to the typed overload, which branches on type again.
 */
package app.profile2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.listeners.PlanActionClickListener
import app.plan2.UserPlanRecord
import androidx.preference.PreferenceManager as PreferenceProvider
import mironor.scanner.docs.auth.data.entities.UserProfile
import mironor.scanner.docs.pdf.R
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

class ProfileStateObserver(val activity: ProfileActivity, val type: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                // A null or non-Boolean value throws here, because the cast is to a non-null
                // Boolean.
                val isSigningOut = p1 as Boolean
                if (isSigningOut) {
                    activity.binding.j.visibility = View.VISIBLE
                } else {
                    activity.binding.j.visibility = View.GONE
                }
            }
            1 -> {
                val userProfile = p1 as UserProfile?
                userProfile?.let { profile ->
                    activity.viewModel.loading.value = true

                    // Update shared preferences
                    activity.sharedPreferences.putString2("userName", profile.name)

                    // Get user name from shared preferences
                    if (PreferenceProvider.getDefaultSharedPreferences(activity.sharedPreferences.context).contains("userName")) activity.binding.k.text = activity.sharedPreferences.getString("userName")

                    // Clear the container before adding new views
                    activity.binding.i.removeAllViews()

                    // Add elements to the UI
                    profile.elements?.let {
                        // The container was emptied just above, so each emission rebuilds the
                        // groups instead of appending to old ones.
                        for (group in it) {
                            activity.addElementGroupView(group)
                        }
                    }

                    profile.elements?.let {
                        // Scanning runs only while the activity has an editFieldType set, and it
                        // is launched on the IO dispatcher.
                        if (activity.editFieldType != null) {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                (ProfileElementScanner(it, activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
                            }
                        }
                    }
                    // Reset right after launching the scanner, without waiting for it to finish.
                    activity.viewModel.loading.value = false
                }
            }
            2 -> {
                // The cast makes Kotlin pick the UserPlanRecord overload, so this does not recurse
                // into the Any? version.
                invoke(p1 as UserPlanRecord?)
            }
            else -> {
                invoke(p1 as UserPlanRecord?)
            }
        }
    }

    fun invoke(b: UserPlanRecord?) {
        when(type) {
            2 -> {
                b?.let { plan ->
                    if (plan.expiry > 0) {
                        // expiry is passed as a number, which SimpleDateFormat treats as
                        // milliseconds since the epoch. A non-positive expiry hides this view
                        // instead.
                        activity.binding.o.visibility = View.VISIBLE
                        val dateFormat = SimpleDateFormat("dd-MM-yyyy")
                        activity.binding.o.text =
                            activity.getString(R.string.profile_plan_active_until, dateFormat.format(plan.expiry))
                    } else activity.binding.o.visibility = View.GONE

                    // A count of zero is still shown, while a negative count leaves the previous
                    // text unchanged.
                    if (plan.backedUpDocCount >= 0) {
                        activity.binding.m.text = activity.getString(
                            R.string.profile_backed_up_docs_x,
                            plan.backedUpDocCount
                        )
                    }
                    activity.binding.a.text = activity.getString(R.string.my_plan_, plan.name)
                    // Both buttons get a PlanActionClickListener for the same plan, differing only
                    // in the number passed first.
                    activity.binding.g.setOnClickListener(PlanActionClickListener(18, plan, activity))
                    activity.binding.d.setOnClickListener(PlanActionClickListener(4, plan, activity))

                    // Bright renew styling applies only to a non-recurring plan for which
                    // isExpiringWithin(30) is true. Otherwise the faded style is restored and
                    // binding.c is hidden, so each rebind resets both states.
                    if (plan.isExpiringWithin(30) && !plan.recurring) {
                        activity.binding.g.text = activity.getString(R.string.profile_renew_now)
                        val background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.bg_button_bright)
                        activity.binding.g.background = background
                        activity.binding.c.visibility = View.VISIBLE
                    } else {
                        activity.binding.g.text = activity.getString(R.string.button_your_plan)
                        val background = ContextCompat.getDrawable(activity.applicationContext, R.drawable.bg_button_faded)
                        activity.binding.g.background = background
                        activity.binding.c.visibility = View.GONE
                    }
                }
            }
            else -> {
                // A null record shows the literal text null after a leading space.
                activity.tvWalletBalnce.text = " ${b?.totalPoints ?: "null"}"
            }
        }
    }
}
