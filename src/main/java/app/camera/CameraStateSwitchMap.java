/*
 * Builds a lookup table that turns each camera state constant into a small case number from 1 to
 * 8, so a switch can branch on that number instead of on the enum. The array is sized to the
 * enum's length at run time and indexed by ordinal, and any slot left unfilled stays 0.
 */
package app.camera;

public abstract class CameraStateSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$H_2 = new int[androidx.camera.core.impl.H_2.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError for that slot alone, leaving it at 0 while the other states still get
        // their numbers.
        try {
            $SwitchMap$androidx$camera$core$impl$H_2[androidx.camera.core.impl.H_2.PENDING_OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$H_2[androidx.camera.core.impl.H_2.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$H_2[androidx.camera.core.impl.H_2.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$H_2[androidx.camera.core.impl.H_2.CONFIGURED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$H_2[androidx.camera.core.impl.H_2.CLOSING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$H_2[androidx.camera.core.impl.H_2.RELEASING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$H_2[androidx.camera.core.impl.H_2.CLOSED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$H_2[androidx.camera.core.impl.H_2.RELEASED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
