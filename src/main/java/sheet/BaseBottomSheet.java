package sheet;

import com.google.android.material.bottomsheet.l_2;

public abstract class BaseBottomSheet extends l_2 {
  public static final int DEFAULT_MODE = 0;

    public abstract boolean isReady();

    public Object content;

    /**
     * Passes null to the superclass constructor; subclasses report readiness through isReady.
     */
    protected BaseBottomSheet() {
        super(null);
    }


}
