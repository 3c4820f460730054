/*
 * Applies each emitted Boolean to the referral fragment's retry button, showing it on true and
 * removing it from layout on false. invoke wraps the value in a new collector through create and
 * runs invokeSuspend straight away, so nothing suspends and no state is shared between emissions.
 */
package app.referral2;

import kotlin.Unit;

import app.referral.binding.ReferralFragmentBinding;

import mironor.scanner.docs.referral.ui.referral.ReferralFragment;

// Observe retry button visibility
  public final class ReferralRetryCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

        // whether the retry button is shown
        public boolean value;
        public final ReferralFragment fragment;

        public ReferralRetryCollector(ReferralFragment fragment, kotlin.coroutines.Continuation continuation2) {
            super(2, continuation2);
            this.fragment=fragment;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
            ReferralRetryCollector collector = new ReferralRetryCollector(fragment, continuation2);
            // Unboxing requires a non-null Boolean; null throws NullPointerException and other
            // types throw ClassCastException.
            collector.value = ((Boolean) obj).booleanValue();
            return collector;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ReferralRetryCollector retryCollector = (ReferralRetryCollector) create(
                    Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            retryCollector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            boolean isVisible = this.value;

            ReferralFragmentBinding dataBinding = fragment.binding;

            // Throws NullPointerException when the fragment's binding is null, so emissions must
            // only arrive while it is set.
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            ReferralFragmentBinding dataBinding2 = dataBinding;
            // 0 is View.VISIBLE and 8 is View.GONE; for example, false removes the button from
            // layout.
            if (isVisible) {
                dataBinding2.ibRetry.setVisibility(0);
            } else {
                dataBinding2.ibRetry.setVisibility(8);
            }
            return Unit.INSTANCE;
        }
    }
