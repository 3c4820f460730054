package app.referral2;

import kotlin.Unit;

import android.widget.Toast;

import mironor.scanner.docs.referral.ui.referral.ReferralFragment;

// Shows each non-blank message as a toast.
// A toast is a small pop-up message that appears on the screen for a short duration.
// It's used to show a short message to the user in a quick and unobtrusive way.
    public final class ReferralToastCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public Object message;
        public final ReferralFragment fragment;

        public ReferralToastCollector(ReferralFragment fragment, kotlin.coroutines.Continuation continuation2) {
            super(2, continuation2);
            this.fragment=fragment;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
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
                    (kotlin.coroutines.Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            toastCollector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            String str = (String) this.message;
            // A null message shows nothing, and any other message shows only when StringsKt.isBlank
            // returns false.
            if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when a message arrives.
                Toast.makeText(fragment.requireContext(), str, Toast.LENGTH_LONG).show();
            }
            return Unit.INSTANCE;
        }
    }
