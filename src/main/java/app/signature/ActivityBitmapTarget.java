package app.signature;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragments.FragmentTransactions;
import image.target.LoadTarget;
import image.transition.EmptyTransition;
import image.transition.ResourceTransition;

import java.util.List;

import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableImageBox;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;

/**
 * Mode 0 places the loaded bitmap on the page as a movable image box,
 * any other mode shows it in the preview image.
 */
public final class ActivityBitmapTarget extends LoadTarget {
    public final PdfDrawToolActivity activity;
    public final int mode;

    public ActivityBitmapTarget(PdfDrawToolActivity drawActivity, int type) {
        this.mode = type;
        this.activity = drawActivity;
    }

    /**
     * Mode 0 puts the same bitmap in both imageBitmap and currentImageBitmap. It then swaps any
     * shown image box for a new one, so only one MovableImageBox holds the page bitmap at a time.
     */
    public void onResourceReady(@NonNull Bitmap pdfPageBitmap, @Nullable ResourceTransition transition) {
        switch (this.mode) {
            case 0: {
                this.activity.imageBitmap = pdfPageBitmap;
                this.activity.currentImageBitmap = pdfPageBitmap;
                // remove any image box that is already shown
                for (Fragment fragment : (List<Fragment>) this.activity.getSupportFragmentManager().c.f()) {
                    if (fragment instanceof MovableImageBox) {
                        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                        transaction.j(fragment);
                        transaction.g(false);
                    }
                }
                this.activity.movableImageBox = new MovableImageBox();
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                BackStackRecord transaction = FragmentTransactions.newTransaction(supportFragmentManager, supportFragmentManager);
                MovableImageBox box = this.activity.movableImageBox;
                transaction.d(2131363343, box, "MovableImageBox", 1);
                transaction.h();
                // Tool 3 is the value ToolSeekBarListener checks before rotating the image box
                // instead of the text box. That is why it is selected right after the box is
                // added.
                this.activity.selectTool(3);
                this.activity.showToolPanel(3);
                return;
            }
            default: {
                this.activity.previewBitmap = pdfPageBitmap;
                this.activity.binding.previewImage.setImageBitmap(pdfPageBitmap);
                return;
            }
        }
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to release here.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    /**
     * The untyped overload always passes EmptyTransition and ignores the given transition. A
     * resource that is not a Bitmap throws ClassCastException.
     */
    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ResourceTransition transition) {
        EmptyTransition noTransition = EmptyTransition.INSTANCE;

        onResourceReady((Bitmap) resource, noTransition);
    }
}
