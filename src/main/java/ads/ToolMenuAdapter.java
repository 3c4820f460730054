/*
 * Adapter for a tool menu whose items are pairs of an icon resource id and a label. The
 * constructor picks the item with the longest label, inflates and measures a row for it without
 * size limits, and keeps that width. getView then forces the width onto every row so all rows
 * match the widest one.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

public final class ToolMenuAdapter extends ArrayAdapter {
    /**
     * The first value of each pair must be a Number holding a drawable resource id, and the second
     * must be a String. Other types fail in the casts below.
     */
    public final Pair[] items;
    public final int itemWidth;
    public final Context context;

    public ToolMenuAdapter(DocumentActivity context, Pair[] items) {
        // R.layout.item_tool_menu is the row layout. It is inflated again below to measure the widest row.
        super(context, R.layout.item_tool_menu, items);
        this.context = context;
        this.items = items;
        ViewGroup dummyParent = new FrameLayout(context);
        // Mode 0 is UNSPECIFIED, so the row is measured at its natural size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        // Find the item with the longest label; its measured width is used for every row.
        int index = 1;
        // The scan starts at 1 because widestIndex begins at 0. A single item skips the loop, and
        // an empty array throws at items[widestIndex] below.
        int lastIndex = items.length - 1;
        int widestIndex = 0;
        if (index <= lastIndex) {
            while (true) {
                Pair item = items[index];
                Pair currentWidest = items[widestIndex];
                // Labels are compared by character count, not drawn width, and a tie keeps the
                // earlier item. Example: "Crop", "Rotate", "OCR" gives index 1, because 6 > 4 and
                // 3 is not greater than 6.
                if (((String) item.getSecond()).length() > ((String) currentWidest.getSecond()).length()) {
                    widestIndex = index;
                }

                if (index == lastIndex) {
                    break;
                }

                ++index;
            }
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // The dummy parent lets the root receive proper layout params without being attached.
        View view = inflater.inflate(R.layout.item_tool_menu, dummyParent, false);
        ImageView iconView = (ImageView) view.findViewById(R.id.icon);
        TextView labelView = (TextView) view.findViewById(R.id.text);
        Pair widest = items[widestIndex];
        iconView.setImageResource(((Number) widest.getFirst()).intValue());
        labelView.setText((CharSequence) widest.getSecond());
        view.measure(widthSpec, heightSpec);
        this.itemWidth = view.getMeasuredWidth();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = convertView;
        // A null convertView means no row can be recycled, so a new one is inflated. Otherwise the
        // existing row is reused and refilled.
        if (convertView == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_tool_menu, parent, false);
        }

        // The params come from inflating with a parent, and recycled rows keep theirs, so the
        // width can be overwritten in place.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = this.itemWidth;
        view.setLayoutParams(lp);
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        TextView textView = (TextView) view.findViewById(R.id.text);
        Pair item = this.items[position];
        imageView.setImageResource(((Number) item.getFirst()).intValue());
        textView.setText((CharSequence) item.getSecond());
        return view;
    }

}
