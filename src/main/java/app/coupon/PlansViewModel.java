/*
 * Keeps the purchase screen's plan state in LiveData and applies or removes coupons on it.
 * plansLiveData holds the plan on screen and plansResponseLiveData holds the full response.
 * applyCoupon marks the chosen coupon on the current plan and on every plan in the response that
 * has a coupon with the same code, then reposts. Loading starts through startPurchase, which leads
 * to ProfileLoadAction running on the IO dispatcher. Updates go out with postValue, so observers
 * receive them later on the main thread and see only the latest pending value of each LiveData.
 */
package app.coupon;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.Objects;

import app.config.AnalyticsTracker;
import app.di.PlanRepository;
import app.plan2.UserPlanRecord;
import kotlinx.coroutines.Dispatchers;
import mironor.scanner.docs.purchase.data.entities.Coupon;
import mironor.scanner.docs.purchase.data.entities.CouponStatus;
import mironor.scanner.docs.purchase.data.entities.Plan;
import mironor.scanner.docs.purchase.data.entities.PlansResponse;
import kotlinx.coroutines.BuildersKt;
import plans.PlansRepository;
import kotlin.text.StringsKt;

public final class PlansViewModel extends ViewModel {
    public PlansViewModel(PlansRepository plansRepository, PlanRepository profileRepository) {
        this.plansRepository = plansRepository;
        this.profileRepository = profileRepository;
        this.selectedCouponLiveData = new MutableLiveData();
        this.plansLiveData = new MutableLiveData();
        this.couponStatusLiveData = new MutableLiveData();
        // Only the loading flag starts with a value (false); the others read as null until
        // something is posted.
        this.loadingLiveData = new MutableLiveData(false);
        this.plansResponseLiveData = new MutableLiveData();
        this.purchaseResultLiveData = new MutableLiveData();
    }

    public void applyCoupon(Coupon coupon) {
        // A null coupon throws NullPointerException here, before any state changes.
        coupon.toString();
        Plan updatedPlan = (Plan) plansLiveData.getValue();
        // With no plan posted yet, the call does nothing.
        if (updatedPlan != null) {
            updatedPlan.toString();
            // The current plan gets the passed coupon object itself, while plans in the response
            // get their own matching coupon below.
            updatedPlan.setAppliedCoupon(coupon);
            Iterable<Coupon> coupons = updatedPlan.getCoupons();
            if (coupons != null) {
                for (Coupon item : coupons) {
                    item.setSelected(false);
                }
            }
            // Without a response, only the current plan is reposted, and no selection or status is
            // posted.
            PlansResponse plansResponse = (PlansResponse) plansResponseLiveData.getValue();
            if (plansResponse != null) {
                plansResponse.toString();
                Plan[] plans = plansResponse.getPlans();
                int length = plans.length;
                for (int i = 0; i < length; i++) {
                    Plan plan = plans[i];
                    Iterable<Coupon> planCoupons = plan.getCoupons();
                    if (planCoupons != null) {
                        Iterator<Coupon> iterator = planCoupons.iterator();
                        Coupon matchingCoupon = null;
                        while (iterator.hasNext()) {
                            Coupon candidate = iterator.next();
                            // The match ignores case and stops at the first hit per plan, so
                            // save10 selects a plan's SAVE10 coupon.
                            if (StringsKt.equals(candidate.getCode(), coupon.getCode(), true)) {
                                matchingCoupon = candidate;
                                break;
                            }
                        }
                        if (matchingCoupon != null) {
                            matchingCoupon.toString();
                            plan.setAppliedCoupon(matchingCoupon);
                            matchingCoupon.setSelected(true);
                            // Each match posts again: if two plans carry SAVE10, both are marked,
                            // the event is tracked twice, and the last match's coupon ends up as
                            // the selected value.
                            selectedCouponLiveData.postValue(matchingCoupon);
                            // No status is posted when no plan matches, so an unknown code leaves
                            // the status observers unchanged.
                            couponStatusLiveData.postValue(new CouponStatus(true, null));
                            // analyticsUtils is not set by the constructor and must be assigned
                            // before a coupon can match.
                            AnalyticsTracker analyticsTracker = this.analyticsUtils;
                            analyticsTracker.trackEvent("select_item", "coupon_selected", null, matchingCoupon.getCode());
                            Objects.toString(selectedCouponLiveData);
                        }
                    }
                }
            }
            Objects.toString(plansLiveData);
            plansLiveData.postValue(updatedPlan);
        }
    }

    /**
     * Clears the coupon on the current plan only; plans in the response keep theirs.
     */
    public void removeCoupon() {
        Plan updatedPlan = (Plan) plansLiveData.getValue();
        if (updatedPlan != null) {
            updatedPlan.setAppliedCoupon(null);
            Iterable<Coupon> coupons = updatedPlan.getCoupons();
            if (coupons != null) {
                for (Coupon item : coupons) {
                    item.setSelected(false);
                }
            }
            plansLiveData.postValue(updatedPlan);
            selectedCouponLiveData.postValue(null);
            couponStatusLiveData.postValue(null);
        }
    }

    /** The plans of a response's link (its linkCode as the source), as the plans screens' link opens them. */
    public final void startPurchase(String source, String couponCode, String variant) {
        // Arguments pass by position: source becomes productId, couponCode becomes planId, and
        // variant becomes experiment.
        fetchPlansForExperiment(source, couponCode, variant);
    }

    public final void fetchPlansForExperiment(String productId, String planId, String experiment) {
        // Runs in viewModelScope, so loading stops when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfileLoadAction(this, productId, planId, experiment, null));
    }

    public final PlansRepository plansRepository;

    public final PlanRepository profileRepository;

    public final MutableLiveData<Coupon> selectedCouponLiveData;

    public final MutableLiveData<PlansResponse> plansResponseLiveData;

    public final MutableLiveData<CouponStatus> couponStatusLiveData;

    public final MutableLiveData<Plan> plansLiveData;

    public final MutableLiveData<Boolean> loadingLiveData;

    /** The current plan under the name CouponStatusBinder reads (plansLiveData). */
    public final MutableLiveData<Plan> getSelectedPlan() {
        // Returns the same LiveData instance, so posts through either name reach the same
        // observers.
        return plansLiveData;
    }

    /** The loading flag under the name PaymentPoller's pollPayment reads (loadingLiveData). */
    public final MutableLiveData<Boolean> getIsLoading() {
        return loadingLiveData;
    }

    public final MutableLiveData<Boolean> purchaseResultLiveData;

    public UserPlanRecord userPlan;

    public AnalyticsTracker analyticsUtils;

    public String pendingPlanId;

    /** The Razorpay key of the last plans response (its "paymentKey" header). */
    public String razorPayKey;
}
