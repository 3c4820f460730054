/*
 * View binding for a bank row that holds a LinearLayout root with a name TextView and a logo
 * ImageView. getRoot returns the LinearLayout that was given to the constructor.
 */
package app.signin.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class BankItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final ImageView logoImage;

    public BankItemBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, int variant) {
        this.rootLayout = linearLayout;
        this.nameText = textView;
        this.logoImage = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
