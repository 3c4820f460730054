/*
 * Coroutine body that adds a net banking entry to the activity's shared payment options list and
 * shows it on screen. It makes the net banking card visible and attaches an ItemListAdapter over
 * that list to the net banking RecyclerView, laid out as a grid. It never suspends, finishing in
 * one pass, and needs the activity's binding initialized.
 */
package app.payment2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import app.coupon.ItemListAdapter;
import app.signin.binding.ActivityCloudInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;
import app.payment.model.PaymentApp;
import app.payment.model.PaymentAppIcon;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/** Adds the net banking option and shows it in its own grid. */
public final class NetBankingOptionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Activity whose paymentOptions list and binding this coroutine changes.
     */
    public final RazorPayActivity $activity;

    public NetBankingOptionSuspend(RazorPayActivity razorPayActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = razorPayActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the given continuation; the scope argument is
        // not kept.
        return new NetBankingOptionSuspend(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetBankingOptionSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any list or view is
        // touched.
        ResultKt.throwOnFailure(obj);
        RazorPayActivity razorPayActivity = this.$activity;
        ArrayList arrayList = razorPayActivity.paymentOptions;
        String string = razorPayActivity.getString(R.string.net_banking);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.net_banking)");
        // Each run appends one more entry, so running this twice lists net banking twice.
        arrayList.add(new PaymentApp(string, "", new PaymentAppIcon(R.drawable.ic_net_banking)));
        ActivityCloudInfoBinding activityCloudInfoBinding = this.$activity.binding;
        if (activityCloudInfoBinding != null) {
            ((CardView) activityCloudInfoBinding.cvNetBanking).setVisibility(0);
            ActivityCloudInfoBinding activityCloudInfoBinding2 = this.$activity.binding;
            if (activityCloudInfoBinding2 != null) {
                // The adapter is given the whole paymentOptions list, so entries added to it
                // earlier appear alongside net banking; item clicks go to a
                // RazorPayActivityCallback for this activity.
                ItemListAdapter itemListAdapter = new ItemListAdapter(arrayList, new RazorPayActivityCallback(this.$activity, 4), 1);

                activityCloudInfoBinding2.rvNetBanking.setAdapter(itemListAdapter);
                ActivityCloudInfoBinding activityCloudInfoBinding3 = this.$activity.binding;
                if (activityCloudInfoBinding3 != null) {
                    activityCloudInfoBinding3.rvNetBanking.setLayoutManager(new GridLayoutManager(4));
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
