package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the splash layout: its RelativeLayout root and the button row. SplashActivity finds
 * the views itself and builds this binding from them.
 */
public final class SplashBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout buttonLayout;

    /** The startup progress (SplashResultHandler mode 2 shows and hides it). */
    public final android.widget.ProgressBar progressBar;

    public SplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonLayout) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.progressBar = rootView.findViewById(mironor.scanner.docs.pdf.R.id.progressBar);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
