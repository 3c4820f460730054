package controls;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.cardscan.CardOrientationMode;

/**
 * The card screen's bottom controls (CardOrientationActivity fills them from its bottom layout and
 * calls setup; CardOrientationClickListener switches between the modes). In the default mode the
 * three mode buttons show (rotate, zoom, layout: the default start, center and end views); in the
 * zoom and rotate modes they give way to back and done (the edit start and end views) with the seek
 * bar or the front/back rotation buttons.
 */
public final class CardOrientationControls {
    public CardOrientationMode mode;
    public TextView backView;
    public TextView rotateView;
    public TextView rotateFrontView;
    public TextView rotateBackView;
    public TextView zoomView;
    public TextView layoutView;
    public SeekBar zoomSeekBar;
    public TextView doneView;

    /** The same views under the names the click handler uses (set by setup). */
    public TextView editStartView;
    public TextView editEndView;
    public TextView defaultStartView;
    public TextView defaultCenterView;
    public TextView defaultEndView;

    /** Names the views by their place in the bar and starts in the default mode. */
    public final void setup() {
        this.editStartView = this.backView;
        this.editEndView = this.doneView;
        this.defaultStartView = this.rotateView;
        this.defaultCenterView = this.zoomView;
        this.defaultEndView = this.layoutView;
        showDefaultMode();
    }

    /** Back to the default mode: the mode buttons show, back, done, seek bar and sides hide. */
    public final void showDefaultMode() {
        this.mode = CardOrientationMode.DEFAULT;
        this.editStartView.setVisibility(View.GONE);
        this.editEndView.setVisibility(View.GONE);
        this.zoomSeekBar.setVisibility(View.GONE);
        this.rotateFrontView.setVisibility(View.GONE);
        this.rotateBackView.setVisibility(View.GONE);
        this.defaultStartView.setVisibility(View.VISIBLE);
        this.defaultCenterView.setVisibility(View.VISIBLE);
        this.defaultEndView.setVisibility(View.VISIBLE);
    }
}
