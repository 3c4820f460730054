package lookup;

import java.util.HashMap;

import mironor.scanner.docs.referral.R;

/**
 * The referral module's data-binding layouts by their root tag, for
 * mironor.scanner.docs.referral.DataBinderMapperImpl.getLayoutId. Keys equal the tags that the
 * mapper checks.
 */
public abstract class ReferralLayoutIdLookup {

    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(6);

    static {
        keys.put("layout/bottom_sheet_redeem_plan_0", R.layout.bottom_sheet_redeem_plan);
        keys.put("layout/item_rv_benefits_0", R.layout.item_rv_benefits);
        keys.put("layout/item_rv_referral_action_0", R.layout.item_rv_referral_action);
        keys.put("layout/item_rv_referral_history_0", R.layout.item_rv_referral_history);
        keys.put("layout/item_rv_referral_plan_0", R.layout.item_rv_referral_plan);
        keys.put("layout/item_rv_transaction_history_0", R.layout.item_rv_transaction_history);
    }
}
