package sheet;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BaseBottomSheet extends BottomSheetDialog {
  public static final int DEFAULT_MODE = 0;

    public abstract boolean isReady();

    public Object content;

    /**
     * Passes the Context its subclass gives to the superclass constructor; subclasses report
     * readiness through isReady.
     */
    protected BaseBottomSheet(Context context) {
        super(context);
    }


}
