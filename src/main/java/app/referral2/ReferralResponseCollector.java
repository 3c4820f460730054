/*
 * Renders each referral response into the referral fragment's views: link text, wallet points, and
 * either the reward history list or an empty-history prompt. As with the other collectors, invoke
 * creates a new instance holding the response and runs invokeSuspend directly. A null response is
 * accepted and shows an empty link with the history list visible.
 */
package app.referral2;

import kotlin.Unit;

import java.util.List;

import mironor.scanner.docs.referral.data.History;
import mironor.scanner.docs.referral.data.ReferralResponse;
import mironor.scanner.docs.referral.ui.referral.ReferralFragment;

import app.referral.binding.ReferralFragmentBinding;

import binding.BindingListAdapter;

// Shows the referral link, wallet points and reward history
    public final class ReferralResponseCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        /**
         * Holds the emitted ReferralResponse or null; invoke casts it, so any other type throws
         * ClassCastException.
         */
        public Object response;
        public final ReferralFragment fragment;

        public ReferralResponseCollector(ReferralFragment fragment, kotlin.coroutines.Continuation continuation2){
            super(2, continuation2);
            this.fragment=fragment;
        }


        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
            ReferralResponseCollector collector = new ReferralResponseCollector(fragment, continuation2);
            collector.response = obj;
            return collector;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ReferralResponseCollector responseCollector = (ReferralResponseCollector) create((ReferralResponse) obj,
                    (kotlin.coroutines.Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            responseCollector.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            ReferralResponse response = (ReferralResponse) this.response;
            ReferralFragmentBinding dataBinding= fragment.binding;

           kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            ReferralFragmentBinding dataBinding2 = dataBinding;
            // Falls back to an empty string when the response or its URL is null, so the link view
            // is cleared rather than left with old text.
            String url = (response == null || (url = response.getUrl()) == null) ? "" : url;

            fragment.referralLink =url;

            (dataBinding2.tvReferralLink).setText(fragment.getReferralLink());
            (dataBinding2.tvWalletValue).setVisibility(0);
            // Points text is updated only for a non-null response; for example, 120 points shows "
            // 120" with a leading space. The wallet view is made visible even when no points are
            // written.
            if (response != null) {
                int referAndEarn = response.getTotalPoints();

                dataBinding2.tvWalletValue.setText(" " + referAndEarn);
            }

            // Switch to history or No-history view
            List<History> history;
            // The empty-state branch is taken only for a non-null response with a non-null, empty
            // history; a null response or a null history takes the list branch.
            if (response == null || (history = response.getHistory()) == null || history.size() != 0) {
                // Setting the text and visibility as per the data in the history list
                dataBinding2.tvNoRewardHistory.setVisibility(8);
                dataBinding2.btnReferNow.setVisibility(8);
                (dataBinding2.rvRewardHistory).setVisibility(0);

                BindingListAdapter rewardHistoryAdapter = fragment.rewardHistoryAdapter.getValue();

                // Submits the same history list the condition read, or null when the response is
                // null.
                rewardHistoryAdapter.submitList(response != null ? response.getHistory() : null);
            } else {
                (dataBinding2.rvRewardHistory).setVisibility(8);
                dataBinding2.tvNoRewardHistory.setVisibility(0);
                dataBinding2.btnReferNow.setVisibility(0);
            }
            return Unit.INSTANCE;
        }
    }
