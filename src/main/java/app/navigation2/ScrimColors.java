package app.navigation2;

import android.graphics.Color;

/**
 * Class to hold colors definitions
 */
public abstract class ScrimColors
{

    /**
     * The alpha used for the scrim color.
     */
    public static final int SCRIM_ALPHA = Color.alpha(0x99000000);

}
