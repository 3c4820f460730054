package listener;

import android.view.View;

/** What a template overlay reports when its view is tapped (selected) or left (deselected). */
public interface PaymentMethod {
    void onSelect(View view);

    void onDeselect(View view);
}
