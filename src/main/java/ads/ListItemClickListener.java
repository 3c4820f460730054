/*
 * Item click handler for a list popup that passes the clicked position to the callback and then
 * dismisses the popup.
 */
package ads;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final Function1 clickListener;
    public final ListPopupWindow listPopup;

    public ListItemClickListener(Function1 clickListener, ListPopupWindow listPopup) {
        this.clickListener = clickListener;
        this.listPopup = listPopup;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(this.clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(this.listPopup, "$listPopup");
        // Only the row position is passed, boxed as an Integer, and the row id is ignored.
        this.clickListener.invoke(position);
        // Dismissal follows the callback, so a throwing callback leaves the popup open.
        this.listPopup.dismiss();
    }
}
