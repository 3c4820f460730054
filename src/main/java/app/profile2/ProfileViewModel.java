package app.profile2;

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import app.auth.AuthSessionManager;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import data.QueryLiveData;
import app.di.PlanRepository;

import kotlinx.coroutines.Dispatchers;

public final class ProfileViewModel extends ViewModel {
    public final AnalyticsTracker analyticsUtils;
    public final AuthSessionManager authUtils;
    public final QueryLiveData profileData;
    public final PlanRepository profileRepository;
    public final PrefsStore sharedPrefs;
    public final L_2 liveData;
    public final L_2 flagLiveData;

    public ProfileViewModel(PrefsStore prefsStore, PlanRepository profileRepository, AuthSessionManager authSessionManager, AnalyticsTracker analyticsTracker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefsStore, "sharedPrefs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authSessionManager, "authUtils");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsUtils");
        this.sharedPrefs = prefsStore;
        this.profileRepository = profileRepository;
        this.authUtils = authSessionManager;
        this.analyticsUtils = analyticsTracker;
        // Profile data comes from the repository's plan observer and is read once here.
        this.profileData = profileRepository.observePlan();
        this.liveData = new L_2();
        // The flag starts false, while liveData holds no value until one is posted.
        this.flagLiveData = new L_2(Boolean.FALSE);
        // The refresh coroutine launches last, after every field is assigned, so it can read them
        // all.
        kotlinx.coroutines.BuildersKt.launch(i0_2.f(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TokenProfileRefreshCoroutine(this, null));
    }
}
