package app.referral2;

import Ub.A_2;

import android.widget.Toast;

import mironor.scanner.docs.referral.ui.referral.ReferralFragment;

// Shows each non-blank message as a toast.
// A toast is a small pop-up message that appears on the screen for a short duration.
// It's used to show a short message to the user in a quick and unobtrusive way.
    public final class ReferralToastCollector extends ac.i_2 implements hc.c_2 {
        public Object message;
        public final ReferralFragment fragment;

        public ReferralToastCollector(ReferralFragment fragment, Yb.f_2 continuation2) {
            super(2, continuation2);
            this.fragment=fragment;
        }

        @Override
        public final Yb.f_2 create(Object obj, Yb.f_2 continuation2) {
            // Each emission gets a fresh instance holding that message.
            ReferralToastCollector collector= new ReferralToastCollector(fragment, continuation2);
            collector.message = obj;
            return collector;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Emissions must be String or null; any other type throws ClassCastException. The body
            // runs at once and never suspends.
            ReferralToastCollector toastCollector = (ReferralToastCollector) create((String) obj,
                    (Yb.f_2) obj2);
            A_2 unit = A_2.a;
            toastCollector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
            T3.f_2.L0(result);
            String str = (String) this.message;
            // A null message shows nothing, and any other message shows only when ud.l_2.N0
            // returns false.
            if (str != null && !ud.l_2.N0(str)) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when a message arrives.
                Toast.makeText(fragment.requireContext(), str, Toast.LENGTH_LONG).show();
            }
            return A_2.a;
        }
    }
