package app.pdftools

import android.content.Intent
import android.net.Uri
import helpers.supportUrl
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity

internal suspend fun requestPdfToolCoroutine(importImages: PDFToolsMenuActivity) {
    val profile = importImages.viewModel.loadSubscription()
    // Views the URI parsed from the result of supportUrl. startActivity throws ActivityNotFoundException
    // when no app can handle it.
    importImages.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                supportUrl(
                    "Hi. I want to request for a new PDF Tool",
                    importImages.sharedPreferences,
                    profile.name,
                    "PDF tools screen"
                )
            )
        )
    )
}
