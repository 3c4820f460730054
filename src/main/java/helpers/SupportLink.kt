@file:JvmName("SupportLink")

package helpers

import android.net.Uri
import androidx.preference.PreferenceManager
import app.config.PrefsStore

/**
 * The support chat link of the home drawer's feedback entries ("not happy", "request a feature",
 * "contact us"): a WhatsApp message to the support number the home banner stored
 * ("whatsappNumber"), carrying the user's message, plan and where it was sent from.
 */
fun supportUrl(message: String, prefs: PrefsStore, planName: String, source: String): String {
    val number = PreferenceManager.getDefaultSharedPreferences(prefs.application).getLong("whatsappNumber", 0L)
    val text = "$message\nPlan: $planName\nFrom: $source"
    return "https://wa.me/" + (if (number > 0L) number.toString() else "") + "?text=" + Uri.encode(text)
}

/** The same link with the plan given by its id (the error screen's "contact us"). */
fun supportUrl(message: String, prefs: PrefsStore, planId: Long, source: String): String =
    supportUrl(message, prefs, planId.toString(), source)
