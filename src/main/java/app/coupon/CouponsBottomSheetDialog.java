/*
 * Bottom sheet where the user types a coupon code and sees the view model's verdict under the
 * field. A dialog is not itself a lifecycle owner, so the sheet lazily builds a separate owner and
 * drives its registry by hand. onStart moves it to STARTED and subscribes to couponStatusLiveData,
 * and onStop moves it to STOPPED and drops the subscription.
 */
package app.coupon;

import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.data.entities.Coupon;

import androidx.lifecycle.LifecycleOwnerKt;
import app.owner.OwnerHolder;
import kotlin.Lazy;

public final class CouponsBottomSheetDialog extends BottomSheetDialog {
    public static final int DEFAULT_VALUE;

    public final List<Coupon> coupons;
    public boolean isShown;
    public final Lazy lifecycleOwner$delegate;

    public final PlansViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CouponsBottomSheetDialog(List<Coupon> coupons, BaseActivity baseActivity, PlansViewModel plansViewModel) {
        super(baseActivity, R.style.NoBackgroundDialogThemeFlexible);
        this.coupons = coupons;
        this.viewModel = plansViewModel;
        // The owner is created on the first getValue, and later calls return the same instance, so
        // start, stop and observe all act on one registry.
        this.lifecycleOwner$delegate = kotlin.LazyKt.lazy(NativeAdListenerWrapper.ownerFactory);
    }

    /**
     * The sheet's content: a code typed and applied (DispatchLambda 18: the plan's own coupon, or
     * the server asked), the refusal told under it.
     */
    @Override // android.app.Dialog
    protected final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_sheet_coupons);
        android.widget.EditText code = findViewById(R.id.etCouponCode);
        android.widget.TextView status = findViewById(R.id.tvCouponStatus);
        findViewById(R.id.btnApplyCoupon).setOnClickListener(v -> new app.dispatch2.DispatchLambda(18, code, this).invoke());
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        LifecycleRegistry lifecycleRegistry = ((OwnerHolder) this.lifecycleOwner$delegate.getValue()).registry.getValue();
        // Moving to STARTED before observing makes the new observer active at once, so LiveData
        // delivers the current status right away.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        android.widget.TextView status = findViewById(R.id.tvCouponStatus);
        // A null or valid status clears the text; only an invalid status shows its error.
        viewModel.couponStatusLiveData.observe((OwnerHolder) this.lifecycleOwner$delegate.getValue(),
                couponStatus -> status.setText(couponStatus == null || couponStatus.getValid() ? "" : couponStatus.getError()));
    }

    @Override // android.app.Dialog
    public final void onStop() {
        super.onStop();
        LifecycleRegistry lifecycleRegistry = ((OwnerHolder) this.lifecycleOwner$delegate.getValue()).registry.getValue();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Each onStart adds a new observer. Removing them here stops repeated show and hide cycles
        // from stacking duplicate observers.
        viewModel.couponStatusLiveData.removeObservers((OwnerHolder) this.lifecycleOwner$delegate.getValue());
    }
}
