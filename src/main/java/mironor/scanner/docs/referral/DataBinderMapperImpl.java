/*
 * Resolves the referral module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns each R.layout id into a local code from 1 to 6; getDataBinder switches on
 * that code, checks the root view's tag against the expected string and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a layout id through
 * ReferralLayoutIdLookup. collectDependencies names the base-adapters mapper and the core module's
 * mapper as the other mappers this one depends on.
 */
package mironor.scanner.docs.referral;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

import app.referral.binding.BottomSheetRedeemPlanBindingImpl;
import app.referral.binding.ItemRvBenefitsBindingImpl;
import app.referral.binding.ReferralActionBindingImpl;
import app.referral.binding.ReferralHistoryBindingImpl;
import app.referral.binding.ReferralPlanBindingImpl;
import app.referral.binding.TransactionHistoryBindingImpl;
import lookup.ReferralLayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean the layout is not handled here.
     */
    private static final int LAYOUT_BOTTOMSHEETREDEEMPLAN = 1;

    private static final int LAYOUT_ITEMRVBENEFITS = 2;

    private static final int LAYOUT_ITEMRVREFERRALACTION = 3;

    private static final int LAYOUT_ITEMRVREFERRALHISTORY = 4;

    private static final int LAYOUT_ITEMRVREFERRALPLAN = 5;

    private static final int LAYOUT_ITEMRVTRANSACTIONHISTORY = 6;

    public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(R.layout.bottom_sheet_redeem_plan, LAYOUT_BOTTOMSHEETREDEEMPLAN);
        layoutIdMap.put(R.layout.item_rv_benefits, LAYOUT_ITEMRVBENEFITS);
        layoutIdMap.put(R.layout.item_rv_referral_action, LAYOUT_ITEMRVREFERRALACTION);
        layoutIdMap.put(R.layout.item_rv_referral_history, LAYOUT_ITEMRVREFERRALHISTORY);
        layoutIdMap.put(R.layout.item_rv_referral_plan, LAYOUT_ITEMRVREFERRALPLAN);
        layoutIdMap.put(R.layout.item_rv_transaction_history, LAYOUT_ITEMRVTRANSACTIONHISTORY);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Two mappers are listed: the library's base-adapters mapper and the core module's mapper.
        ArrayList<DataBinderMapper> arrList = new ArrayList<>(2);
        arrList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrList.add(new mironor.scanner.docs.core.DataBinderMapperImpl());
        return arrList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the map yields 0, the check below fails and the method returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // A view inflated for one of these layouts must carry a tag; an untagged view stops
            // with a RuntimeException before the switch.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_BOTTOMSHEETREDEEMPLAN: {
                    // Only the exact tag ending in _0 is accepted; any other tag for this layout,
                    // such as one ending in _1, throws IllegalArgumentException. Each binding here
                    // is built with null as its first argument.
                    if ("layout/bottom_sheet_redeem_plan_0".equals(tag)) {
                        return new BottomSheetRedeemPlanBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_redeem_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVBENEFITS: {
                    if ("layout/item_rv_benefits_0".equals(tag)) {
                        return new ItemRvBenefitsBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_benefits is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVREFERRALACTION: {
                    if ("layout/item_rv_referral_action_0".equals(tag)) {
                        return new ReferralActionBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_referral_action is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVREFERRALHISTORY: {
                    if ("layout/item_rv_referral_history_0".equals(tag)) {
                        return new ReferralHistoryBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_referral_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVREFERRALPLAN: {
                    if ("layout/item_rv_referral_plan_0".equals(tag)) {
                        return new ReferralPlanBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_referral_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRVTRANSACTIONHISTORY: {
                    if ("layout/item_rv_transaction_history_0".equals(tag)) {
                        return new TransactionHistoryBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_transaction_history is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array gives null; for a known layout the first view's tag is checked, but every
        // path that does not throw still ends in null.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and a tag absent from the lookup both map to 0; for example an unknown tag
        // makes get return null, which becomes 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = ReferralLayoutIdLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module's layouts bind no variables: its BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
