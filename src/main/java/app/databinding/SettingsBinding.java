package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract data binding of the settings layout that SettingsBindingImpl fills (the pdf
 * module's DataBinderMapperImpl builds it for activity_profile's tag). Its views come in
 * SettingsBindingImpl's order; the one that the code reads by name is the root's [scrollView].
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;

    protected SettingsBinding(Object bindingComponent, View root, TextView text1, SwitchCompat switch1,
            CardView card, Button button1, TextView text2, Button button2, Button button3,
            TextView text3, LinearLayout linearLayout, RelativeLayout relativeLayout, TextView text4,
            ScrollView scrollView, TextView text5, TextView text6, TextView text7) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
    }
}
