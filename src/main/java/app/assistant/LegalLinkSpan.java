/*
 * A clickable span on the consent sheet that starts an in-app web view activity from the sheet's
 * activity, passing the title and page address as the KEY_TITLE and KEY_WEBVIEW_URL extras: type 0
 * opens the privacy page and any other type opens the AI terms page.
 */
package app.assistant;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import mironor.scanner.docs.core.ui.common.InAppWebViewActivity;

public final class LegalLinkSpan extends ClickableSpan {
  public final int type;

  public final ConsentBottomSheet sheet;

  public LegalLinkSpan(ConsentBottomSheet sheet, int type) {
    this.type = type;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View widget) {
    int type = this.type;
    ConsentBottomSheet sheet = this.sheet;
    // Only 0 is singled out, so every other type, negative ones included, opens the terms page.
    switch (type) {
    case 0: {
      Intent intent = new Intent(sheet.activity, InAppWebViewActivity.class);
      intent.putExtra("KEY_TITLE", "Privacy");
      intent.putExtra("KEY_WEBVIEW_URL", "https://app.example/privacy-app");
      sheet.activity.startActivity(intent);
      break;
    }
    default: {
      Intent intent = new Intent(sheet.activity, InAppWebViewActivity.class);
      intent.putExtra("KEY_TITLE", "AITerms");
      intent.putExtra("KEY_WEBVIEW_URL", "https://app.example/tnc-app");
      sheet.activity.startActivity(intent);
      break;
    }
    }
  }
}
