/*
 * Holds the profile screen's state and the services behind it. The constructor checks and stores
 * its four dependencies, exposes the repository's plan stream, creates an empty userProfile holder
 * and a loading flag that starts false, and then starts a profile refresh straight away. The three
 * public update methods are suspend-style calls that each hand the work to a separate coroutine
 * class and return its result.
 */
package app.profile2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthSessionManager;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import androidx.lifecycle.LiveData;
import app.di.PlanRepository;

import kotlinx.coroutines.Dispatchers;

public final class ProfileViewModel extends ViewModel {
    public final AnalyticsTracker analyticsUtils;
    public final AuthSessionManager authUtils;
    public final LiveData profileData;
    /** The same plan stream, under the name ProfileActivity observes the plan card by. */
    public final LiveData signedOut;
    public final PlanRepository profileRepository;
    public final PrefsStore sharedPrefs;
    public final MutableLiveData userProfile;
    public final MutableLiveData loading;

    public ProfileViewModel(PrefsStore prefsStore, PlanRepository profileRepository, AuthSessionManager authSessionManager, AnalyticsTracker analyticsTracker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefsStore, "sharedPrefs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authSessionManager, "authUtils");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsUtils");
        this.sharedPrefs = prefsStore;
        this.profileRepository = profileRepository;
        this.authUtils = authSessionManager;
        this.analyticsUtils = analyticsTracker;
        // observePlan is called once here, so both plan fields share one LiveData for the view
        // model's whole life.
        this.profileData = profileRepository.observePlan();
        this.signedOut = this.profileData;
        this.userProfile = new MutableLiveData();
        this.loading = new MutableLiveData(Boolean.FALSE);
        // The first refresh starts during construction on the IO dispatcher in viewModelScope, so
        // it is cancelled when the view model is cleared, and callers need not trigger it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new TokenProfileRefreshCoroutine(this).run(cont));
    }

    /** Makes the uploaded image under this key the user's logo (ProfileActivity's upload). */
    public final Object updateLogo(String key, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Returns whatever run returns for the given continuation, which may be the coroutine
        // suspension marker rather than a finished Unit.
        return new TokenUpdateCoroutine(this, key).run(continuation);
    }

    /** Makes the uploaded image under this key the user's profile photo. */
    public final Object updateProfilePhoto(String key, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return new PhotoUpdateCoroutine(this, key).run(continuation);
    }

    /** Loads the user's profile again into userProfile, as at start. */
    public final Object refreshProfile(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return new TokenProfileRefreshCoroutine(this).run(continuation);
    }
}
