/*
 * Runs checks for PDF tool types on the IO dispatcher and remembers which tool types it has
 * already checked. fetchForCode and checkCode suspend the caller while a ScanCodeFetchCoroutine
 * runs. launchCheck starts a ScanCodeTrackerCoroutine in the lifecycle scope without waiting for
 * it. trackCode adds deduplication on top of launchCheck through trackedCodes.
 */
package app.pdftools;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.config.AnalyticsTracker;
import app.config.CountryDetector;
import app.config.PrefsStore;

import app.di.PlanRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import pdftools.PdfToolType;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ScanCodeTracker {
    public final Activity activity;
    public final LifecycleCoroutineScope scope;
    public final PlanRepository profileRepository;
    public final AnalyticsTracker analyticsUtils;
    public final PrefsStore sharedPreferences;
    public final CountryDetector countryCodeProvider;
    /**
     * Insertion-ordered set of the tool types already passed to trackCode. It lives as long as
     * this tracker, so trackCode checks each type at most once per instance.
     */
    public final LinkedHashSet trackedCodes;

    public ScanCodeTracker(Activity activity, LifecycleCoroutineScope scope, PlanRepository profileRepository, AnalyticsTracker analyticsUtils,
            PrefsStore sharedPreferences, CountryDetector countryCodeProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(countryCodeProvider, "countryCodeProvider");
        this.activity = activity;
        this.scope = scope;
        this.profileRepository = profileRepository;
        this.analyticsUtils = analyticsUtils;
        this.sharedPreferences = sharedPreferences;
        this.countryCodeProvider = countryCodeProvider;
        this.trackedCodes = new LinkedHashSet<>();
    }

    public static Object fetchForCode(ScanCodeTracker scanCodeTracker, PdfToolType code, Continuation continuation) {
        // withContext moves the work to the IO dispatcher and suspends the caller until the
        // coroutine completes. It returns the coroutine's value, or COROUTINE_SUSPENDED to the
        // caller's state machine.
        return BuildersKt.withContext(Dispatchers.getIO(), new ScanCodeFetchCoroutine(scanCodeTracker, code, null), continuation);
    }

    /**
     * The limit check as a caller awaits it (CompressSearchResultJob): fetchForCode for this
     * tracker, true when the tool may be used now.
     */
    public final Object checkCode(PdfToolType code, Continuation<? super Boolean> continuation) {
        return fetchForCode(this, code, continuation);
    }

    public final void launchCheck(PdfToolType code, boolean showUpgrade) {
        Intrinsics.checkNotNullParameter(code, "code");
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        ScanCodeTrackerCoroutine coroutine = new ScanCodeTrackerCoroutine(showUpgrade, this, code, null);
        // Returns at once without awaiting the result. The job is tied to the lifecycle scope, so
        // it is cancelled when that scope ends, and showUpgrade is handed through to the
        // coroutine.
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, coroutine);
    }

    public final void trackCode(PdfToolType code) {
        Intrinsics.checkNotNullParameter(code, "code");
        Set codes = this.trackedCodes;
        // A type seen before returns here, with no new check launched.
        if (codes.contains(code)) {
            return;
        }
        // The type is recorded only after the launch has been scheduled, and always with
        // showUpgrade set to true.
        launchCheck(code, true);
        codes.add(code);
    }
}
