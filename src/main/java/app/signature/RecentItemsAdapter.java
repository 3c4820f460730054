/*
 * RecyclerView adapter that serves two screens from one class. The mode of the BaseActivityHolder
 * passed in decides whether each item is an EditTool row for PdfDrawToolActivity (mode 0) or a
 * SignatureFile card for RecentSignatureActivity (any other mode). onCreateViewHolder inflates the
 * single layoutId into a BindingViewHolder. onBindViewHolder casts the binding, the list element
 * and the activity to that mode's types, then marks the holder non-recyclable.
 */
package app.signature;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import mironor.scanner.docs.core.data.entities.SignatureFile;
import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;
import mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity;

import app.databinding.ItemDrawToolBinding;
import app.databinding.ItemCardBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.pdf.tools.ToolActionClickListener;

import app.search.filter.ItemClickListener;

import app.util2.AppHelpers;
import mironor.scanner.docs.pdf.R;

public final class RecentItemsAdapter extends RecyclerView.Adapter {

    /**
     * Inflated for every position; it must be a data-binding layout whose binding class matches
     * the mode, or the casts in onBindViewHolder throw ClassCastException.
     */
    public final int layoutId;
    public final BindingInterface bindingInterface;
    /**
     * Raw list whose elements must be EditTool in mode 0 and SignatureFile otherwise; the element
     * type is checked only by the cast at bind time.
     */
    public final ArrayList items;
    
    /**
     * The holder is typed BaseActivityHolder here but stored as BindingInterface, which
     * onBindViewHolder casts back; a null holder is accepted here and fails only at bind.
     */
    public RecentItemsAdapter(ArrayList items, int layoutId, BaseActivityHolder bindingInterface) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.layoutId = layoutId;
        this.bindingInterface = bindingInterface;
    }
    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        ArrayList itemList = this.items;
        Intrinsics.checkNotNull(itemList);
        Object model = itemList.get(pos);
        // Read through the holder's adapter rather than this; for holders made by
        // onCreateViewHolder they are the same object.
        BindingInterface holderInterface = bindingHolder.adapter.bindingInterface;
        if (holderInterface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingInterface");
            throw null;
        }
        BaseActivityHolder activityHolder = (BaseActivityHolder) holderInterface;
        ViewDataBinding binding = bindingHolder.binding;
        int kind = activityHolder.mode;
        BaseActivity activity = activityHolder.activity;
        switch (kind) {
            case 0: {
                ItemDrawToolBinding toolBinding = (ItemDrawToolBinding) binding;
                EditTool tool = (EditTool) model;
                Intrinsics.checkNotNullParameter(toolBinding, "binder");
                Intrinsics.checkNotNullParameter(tool, "model");
                toolBinding.label.setText(tool.name);
                // showSelected is a one-shot flag: a bind that shows selectedIcon clears it, so
                // the next rebind of that tool shows the plain icon unless the flag is set again.
                boolean showSelected = tool.showSelected;
                AppCompatImageView icon = toolBinding.icon;
                if (showSelected) {
                    icon.setImageDrawable(ContextCompat.getDrawable((PdfDrawToolActivity) activity, tool.selectedIcon));
                    tool.showSelected = false;
                } else {
                    icon.setImageDrawable(ContextCompat.getDrawable((PdfDrawToolActivity) activity, tool.icon));
                }
                PdfDrawToolActivity drawToolActivity = (PdfDrawToolActivity) activity;
                ToolActionClickListener clickListener = new ToolActionClickListener(drawToolActivity, pos, tool, toolBinding);
                toolBinding.rootLayout.setOnClickListener(clickListener);
                break;
            }
            default: {
                ItemCardBinding cardBinding = (ItemCardBinding) binding;
                SignatureFile file = (SignatureFile) model;
                Intrinsics.checkNotNullParameter(cardBinding, "binder");
                Intrinsics.checkNotNullParameter(file, "model");
                RecentSignatureActivity signatureActivity = (RecentSignatureActivity) activity;
                int selectedPosition = signatureActivity.selectedIndex;
                CardView card = cardBinding.card;
                // selectedIndex -1 means nothing is selected; the white branch repaints a card
                // that has lost the highlight when it is rebound.
                if (selectedPosition != -1 && pos == selectedPosition) {
                    card.setCardBackgroundColor(ContextCompat.getColorStateList(signatureActivity, R.color.recent_signature_selected));
                } else {
                    card.setCardBackgroundColor(ContextCompat.getColorStateList(signatureActivity, R.color.white));
                }
                AppCompatImageView image = cardBinding.image;
                // Glide loads the original signature file asynchronously, so the image can appear
                // after this method returns.
                Glide.with(image.getContext()).load(file.getOriginalSignaturePath()).into(image);
                ItemClickListener clickListener = new ItemClickListener(signatureActivity, pos, 14);
                cardBinding.container.setOnClickListener(clickListener);
                break;
            }
        }
    
        // Applies pending binding changes now instead of on the next frame, so the row is complete
        // before it is laid out.
        binding.executePendingBindings();
        // Keeps RecyclerView from returning this holder to its pool, so a holder is never reused
        // for another position.
        bindingHolder.setIsRecyclable(false);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies layout params.
        View rootView = android.view.LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "v");
        return new BindingViewHolder(this, rootView);
    }
}
