/*
 * Holds the tools sheet's root LinearLayout, its tool rows and two badge images, all passed in
 * already found. There is no inflate or bind, so whoever builds it must look up each view and pass
 * it in the constructor's order. getRoot gives that root for display.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout pdf_options: the PDF viewer's tools sheet, its seven tool items and the
 * premium badges of two of them. BottomSheetPdfOptions looks the views up and builds it.
 */
public final class PdfOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Badge image for the password tool; its row is addPasswordItem.
     */
    @NonNull
    public final ImageView addPasswordBadge;

    /**
     * Badge image for the signature tool; its row is digitalSignatureItem.
     */
    @NonNull
    public final ImageView digitalSignatureBadge;

    @NonNull
    public final RelativeLayout addPasswordItem;

    @NonNull
    public final RelativeLayout digitalSignatureItem;

    @NonNull
    public final RelativeLayout compressItem;

    @NonNull
    public final RelativeLayout pdfEditItem;

    @NonNull
    public final RelativeLayout pdfToImageItem;

    @NonNull
    public final RelativeLayout rearrangeItem;

    @NonNull
    public final RelativeLayout splitItem;

    /**
     * Arguments are stored as given, with no lookups or checks. Two same-typed arguments swapped,
     * such as two RelativeLayout rows, bind silently to the wrong fields.
     */
    public PdfOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPasswordBadge,
            @NonNull ImageView digitalSignatureBadge, @NonNull RelativeLayout addPasswordItem,
            @NonNull RelativeLayout digitalSignatureItem, @NonNull RelativeLayout compressItem,
            @NonNull RelativeLayout pdfEditItem, @NonNull RelativeLayout pdfToImageItem,
            @NonNull RelativeLayout rearrangeItem, @NonNull RelativeLayout splitItem) {
        this.rootView = rootView;
        this.addPasswordBadge = addPasswordBadge;
        this.digitalSignatureBadge = digitalSignatureBadge;
        this.addPasswordItem = addPasswordItem;
        this.digitalSignatureItem = digitalSignatureItem;
        this.compressItem = compressItem;
        this.pdfEditItem = pdfEditItem;
        this.pdfToImageItem = pdfToImageItem;
        this.rearrangeItem = rearrangeItem;
        this.splitItem = splitItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
