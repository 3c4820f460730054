/*
 * Coroutine body that adds the binding's root frame to the parent view group, gives the controller
 * a fresh bounds rectangle and, when refresh is set, hides the controller's handles. invoke builds
 * a new instance on the given continuation and runs invokeSuspend at once; the body never suspends
 * and returns Unit.
 */
package app.crop;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import binding2.GridBinding;

public final class AttachCropViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GridBinding binding;
    public final ViewGroup parent;
    public final LogoBoxController owner;
    public final boolean refresh;

    public AttachCropViewAction(
            ViewGroup viewGroup, GridBinding lgView, LogoBoxController logoBoxController, boolean refresh, Continuation continuation) {
        super(2, continuation);
        this.parent = viewGroup;
        this.binding = lgView;
        this.owner = logoBoxController;
        this.refresh = refresh;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AttachCropViewAction(this.parent, this.binding, this.owner, this.refresh, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        FrameLayout frameLayout = this.binding.root;
        final LogoBoxController logoBoxController = this.owner;
        this.parent.addView(frameLayout);
        // A new Rect is empty, 0 by 0, which the corner touch listener treats as free to move; the
        // body-drag listener later fills this same rectangle through getHitRect, so it must be set
        // before any drag.
        logoBoxController.bounds = new Rect();
        if (this.refresh) {
            LogoBoxController.hideControls(logoBoxController);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AttachCropViewAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
