/*
 * Text watcher that reacts to each edit of the coupon code field by switching the sheet between an
 * empty state and an editing state. Only onTextChanged does any work. Null or blank text dims and
 * disables codeInput and shows the unfocused background. Any other text re-enables it, hides the
 * success tick, the remove button and the message row, and shows the focused background.
 */
package app.coupon;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import mironor.scanner.docs.purchase.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.MiscUtils;

public final class CouponCodeTextWatcher implements TextWatcher {
    public final TextView codeInput;
    public final View focusBackground;
    public final View messageLayout;
    public final TextView removeButton;
    public final View successTick;

    public CouponCodeTextWatcher(TextView codeInput, View successTick, TextView removeButton, View messageLayout, View focusBackground) {
        this.codeInput = codeInput;
        this.successTick = successTick;
        this.removeButton = removeButton;
        this.messageLayout = messageLayout;
        this.focusBackground = focusBackground;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        View view = this.focusBackground;
        TextView textView = this.codeInput;
        // isBlank treats whitespace-only text as empty, so typing only spaces keeps the view
        // disabled. This branch leaves the tick, the remove button and the message untouched.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            textView.setEnabled(false);
            textView.setAlpha(0.5f);
            view.setBackgroundResource(R.drawable.bg_enter_code_unfocused);
            return;
        }
        textView.setEnabled(true);
        textView.setAlpha(1.0f);
        View tick = this.successTick;
        Intrinsics.checkNotNullExpressionValue(tick, "ivSuccessTick");
        MiscUtils.hide(tick);
        TextView remove = this.removeButton;
        Intrinsics.checkNotNullExpressionValue(remove, "tvRemove");
        MiscUtils.hide(remove);
        View message = this.messageLayout;
        Intrinsics.checkNotNullExpressionValue(message, "llCouponMessage");
        // 4 is View.INVISIBLE, so the message row keeps its space in the layout while it is not
        // shown.
        message.setVisibility(4);
        MiscUtils.show(textView);
        view.setBackgroundResource(R.drawable.bg_enter_code_focused);
    }
}
