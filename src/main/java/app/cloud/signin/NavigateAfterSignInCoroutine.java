/*
 * Coroutine body, launched on the IO dispatcher by SignInClickListener, that picks the next screen
 * and then closes the sign-in activity. It opens NewLandingActivity only when a remote flag is on,
 * the install is fresh and the landing page is not marked as seen. Otherwise it logs a select_item
 * event and sets result code 9001. In both cases it then launches FinishActivityCoroutine on the
 * main dispatcher within the activity's lifecycle scope.
 */
package app.cloud.signin;

import android.content.Intent;

import app.config.FileUtilsKt;
import app.config.RemoteConfigHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateAfterSignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInActivity activity;

    public NavigateAfterSignInCoroutine(SignInActivity signInActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = signInActivity;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigateAfterSignInCoroutine(this.activity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        NavigateAfterSignInCoroutine navigateAfterSignInCoroutine = (NavigateAfterSignInCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        navigateAfterSignInCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        // All three tests must pass; && stops at the first false one, so the shared preferences
        // are read only when the flag is on and the install is fresh. A missing newLandingPageSeen
        // key counts as not seen.
        if (RemoteConfigHelper.getFlag("show_new_landing_page") && FileUtilsKt.isFreshInstall(this.activity) && !PreferenceManager.getDefaultSharedPreferences(this.activity.getSharedPrefs().application).getBoolean("newLandingPageSeen", false)) {
            SignInActivity signInActivity = this.activity;
            // navigation is only checked for initialisation here; the landing intent is built
            // directly from the activity.
            if (signInActivity.navigation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            signInActivity.startActivity(new Intent(signInActivity, NewLandingActivity.class));
        } else {
            this.activity.getAnalyticsUtils().logEvent("select_item", "signin_skip_clicked", null, null);
            // Only this branch sets a result code; the landing-page branch sets none.
            this.activity.setResult(9001);
        }
        // Finish the activity on the main dispatcher.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new FinishActivityCoroutine(this.activity, null));
        // Returns right after launching; the finish runs later in its own coroutine on the main
        // dispatcher.
        return Unit.INSTANCE;
    }
}
