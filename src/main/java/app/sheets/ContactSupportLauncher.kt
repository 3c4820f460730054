package app.sheets

import android.content.Intent
import android.net.Uri
import helpers.supportUrl

/**
 * Reads the user's plan through the view model and opens a pre-filled support link
 * for the PDF tools screen.
 */
internal suspend fun PdfToolBottomSheet.launchContactSupport() {
    // This suspends until the subscription loads, and the plan name is put into the prefilled
    // message.
    val planName  = viewModel.loadSubscription().name
    val prefilledBody = supportUrl(
        "Hi. I want some help",
        this.sharedPrefs,
        planName,
        "PDF tools screen"
    )
    // Any app handling the URI opens it. If none exists, startActivity throws
    // ActivityNotFoundException.
    val mailIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(prefilledBody)
    )
    this.activity.startActivity(mailIntent)
}
