/*
 * Coroutine body that, when the controller's binding reference yields a binding, removes the image
 * view's background, shows the layer image and hides the controller's handles; with no binding it
 * returns without changes. invoke builds a fresh instance on the given continuation and runs it at
 * once, returning Unit without suspending.
 */
package app.crop;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import binding2.GridBinding;

public final class ResetBackgroundAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogoBoxController owner;

    public ResetBackgroundAction(LogoBoxController logoBoxController, Continuation continuation) {
        super(2, continuation);
        this.owner = logoBoxController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetBackgroundAction(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LogoBoxController logoBoxController = this.owner;
        GridBinding lgView = logoBoxController.bindingRef.get();
        if (lgView != null) {
            lgView.sbvImage.setBackground(null);
            // Visibility 0 is View.VISIBLE.
            lgView.layerSbvImage.setVisibility(0);
            // Handles are hidden only after the view changes, and only when the binding exists.
            LogoBoxController.hideControls(logoBoxController);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetBackgroundAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
