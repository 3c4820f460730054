/*
 * Coroutine body that puts a prepared UPI app list on screen. It makes the UPI card visible,
 * attaches the given adapter to the UPI RecyclerView in a four-column grid, and then decides
 * whether the section can be expanded. With four or fewer items the arrow is hidden and the
 * header's click listener is removed; with more items the arrow is shown. It runs in one pass
 * without suspending and needs the activity binding initialized.
 */
package app.payment2;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.coupon.ItemListAdapter;
import mironor.scanner.docs.purchase.databinding.ActivityRazorPayBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import utils.MiscUtils;
import kotlinx.coroutines.CoroutineScope;

/** Shows the UPI apps grid; the expand arrow is hidden when all apps fit in one row of four. */
public final class ShowPaymentOptionsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose binding holds the UPI card, list, arrow and header.
     */
    public final RazorPayActivity $activity;
    /**
     * Attached to the list as given; it is not rebuilt here.
     */
    public final ItemListAdapter $adapter;
    /**
     * Read only for its size, which decides whether the arrow is shown.
     */
    public final ArrayList $items;

    public ShowPaymentOptionsSuspend(RazorPayActivity razorPayActivity, ItemListAdapter itemListAdapter, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$activity = razorPayActivity;
        this.$adapter = itemListAdapter;
        this.$items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RazorPayActivity razorPayActivity = this.$activity;
        ItemListAdapter itemListAdapter = this.$adapter;
        ArrayList arrayList = this.$items;
        // Copies all three captured values into a new instance tied to the given continuation.
        return new ShowPaymentOptionsSuspend(razorPayActivity, itemListAdapter, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPaymentOptionsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(obj);
        ActivityRazorPayBinding activityCloudInfoBinding = this.$activity.binding;
        if (activityCloudInfoBinding != null) {
            activityCloudInfoBinding.cvUpi.setVisibility(0);
            ActivityRazorPayBinding activityCloudInfoBinding2 = this.$activity.binding;
            if (activityCloudInfoBinding2 != null) {
                activityCloudInfoBinding2.rvUpi.setAdapter(this.$adapter);
                RazorPayActivity razorPayActivity = this.$activity;
                ActivityRazorPayBinding activityCloudInfoBinding3 = razorPayActivity.binding;
                if (activityCloudInfoBinding3 != null) {
                    // A span count of 4 matches the threshold below: four items fill exactly one
                    // row.
                    activityCloudInfoBinding3.rvUpi.setLayoutManager(new GridLayoutManager(razorPayActivity, 4));
                    // Example: 3 apps fit in a single row, so the arrow is hidden; 6 apps need two
                    // rows, so the arrow is shown. Exactly 4 still counts as one row.
                    if (this.$items.size() <= 4) {
                        ActivityRazorPayBinding activityCloudInfoBinding4 = this.$activity.binding;
                        if (activityCloudInfoBinding4 != null) {
                            ImageView imageView = activityCloudInfoBinding4.ivUpiArrow;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivUpiArrow");
                            MiscUtils.hide(imageView);
                            ActivityRazorPayBinding activityCloudInfoBinding5 = this.$activity.binding;
                            if (activityCloudInfoBinding5 != null) {
                                // Clearing the listener stops header taps from toggling the list,
                                // matching the hidden arrow.
                                activityCloudInfoBinding5.upiHeader.setOnClickListener(null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ActivityRazorPayBinding activityCloudInfoBinding6 = this.$activity.binding;
                        if (activityCloudInfoBinding6 != null) {
                            ImageView imageView2 = activityCloudInfoBinding6.ivUpiArrow;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivUpiArrow");
                            // The header listener is left as it was; this branch only shows the
                            // arrow.
                            MiscUtils.show(imageView2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
