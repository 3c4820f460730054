/*
 * Coroutine body that fills the referral benefit screen from a referral benefit response. A
 * SUCCESS response shows the congratulation layout and fills its texts and images from the
 * benefits map. A FAILURE response shows the error layout with the response's image and first two
 * messages. Any other or null response leaves the views as they are, and create and invoke give
 * each response its own instance and run it at once.
 */
package app.referral.benefit;

import android.view.View;

import kotlin.Unit;

import app.referral.binding.FragmentReferralBenefitBinding;

import com.bumptech.glide.Glide;

import mironor.scanner.docs.referral.data.ReferralBenefitResponse;
import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

public final class ReferralResultBinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object response;
    public final ReferralBenefitFragment fragment;

    public ReferralResultBinder(final ReferralBenefitFragment fragment, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation continuation) {
        final ReferralResultBinder resultBinder = new ReferralResultBinder(this.fragment, continuation);
        resultBinder.response = value;
        return resultBinder;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final ReferralResultBinder resultBinder = (ReferralResultBinder) this.create(value, (kotlin.coroutines.Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        resultBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        final ReferralBenefitResponse referralBenefitResponse = (ReferralBenefitResponse) this.response;
        final ReferralBenefitFragment fragment = this.fragment;
        final FragmentReferralBenefitBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        // areEqual accepts null, so a null response or null response text fails both checks.
        if (kotlin.jvm.internal.Intrinsics.areEqual((referralBenefitResponse != null) ? referralBenefitResponse.getResponse() : null, "SUCCESS")) {
            binding.layoutCongo.setVisibility(View.VISIBLE);
            binding.layoutError.setVisibility(View.GONE);
            // The benefits map supplies image URLs as keys and texts as values: the first entry
            // feeds the congratulation message and image, and the last feeds the share text and
            // image. With one entry, both pairs show the same entry; an empty map makes first
            // throw NoSuchElementException. Which entry counts as first depends on the map's
            // iteration order.
            binding.tvCongoMsg.setText((CharSequence) kotlin.collections.CollectionsKt.first((Iterable) referralBenefitResponse.getBenefits().values()));
            Glide.with(fragment.requireContext()).load((String) kotlin.collections.CollectionsKt.first((Iterable) referralBenefitResponse.getBenefits().keySet())).into(binding.imgCongo);
            binding.tvReferralShare.setText((CharSequence) kotlin.collections.CollectionsKt.last((Iterable) referralBenefitResponse.getBenefits().values()));
            Glide.with(fragment.requireContext()).load((String) kotlin.collections.CollectionsKt.last((Iterable) referralBenefitResponse.getBenefits().keySet())).into(binding.imgReferralShare);
        }
        else if (kotlin.jvm.internal.Intrinsics.areEqual((referralBenefitResponse != null) ? referralBenefitResponse.getResponse() : null, "FAILURE")) {
            binding.layoutCongo.setVisibility(View.GONE);
            binding.layoutError.setVisibility(View.VISIBLE);
            Glide.with(fragment.requireContext()).load(referralBenefitResponse.getImg()).into(binding.imgReferralAlready);
            // Needs at least two messages; with fewer, the get call throws
            // IndexOutOfBoundsException.
            binding.tvReferralAlready.setText((CharSequence) referralBenefitResponse.getMessages().get(0));
            binding.tvReferralSuggestion.setText((CharSequence) referralBenefitResponse.getMessages().get(1));
        }
        return Unit.INSTANCE;
    }
}
