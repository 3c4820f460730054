// Stand-in for LoopView (com.weigan:loopview, a wheel picker; not on Maven Central): a view that keeps the index of its selected item, which ClickRouter's validity picker reads. It draws nothing.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoopView extends View {
    private int selectedItem;

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getSelectedItem() {
        return selectedItem;
    }
}
