/*
 * A click listener for the chat fragment whose type picks the action: 0 starts free-form speech
 * recognition through the fragment's launcher, 1 sends the typed question, and any other value
 * asks the fragment to ensure a document or show the chat.
 */
package app.assistant;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import mironor.scanner.docs.mironor_ai.databinding.PreviewBinding;

import mironor.scanner.docs.mironor_ai.ui.ChatAssistanceFragment;

import kotlin.text.StringsKt;

import utils.MessageUtils;

public final class ChatClickListener implements View.OnClickListener {
  public final int type;

  public final ChatAssistanceFragment fragment;

  public ChatClickListener(ChatAssistanceFragment chatAssistanceFragment, int type) {
    this.type = type;
    this.fragment = chatAssistanceFragment;
  }

  @Override
  public final void onClick(View view) {
    ChatAssistanceFragment fragment = this.fragment;
    switch (this.type) {
    case 0: {
      Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
      intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
      fragment.speechInputLauncher.launch(intent);
      break;
    }
    case 1: {
      PreviewBinding binding = fragment.binding;
      String question = binding.menuButton.getText().toString();
      // A blank or whitespace-only question is refused with a message; otherwise it is passed with
      // false, kept as documentName, and the input is cleared.
      if (!StringsKt.isBlank(question)) {
        fragment._questionCallback.invoke(question, Boolean.FALSE);
        fragment.documentName = question;
        fragment.binding.menuButton.getText().clear();
      } else {
        FragmentActivity activity = fragment.requireActivity();
        MessageUtils.showMessage(activity, "Question cannot be blank");
      }
      break;
    }
    default: {
      fragment.ensureDocumentOrShowChat(false);
      break;
    }
    }
  }
}
