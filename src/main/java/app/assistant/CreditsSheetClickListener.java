/*
 * A single listener class serves the AI chat sheet's controls, and type picks the action: 0
 * dismisses, 1 to 3 check options 0 to 2, 4 pops up the credits tooltip, 5 submits the checked
 * option, 6 calls onCreditsTap, and any other value calls onCancel. Each branch works on the
 * shared AiChatBottomSheet, so types 1 to 5 need its binding to be set.
 */
package app.assistant;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.config.FileUtilsKt;
import app.scanner.binding.ScannerScreenBinding;

import com.airbnb.lottie.LottieAnimationView;

import mironor.scanner.docs.mironor_ai.R;

import kotlin.text.StringsKt;

public final class CreditsSheetClickListener implements View.OnClickListener {
  public final int type;

  public final AiChatBottomSheet sheet;

  public CreditsSheetClickListener(AiChatBottomSheet aiChatBottomSheet, int type) {
    this.type = type;
    this.sheet = aiChatBottomSheet;
  }

  @Override
  public final void onClick(View view) {
    AiChatBottomSheet sheet = this.sheet;
    switch (this.type) {
    case 0: {
      sheet.dismiss();
      break;
    }
    case 1: {
      sheet.selectOption(0);
      break;
    }
    case 2: {
      sheet.selectOption(1);
      break;
    }
    case 3: {
      sheet.selectOption(2);
      break;
    }
    case 4: {
      // Tooltip showing the available AI credits, anchored on the credits view
      ScannerScreenBinding binding = sheet.binding;
      View anchor = (ConstraintLayout) binding.rootViewCredits;
      ContextWrapper activity = sheet.activity;
      View tooltipView = LayoutInflater.from(activity.getBaseContext()).inflate(R.layout.layout_tooltip_credits, null);
      final TextView textView = (TextView) tooltipView.findViewById(R.id.tooltip_text);
      textView.setOnClickListener(new ChoiceClickListener(sheet.showTooltip, sheet));
      // The LiveData value is joined as is, so before any value is posted the text reads "A total
      // of null AI credits".
      String tooltipText = "A total of " + sheet.creditsLiveData.getValue()
          + " AI credits are available. Using this credits you can use DocuMate AI. Tap here to get more credits";
      SpannableString spannable = new SpannableString(tooltipText);
      int tapIndex = StringsKt.indexOf(tooltipText, "Tap here", 0, false);
      // The colored span runs from the start of "Tap here" to the end of "more credits"; both
      // phrases are fixed in the text, so indexOf finds them. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
      int createIndex = StringsKt.indexOf(tooltipText, "more credits", 0, false) + "more credits".length();
      spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getBaseContext(), R.color.color_418DFF)),
          tapIndex, createIndex, 33);
      textView.setText(spannable);
      textView.setMovementMethod(LinkMovementMethod.getInstance());
      // The size is a fixed 830 by 220 pixels, not scaled for density, and the popup is focusable.
      PopupWindow popupWindow = new PopupWindow(tooltipView, 830, 220, true);
      popupWindow.setElevation(10.0F);
      Context baseContext = activity.getBaseContext();
      int xOffset = (int) FileUtilsKt.dpToPx(baseContext, 8.0F);
      // showAsDropDown measures from the anchor's bottom-left corner, so the negative height lifts
      // the popup to the anchor's top before 36 dp is added back; with a 120-pixel anchor and
      // dpToPx giving 72, the offset is -48.
      int yOffset = -anchor.getHeight();
      Context offsetContext = activity.getBaseContext();
      popupWindow.showAsDropDown(anchor, xOffset, yOffset + (int) FileUtilsKt.dpToPx(offsetContext, 36.0F));
      break;
    }
    case 5: {
      // The first button is checked before the second; when neither is checked the result is 2,
      // whatever the third's state.
      int certainity = ((RadioButton) sheet.binding.firstOptionRadio).isChecked() ? 0
          : ((RadioButton) sheet.binding.secondOptionRadio).isChecked() ? 1 : 2;
      // 8 is View.GONE and 0 is View.VISIBLE.
      sheet.binding.optionsView.setVisibility(8);
      ((TextView) sheet.binding.footerActions).setVisibility(8);
      sheet.binding.closeActionButton.setVisibility(8);
      ((LottieAnimationView) sheet.binding.loadingAnimation).setVisibility(0);
      Integer obj = certainity;
      sheet.selectionCallback.invoke(obj);
      break;
    }
    case 6: {
      sheet.onCreditsTap.invoke();
      break;
    }
    default: {
      sheet.onCancel.invoke();
      break;
    }
    }
  }
}
