/*
 * Chooses between sign-in and a follow-up action for a captured text. If the default shared
 * preferences lack the permaTokenAuth key, it opens SignInActivity. Otherwise it passes the
 * activity, its analytics tracker and a DispatchLambda carrying the text to
 * AppComponentProvider.launch. invoke copies the activity and text into a fresh instance through
 * create, and the body finishes without suspending.
 */
package app.home2;

import android.content.Intent;
import androidx.preference.PreferenceManager;
import app.assistant.ConsentBottomSheet;
import app.dispatch2.DispatchLambda;
import adapters2.AppComponentProvider;
import app.util.CommonUtils;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowSignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final HomeActivity activity;
    
    public final String text;

    public ShowSignInCoroutine(HomeActivity homeActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.text = str;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object continuation2, @NotNull Continuation b) {
        return new ShowSignInCoroutine(this.activity, this.text, b);
    }

    @Override
    public final Object invoke(Object continuation2, Object continuation22) {
        return ((ShowSignInCoroutine) create((CoroutineScope) continuation2, (Continuation) continuation22)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        HomeActivity activity = this.activity;
        // Only the presence of the key counts, not its value, so any stored value takes the second
        // branch. The preferences come from the application object held by the activity's
        // shared-prefs helper.
        if (!PreferenceManager.getDefaultSharedPreferences(activity.getSharedPrefs().application).contains("permaTokenAuth")) {
            // The text is not passed to SignInActivity, so it plays no part on this path.
            activity.startActivity(new Intent(activity, SignInActivity.class));
        } else {
            int defaultValue = ConsentBottomSheet.DEFAULT_VALUE;
            AppComponentProvider.launch(activity, activity.getAnalyticsUtils(), new DispatchLambda(13, activity, this.text));
        }
        return Unit.INSTANCE;
    }
}
