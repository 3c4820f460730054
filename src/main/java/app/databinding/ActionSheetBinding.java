/*
 * Groups the views of a document's action sheet so that one object carries them. The constructor
 * only stores the references it is given, and getRoot returns the sheet's LinearLayout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout bottom_sheet_document_actions: a document's action sheet (its thumbnail,
 * title and subtitle and three action rows). DocumentActivity looks the views up and builds it.
 */
public final class ActionSheetBinding implements ViewBinding {
    /**
     * Not exposed as a field; getRoot is its only accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final LinearLayout llActionPrimary;

    @NonNull
    public final LinearLayout llActionSecondary;

    @NonNull
    public final LinearLayout llActionTertiary;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Public, with no lookups or checks of its own. The caller must pass views that all belong to
     * one inflated sheet, in this argument order: the three action rows, then the subtitle before
     * the title.
     */
    public ActionSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail,
            @NonNull LinearLayout llActionPrimary, @NonNull LinearLayout llActionSecondary,
            @NonNull LinearLayout llActionTertiary, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.llActionPrimary = llActionPrimary;
        this.llActionSecondary = llActionSecondary;
        this.llActionTertiary = llActionTertiary;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
