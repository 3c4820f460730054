/*
 * Sends a tap to the sheet's onCreditsTap when choice is true and to its onCancel otherwise; the
 * credits tooltip passes the sheet's showTooltip as choice.
 */
package app.assistant;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
  public final boolean choice;

  public final AiChatBottomSheet sheet;

  public ChoiceClickListener(boolean choice, AiChatBottomSheet aiChatBottomSheet) {
    this.choice = choice;
    this.sheet = aiChatBottomSheet;
  }

  @Override
  public final void onClick(View view) {
    AiChatBottomSheet sheet = this.sheet;
    if (this.choice) {
      sheet.onCreditsTap.invoke();
    } else sheet.onCancel.invoke();

  }
}
