/*
 * Closes the dialog on every click and then, only when reOpen is true, calls the fragment's
 * reopen-chat callback, so the dialog is gone before that callback runs.
 */
package app.assistant;

import android.app.Dialog;
import android.view.View;

import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment;

public final class ReopenChatClickListener implements View.OnClickListener {
  public final Dialog dialog;

  public final boolean reOpen;

  public final ChatAssistanceFragment fragment;

  public ReopenChatClickListener(Dialog dialog, boolean reOpen, ChatAssistanceFragment chatAssistanceFragment) {
    this.dialog = dialog;
    this.reOpen = reOpen;
    this.fragment = chatAssistanceFragment;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    ChatAssistanceFragment fragment = this.fragment;
    dialog.dismiss();
    if (this.reOpen) {
      fragment._reOpenChatCallback.invoke();
    }
  }
}
