/*
 * Shows a list through data-binding rows. viewTypeSelector turns each item into a layout resource
 * id, and that id doubles as the view type. onCreateViewHolder inflates that layout into a
 * BindingViewHolder. onBindViewHolder puts the item into the binding, applies it at once, then
 * hands item, binding and position to the onBind callback. Changes to the list are diffed by an
 * ItemDiffCallback built from the two comparison functions.
 */
package binding;

import app.ads.ClickRouter;
import androidx.recyclerview.widget.ListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BindingListAdapter extends ListAdapter {
    public final Function2 onItemClick;
    public final Function3 onBind;
    public final Function1 viewTypeSelector;

    public BindingListAdapter(Function1 viewTypeSelector, Function2 areItemsSame, Function2 areContentsSame, Function3 prefsReader) {
        super(new ItemDiffCallback(areItemsSame, areContentsSame));
        this.viewTypeSelector = viewTypeSelector;
        this.onItemClick = null;
        this.onBind = prefsReader;
    }

    /**
     * The wallet's transaction-history list (the transaction tabs): WalletHistory rows in
     * item_rv_transaction_history, compared by equals, with no click; each row is filled by the
     * hosting fragment's BindingAdapterAction (kind 2 all, 3 premium, 4 referral).
     */
    public BindingListAdapter(androidx.fragment.app.Fragment fragment, int kind) {
        // The selector ignores its item, so every row shares one view type. With equals used for
        // both checks, an item whose fields change counts as a different item, so DiffUtil removes
        // and inserts it instead of rebinding it in place.
        this((Function1) item -> mironor.scanner.docs.referral.R.layout.item_rv_transaction_history,
                (Function2) (a, b) -> a.equals(b), (Function2) (a, b) -> a.equals(b), new passportphoto.sheets.BindingAdapterAction(fragment, kind));
    }

    @Override
    public final int getItemViewType(int position) {
        // The returned Number is used unchanged as the layout id that onCreateViewHolder inflates,
        // so the selector must return a layout resource.
        return ((Number) this.viewTypeSelector.invoke(getItem(position))).intValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object itemObj = getItem(position);
        ViewDataBinding binding = ((BindingViewHolder) holder).binding;
        binding.setVariable(String.valueOf(itemObj).length(), itemObj);
        // Applying the binding now rather than on the next frame means the onBind callback below
        // sees views that are already filled.
        binding.executePendingBindings();
        if (this.onItemClick != null) {
            binding.getRoot().setOnClickListener(new ClickRouter(3, this.onItemClick, itemObj));
        }
        Function3 prefsReader = this.onBind;
        if (prefsReader != null) {
            prefsReader.invoke(itemObj, binding, Integer.valueOf(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "binding");
        return new BindingViewHolder(inflated);
    }
}
