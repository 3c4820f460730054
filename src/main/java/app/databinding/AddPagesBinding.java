package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of add_pages_dialog, the sheet that offers adding, scanning or importing pages
 * (AddPagesDialog): the close button, the three rows and the two labels that change when the
 * document already has pages. AddPagesDialog finds the views itself and builds this binding.
 */
public final class AddPagesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RelativeLayout addPagesLayout;
    @NonNull
    public final RelativeLayout scanPagesLayout;
    @NonNull
    public final RelativeLayout importLayout;
    @NonNull
    public final TextView addPagesText;
    @NonNull
    public final TextView scanPagesText;

    public AddPagesBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeButton,
            @NonNull RelativeLayout addPagesLayout, @NonNull RelativeLayout scanPagesLayout,
            @NonNull RelativeLayout importLayout, @NonNull TextView addPagesText,
            @NonNull TextView scanPagesText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.addPagesLayout = addPagesLayout;
        this.scanPagesLayout = scanPagesLayout;
        this.importLayout = importLayout;
        this.addPagesText = addPagesText;
        this.scanPagesText = scanPagesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
