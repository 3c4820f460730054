/*
 * Coroutine body that runs the activity's background remover on the `facebook_icon` drawable,
 * turned into a bitmap at its intrinsic size. It runs to the end without suspending and returns
 * `Unit`. The success and failure callbacks given to `removeBackground` both just return `Unit`.
 * `create` copies the activity into a new instance per launch, and `invoke` runs it immediately.
 */
package app.auth;

import android.graphics.drawable.Drawable;

import mironor.scanner.docs.auth.R;
import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LogoUploadIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileLogoUploadBaseActivity activity;

    public LogoUploadIconCoroutine(ProfileLogoUploadBaseActivity profileLogoUploadBaseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = profileLogoUploadBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoUploadIconCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LogoUploadIconCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // `bgRemover` is a late-initialized property. If the activity never set it, this throws an
        // uninitialized-property exception naming `bgRemover`, so it must be assigned before this
        // coroutine starts.
        BackgroundRemover bgRemover = this.activity.bgRemover;
        if (bgRemover == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bgRemover");
            throw null;
        }
        // Loaded without a theme; the following check fails fast, naming this expression, if the
        // lookup returns null.
        Drawable drawable = this.activity.getResources().getDrawable(R.drawable.facebook_icon);
        Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.drawable.facebook_icon)");
        // run background removal on the placeholder icon
        bgRemover.removeBackground(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null), removed -> Unit.INSTANCE, () -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }

}
