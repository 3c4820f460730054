package app.business;

import android.content.Context;

import app.home3.PosterCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base for bottom-sheet dialogs that also act as a PosterCallback; it builds the dialog in the
 * Context its subclass gives.
 */
public abstract class BaseBusinessSheet extends BottomSheetDialog implements PosterCallback {
    public static final int STATE_ACTIVE = 0;
    public static final int STATE_NONE = 0;
    public static final int STATE_DEFAULT = STATE_ACTIVE;

    /** The sheet's view binding, set by the sheet that inflates it (read by ClickRouter kind 6). */
    public androidx.viewbinding.ViewBinding binding;

    protected BaseBusinessSheet(Context context) {
        super(context);
    }
}
