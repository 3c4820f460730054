package app.folders2

import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ads.blocker.BlockerAdController
import app.ads.interstitial.InterstitialAdController
import app.config.RemoteConfigHelper
import app.startup.HomeSection
import mironor.scanner.docs.cloud.service.SharedLinkUpdateWorker
import mironor.scanner.docs.pdf.ui.home.HomeActivity
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity
import mironor.scanner.docs.pdf.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun SplashActivity.navigateToHome(isImport: Boolean, intent: Intent) {
    // Imported files always open on the home screen; otherwise remote config picks the landing page
    val targetClass = if (isImport) {
        HomeActivity::class.java
    } else {
        // The when is exhaustive over HomeSection, so each new section needs a branch here.
        when (HomeSection.fromKey(RemoteConfigHelper.getConfigString("landing_page"))) {
            HomeSection.PDF_TOOLS -> PDFToolsMenuActivity::class.java
            HomeSection.MY_DOCUMENTS -> HomeActivity::class.java
        }
    }
    intent.setClass(this, targetClass)

    val blockerAdController = getBaseBlockerAdHostScreen().blockerAdManager
    // GlobalScope keeps the ad load running after this activity finishes.
    GlobalScope.launch(Dispatchers.IO) { blockerAdController.loadBlockerAd(this@navigateToHome) }

    app.docs.callbacks.PdfManager.getInstance().a = interstitialAdManager as InterstitialAdController

    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
    val request = OneTimeWorkRequest.Builder(SharedLinkUpdateWorker::class.java)
        .setConstraints(constraints)
        .build()
    // REPLACE cancels any pending run with the same unique name, and the worker waits for a
    // connected network.
    WorkManager.getInstance(mironorWorkScheduler.context)
        .enqueueUniqueWork("SHARED_LINK_UPDATER_WORKER_TAG", ExistingWorkPolicy.REPLACE, request)
    // The target starts before finish(), so the splash stays up until the next screen takes over.
    startActivity(intent)
    finish()
}

// The splash screen's members under the names navigateToHome reads them by.
/** The blocker-ad state the screen set up (BaseActivity.baseBlockerAdHostScreen). */
private fun SplashActivity.getBaseBlockerAdHostScreen(): ads.blocker.BlockerAdState = baseBlockerAdHostScreen

/** The blocker-ad manager of that state. */
private val ads.blocker.BlockerAdState.blockerAdManager: BlockerAdController get() = manager

/** The app's interstitial ad manager (the app component's viewModelMapProvider holds it). */
private val SplashActivity.interstitialAdManager: Any get() = adapters2.AppComponentProvider.get().viewModelMapProvider.get()

/** The work scheduler the screen took from the app component. */
private val SplashActivity.mironorWorkScheduler: db.WorkScheduler get() = workScheduler
