// Stand-in for io.github.douglasjunior.androidSimpleTooltip:android-simple-tooltip (not on Maven
// Central): a small working tooltip, a PopupWindow that shows the given content view (its text view
// holding the text) above or below the anchor, with the Builder calls and the dismiss listener that
// the home screen uses.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private final Builder builder;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        View content = builder.contentView;
        if (content == null) {
            content = new TextView(builder.context);
        }
        TextView textView = builder.textViewId != 0 ? (TextView) content.findViewById(builder.textViewId) : (content instanceof TextView ? (TextView) content : null);
        if (textView != null && builder.text != null) {
            textView.setText(builder.text);
        }
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popup.setFocusable(false);
        popup.setOnDismissListener(() -> {
            if (this.builder.onDismissListener != null) {
                this.builder.onDismissListener.onDismiss(this);
            }
        });
    }

    /** Shows the tooltip by its anchor: above it for Gravity.TOP, below it otherwise. */
    public void show() {
        View anchor = builder.anchorView;
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Only Gravity.TOP lifts the popup above the anchor; every other gravity shows it below,
        // whereas the library can also place the tooltip at the anchor's start, end or centre.
        int yOffset = builder.gravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, 0, yOffset);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private boolean transparentOverlay = true;
        private View contentView;
        private int textViewId;
        private boolean dismissOnOutsideTouch = true;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * The flag is stored but never read, so this stub never animates the tooltip; in the
         * library, animated true makes it move while it is shown.
         */
        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
