/*
 * Lists BankItem rows in a RecyclerView, each showing the bank name and a logo loaded by Glide
 * from logoUrl, with a click listener built from the adapter and the row position. Binding depends
 * on creation having run first, because the context field that onBindViewHolder reads is only
 * filled while a view holder is being created. The adapter owns a coroutine scope built in the
 * constructor from a fresh Job and the main dispatcher. Because jobScope is final and a cancelled
 * Job cannot be reactivated, the scope stays cancelled for this adapter instance once it is
 * cancelled.
 */
package app.payment2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.config.AnalyticsTracker;
import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;
import app.search.filter.ItemClickListener;
import model.BankItem;
import app.util2.AppHelpers;

/**
 * Shows banks by name and logo. context is captured in onCreateViewHolder, and jobScope is handed
 * to CoroutineScopeKt.cancel on detach.
 */
public final class BankListAdapter extends RecyclerView.Adapter {
    public Dialog dialog;
    /**
     * Null until the first onCreateViewHolder call; a bind before that throws an
     * uninitialized-property exception naming "context".
     */
    public Context context;

    /**
     * Read by index in onBindViewHolder and sized by getItemCount, so changes to this list must be
     * reported to the RecyclerView before the next bind.
     */
    public final List<BankItem> banks;
    public final kotlin.jvm.functions.Function1 itemClickHandler;
    public final JsonPaymentResultListener listener;
    public final AnalyticsTracker scope;
    public final kotlinx.coroutines.CoroutineScope jobScope;

    @Override
    public final int getItemCount() {
        return this.banks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankViewHolder bankViewHolder = (BankViewHolder) holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankViewHolder, "holder");
        List list = this.banks;
        // The item at position is read twice, once for the name here and once for the logo URL
        // below, so both reads must see the same list contents.
        String name = ((BankItem) list.get(position)).name;
        TextView textView = bankViewHolder.nameText;
        textView.setText(name);
        Context context = this.context;
        if (context != null) {
            com.bumptech.glide.Glide.with(context).load(((BankItem) list.get(position)).logoUrl).into(bankViewHolder.logoImage);
            // The position is passed as a plain int, so the listener keeps the index from bind
            // time until the row is bound again.
            ItemClickListener clickListener = new ItemClickListener(this, position, 17);
            bankViewHolder.itemRoot.setOnClickListener(clickListener);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so that the layout params from the XML apply.
        View view = AppHelpers.inflaterFrom(parent, "parent").inflate(R.layout.view_bank_list_item, parent, false);
        Context context = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        this.context = context;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
        return new BankViewHolder(view);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.jobScope, null);
    }

    /**
     * The list and the activity listener are null-checked; the click handler function and the
     * tracker are stored without checks.
     */
    public BankListAdapter(List list, kotlin.jvm.functions.Function1 viewModelLoader, RazorPayActivity razorPayActivity, AnalyticsTracker analyticsTracker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "upiList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(razorPayActivity, "listener");
        this.banks = list;
        this.itemClickHandler = viewModelLoader;
        this.listener = razorPayActivity;
        this.scope = analyticsTracker;
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Combining the new Job with the main dispatcher makes every coroutine in this scope run
        // on the main thread and end when the Job is cancelled.
        this.jobScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher));
    }
}
