/*
 * Abstract data-binding base for the redeem-plan bottom sheet. It exposes five child views as
 * public final fields that the subclass constructor fills in. Every bind and inflate overload ends
 * in ViewDataBinding.bind or inflateInternal with the bottom_sheet_redeem_plan layout id. The
 * library then builds the concrete binding, and the result is cast to this type. The
 * non-deprecated overloads forward a null component to the deprecated ones.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;
import androidx.databinding.DataBinderMapperImpl;

public abstract class BottomSheetRedeemPlanBinding extends ViewDataBinding {
    public final Button btnAction;
    public final ImageButton btnClose;
    public final ImageView ivIcon;
    public final TextView tvDescription;
    public final TextView tvTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the concrete subclass passes 0 because
     * it observes no fields. The views are given in an order that differs from the field order, so
     * callers must match it.
     */
    public BottomSheetRedeemPlanBinding(Object bindingComponent, View view, int localFieldCount, Button btnAction, ImageButton btnClose, ImageView ivIcon, TextView tvDescription, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.btnAction = btnAction;
        this.btnClose = btnClose;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static BottomSheetRedeemPlanBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static BottomSheetRedeemPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static BottomSheetRedeemPlanBinding bind(View view, Object component) {
        // The layout id passed here decides which binding the library builds. A view that was not
        // inflated from bottom_sheet_redeem_plan gives a result that does not fit this cast.
        return (BottomSheetRedeemPlanBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_redeem_plan);
    }

    @Deprecated
    public static BottomSheetRedeemPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Here attachToParent is handled by the inflation itself. The view-binding classes in this
        // package instead inflate detached and call addView on their own.
        return (BottomSheetRedeemPlanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_redeem_plan, viewGroup, attachToParent, component);
    }

    public static BottomSheetRedeemPlanBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static BottomSheetRedeemPlanBinding inflate(LayoutInflater layoutInflater, Object component) {
        // There is no parent, so the root gets no layout params from a container and is never
        // attached.
        return (BottomSheetRedeemPlanBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_redeem_plan, null, false, component);
    }
}
