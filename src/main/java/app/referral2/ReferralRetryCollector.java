package app.referral2;

import Ub.A_2;

import app.referral.binding.ReferralFragmentBinding;

import mironor.scanner.docs.referral.ui.referral.ReferralFragment;

// Observe retry button visibility
  public final class ReferralRetryCollector extends ac.i_2 implements hc.c_2 {

        // whether the retry button is shown
        public boolean value;
        public final ReferralFragment fragment;

        /**
         * Arity 2 matches invoke, which takes the emitted value and the continuation.
         */
        public ReferralRetryCollector(ReferralFragment fragment, Yb.f_2 continuation2) {
            super(2, continuation2);
            this.fragment=fragment;
        }

        @Override
        public final Yb.f_2 create(Object obj, Yb.f_2 continuation2) {
            // Each emission gets a fresh instance holding its own value. obj must be a non-null
            // Boolean or unboxing throws.
            ReferralRetryCollector collector = new ReferralRetryCollector(fragment, continuation2);
            collector.value = ((Boolean) obj).booleanValue();
            return collector;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Runs the body at once and returns unit, so collecting never suspends here.
            ReferralRetryCollector retryCollector = (ReferralRetryCollector) create(
                    Boolean.valueOf(((Boolean) obj).booleanValue()), (Yb.f_2) obj2);
            A_2 unit = A_2.a;
            retryCollector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
            T3.f_2.L0(result);
            boolean isVisible = this.value;

            ReferralFragmentBinding dataBinding = fragment.binding;

            ac.b_2.i(dataBinding);
            ReferralFragmentBinding dataBinding2 = dataBinding;
            // The binding is dereferenced, so a null binding throws NullPointerException.
            // Visibility 0 is VISIBLE and 8 is GONE.
            if (isVisible) {
                dataBinding2.ibRetry.setVisibility(0);
            } else {
                dataBinding2.ibRetry.setVisibility(8);
            }
            return A_2.a;
        }
    }
