package app.referral.benefit;

import android.view.View;

import Ub.A_2;

import app.referral.binding.FragmentReferralBenefitBinding;

import com.bumptech.glide.Glide;

import mironor.scanner.docs.referral.data.ReferralBenefitResponse;
import mironor.scanner.docs.referral.ui.referralBenefit.ReferralBenefitFragment;

/**
 * Binds a referral benefit response. Only the checks against "SUCCESS" and "FAILURE" change the
 * views; when neither holds, both layouts stay as they were.
 */
public final class ReferralResultBinder extends ac.i_2 implements hc.c_2 {
    public Object response;
    public final ReferralBenefitFragment fragment;

    public ReferralResultBinder(final ReferralBenefitFragment fragment, final Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Yb.f_2 create(final Object value, final Yb.f_2 continuation) {
        final ReferralResultBinder resultBinder = new ReferralResultBinder(this.fragment, continuation);
        resultBinder.response = value;
        return resultBinder;
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final ReferralResultBinder resultBinder = (ReferralResultBinder) this.create(value, (Yb.f_2) continuation);
        final A_2 unit = A_2.a;
        resultBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(result);
        final ReferralBenefitResponse referralBenefitResponse = (ReferralBenefitResponse) this.response;
        final ReferralBenefitFragment fragment = this.fragment;
        final FragmentReferralBenefitBinding binding = fragment.binding;
        ac.b_2.i(binding);
        // Each branch sets both layouts, so exactly one of the congratulation and error layouts is
        // visible after it.
        if (ac.b_2.c((referralBenefitResponse != null) ? referralBenefitResponse.getResponse() : null, "SUCCESS")) {
            binding.layoutCongo.setVisibility(View.VISIBLE);
            binding.layoutError.setVisibility(View.GONE);
            // Benefits map values are shown as text and keys are loaded as image URLs. R0 fills
            // the congratulation row and Z0 fills the share row, both from the same map.
            binding.tvCongoMsg.setText((CharSequence) Vb.q_2.R0((Iterable) referralBenefitResponse.getBenefits().values()));
            Glide.with(fragment.requireContext()).load((String) Vb.q_2.R0((Iterable) referralBenefitResponse.getBenefits().keySet())).into(binding.imgCongo);
            binding.tvReferralShare.setText((CharSequence) Vb.q_2.Z0((Iterable) referralBenefitResponse.getBenefits().values()));
            // Glide.with(requireContext()) throws if the fragment is no longer attached.
            Glide.with(fragment.requireContext()).load((String) Vb.q_2.Z0((Iterable) referralBenefitResponse.getBenefits().keySet())).into(binding.imgReferralShare);
        }
        else if (ac.b_2.c((referralBenefitResponse != null) ? referralBenefitResponse.getResponse() : null, "FAILURE")) {
            binding.layoutCongo.setVisibility(View.GONE);
            binding.layoutError.setVisibility(View.VISIBLE);
            // The messages list must hold at least two entries; otherwise get(1) throws
            // IndexOutOfBoundsException after the image load has already started.
            Glide.with(fragment.requireContext()).load(referralBenefitResponse.getImg()).into(binding.imgReferralAlready);
            binding.tvReferralAlready.setText((CharSequence) referralBenefitResponse.getMessages().get(0));
            binding.tvReferralSuggestion.setText((CharSequence) referralBenefitResponse.getMessages().get(1));
        }
        return A_2.a;
    }
}
