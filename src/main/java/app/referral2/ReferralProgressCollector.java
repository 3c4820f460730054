/*
 * Reacts to each loading-state value by showing or hiding the referral fragment's progress view.
 * invoke builds a fresh collector through create, which unboxes the value into loading, and runs
 * invokeSuspend at once, so each emission runs on its own instance and nothing suspends.
 */
package app.referral2;

import kotlin.Unit;

import app.referral.binding.ReferralFragmentBinding;

import mironor.scanner.docs.referral.ui.referral.ReferralFragment;

// Observes the loading state and toggles the progress indicator
    public final class ReferralProgressCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public boolean loading;
        public final ReferralFragment fragment;

        public ReferralProgressCollector (ReferralFragment fragment, kotlin.coroutines.Continuation continuation2) {
            super(2, continuation2);
            this.fragment=fragment;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
            ReferralProgressCollector collector = new ReferralProgressCollector(fragment, continuation2);
            // The value must be a Boolean; any other type fails with ClassCastException, and null
            // fails on unboxing.
            collector.loading = ((Boolean) obj).booleanValue();
            return collector;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ReferralProgressCollector progressCollector = (ReferralProgressCollector) create(
                    Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            progressCollector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            boolean isLoading = this.loading;

            ReferralFragmentBinding dataBinding = fragment.binding;

            // The fragment's binding must be set while values arrive; a null binding throws
            // NullPointerException here.
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            ReferralFragmentBinding dataBinding2 = dataBinding;
            // true sets VISIBLE (0) and false sets GONE (8), so the view takes no space when idle.
            if (isLoading) {
                dataBinding2.progress.setVisibility(0);
            } else {
                dataBinding2.progress.setVisibility(8);
            }
            return Unit.INSTANCE;
        }
    }
