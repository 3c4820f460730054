/*
 * A suspend-lambda coroutine body that hands its eleven captured values, together with the
 * captured scope, to one suspending launcher call. invoke clones it via create with the new
 * continuation and runs invokeSuspend, whose label switch calls the launcher once and, after any
 * suspension, only checks the outcome.
 */
package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a template's logo view starts once its bitmap has loaded (creations'
 * entities.View): runs launchLogoBox (LogoBoxLauncher.kt) in the view's scope, which trims the logo
 * and builds the logo box with its controls into the parent view.
 */
public final class LogoBoxLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LogoBoxController controller;
    public final Bitmap bitmap;
    /**
     * This captured scope, not the one handed to invoke, is what launchLogoBox receives.
     */
    public final CoroutineScope scope;
    public final Context context;
    public final int positionHeight;
    public final double scale;
    public final int positionWidth;
    public final int positionX;
    public final int positionY;
    public final ViewGroup parentView;
    public final boolean isTemplateView;
    /** 0 before the launcher runs, 1 once it has been started (resumed after it suspended). */
    public int label;

    public LogoBoxLaunchTask(LogoBoxController controller, Bitmap bitmap, CoroutineScope scope, Context context,
            int positionHeight, double scale, int positionWidth, int positionX, int positionY, ViewGroup parentView,
            boolean isTemplateView, Continuation continuation) {
        // Arity 2 covers invoke's scope and continuation.
        super(2, continuation);
        this.controller = controller;
        this.bitmap = bitmap;
        this.scope = scope;
        this.context = context;
        this.positionHeight = positionHeight;
        this.scale = scale;
        this.positionWidth = positionWidth;
        this.positionX = positionX;
        this.positionY = positionY;
        this.parentView = parentView;
        this.isTemplateView = isTemplateView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores its value argument and copies every captured field, so each run starts
        // afresh at label 0.
        return new LogoBoxLaunchTask(this.controller, this.bitmap, this.scope, this.context, this.positionHeight,
                this.scale, this.positionWidth, this.positionX, this.positionY, this.parentView, this.isTemplateView,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument goes only through create, where it is dropped.
        return ((LogoBoxLaunchTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // On the first entry a failed result is rethrown before any work starts.
                ResultKt.throwOnFailure(result);
                // Setting the label first makes a later resumption skip the launcher call and go
                // to the default branch.
                this.label = 1;
                Object done = LogoBoxLauncherKt.launchLogoBox(this.scope, this.controller, this.bitmap, this.context,
                        this.positionHeight, this.scale, this.positionWidth, this.positionX, this.positionY,
                        this.parentView, this.isTemplateView, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // The suspended marker is passed up so the coroutine pauses, and the
                    // launcher's completion resumes it through invokeSuspend.
                    return done;
                }
                break;
            default:
                // A failure from the launcher arrives here on resumption and is rethrown;
                // otherwise the body ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
