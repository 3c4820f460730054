/*
 * Suspend lambda that captures a fragment, a business option and two flags, and when run it
 * rethrows any failure it was resumed with or else stops with an uninitialized-property exception
 * for the profile repository. invoke calls create to make a fresh copy bound to the caller's
 * continuation and runs that copy's body directly, so each launch works on its own instance.
 */
package app.home3;

import mironor.scanner.docs.creations.data.entities.BusinessOption;
import mironor.scanner.docs.creations.ui.home.ChooseBusinessCategoryFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class BusinessCategoryProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChooseBusinessCategoryFragment this$0;
    public final BusinessOption $option;
    public final boolean $isSelected;
    public final boolean $isPopular;

    public BusinessCategoryProfileCoroutine(ChooseBusinessCategoryFragment chooseBusinessCategoryFragment, BusinessOption businessOption, boolean isSelected, boolean isPopular, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.this$0 = chooseBusinessCategoryFragment;
        this.$option = businessOption;
        this.$isSelected = isSelected;
        this.$isPopular = isPopular;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Passes every captured value on, so the copy sees the same option and flags; the scope
        // argument is not used.
        return new BusinessCategoryProfileCoroutine(this.this$0, this.$option, this.$isSelected, this.$isPopular, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        BusinessCategoryProfileCoroutine coroutine = (BusinessCategoryProfileCoroutine) this.create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Dereferences the captured fragment, so a null one fails with NullPointerException before
        // the property check is reached.
        this.this$0.getClass();
        // profileRepository is never initialized here, so this always throws.
        Intrinsics.throwUninitializedPropertyAccessException("profileRepository");
        throw null;
    }
}
