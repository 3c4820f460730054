/*
 * Receives a bitmap that Glide has finished loading and hands it to the drawing activity, taking
 * one of two paths chosen by the mode fixed at construction. The placing path stores the bitmap as
 * both the original and the current image. It then swaps any MovableImageBox fragments for a fresh
 * one and switches the activity to tool 3. The other path only stores and displays the bitmap, and
 * clearing the load does nothing.
 */
package app.signature;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;


import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableImageBox;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;
import mironor.scanner.docs.pdf.R;

/**
 * Mode 0 places the loaded bitmap on the page as a movable image box,
 * any other mode shows it in the preview image.
 */
public final class ActivityBitmapTarget extends CustomTarget<Bitmap> {
    /**
     * Activity whose fields, fragment manager and views receive the bitmap; the target keeps this
     * reference for as long as it lives.
     */
    public final PdfDrawToolActivity activity;
    public final int mode;

    public ActivityBitmapTarget(PdfDrawToolActivity drawActivity, int type) {
        this.mode = type;
        this.activity = drawActivity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap pdfPageBitmap, @Nullable Transition<? super Bitmap> transition) {
        switch (this.mode) {
            case 0: {
                // Both fields end up pointing at the same Bitmap object, because plain assignment
                // makes no copy.
                this.activity.originalBitmap = pdfPageBitmap;
                this.activity.currentImageBitmap = pdfPageBitmap;
                // remove any image box that is already shown
                for (Fragment fragment : this.activity.getSupportFragmentManager().getFragments()) {
                    // Each match is removed in its own transaction, so several stale boxes are all
                    // cleared before the new one is added.
                    if (fragment instanceof MovableImageBox) {
                        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.remove(fragment);
                        transaction.commit();
                    }
                }
                // The new box is stored on the activity so that the seek bar listeners can later
                // filter and rotate it.
                this.activity.movableImageBox = new MovableImageBox();
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                MovableImageBox box = this.activity.movableImageBox;
                // The "MovableImageBox" tag lets the fragment be found again by tag as well as by
                // type.
                transaction.add(R.id.pdt_fragmentContainer, box, "MovableImageBox");
                transaction.commit();
                // Tool 3 is the value ToolSeekBarListener checks to rotate the image box rather
                // than the text.
                this.activity.selectTool(3);
                this.activity.showToolPanel(3);
                return;
            }
            default: {
                this.activity.currentBitmap = pdfPageBitmap;
                this.activity.binding.previewImage.setImageBitmap(pdfPageBitmap);
                return;
            }
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
