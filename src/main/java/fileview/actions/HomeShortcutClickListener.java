/*
 * Click handler for home shortcut buttons, where the int given at construction picks the action.
 * Each branch casts the host to HomeActivity, so the host must be one, and a null host makes every
 * branch do nothing. Code 0 sets a LoadingEvent(true) on the view model's document list. Code 1
 * opens the PDF tools menu with the view-PDF tool code, codes 2 and 3 open settings with a
 * watermark or a language flag, and any other code shares the app.
 */
package fileview.actions;

import android.content.Intent;
import android.view.View;

import app.home.HomeActivityUtils;
import app.events.LoadingEvent;
import pdftools.PdfToolType;
import mironor.scanner.docs.pdf.ui.home.HomeActivity;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.HomeShortCutViews;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import mironor.scanner.docs.pdf.ui.settings.SettingsActivity;

public final class HomeShortcutClickListener implements View.OnClickListener {
    public final int actionId;
    public final ShortcutHost host;

    public HomeShortcutClickListener(ShortcutHost shortcutHost, int i) {
        this.actionId = i;
        this.host = shortcutHost;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ShortcutHost shortcutHost = this.host;
        switch (i) {
            case 0:
                int i2 = HomeShortCutViews.DEFAULT_FLAG;
                if (shortcutHost != null) {
                    ((HomeActivity) shortcutHost).getViewModel().getDocumentList().setValue(new LoadingEvent(Boolean.TRUE));
                    return;
                }
                return;
            case 1:
                int i3 = HomeShortCutViews.DEFAULT_FLAG;
                if (shortcutHost != null) {
                    HomeActivity homeActivity = (HomeActivity) shortcutHost;
                    Intent intent = new Intent(homeActivity, PDFToolsMenuActivity.class);
                    intent.putExtra("TOOL_CODE", PdfToolType.VIEW_PDF.getPdfToolCode());
                    homeActivity.startActivity(intent);
                    // The preference flag is written only after startActivity returns, so a failed
                    // start leaves it unset.
                    homeActivity.getSharedPrefs().putBoolean2("viewPdfSuccessSuccess", true);
                    return;
                }
                return;
            case 2:
                int i4 = HomeShortCutViews.DEFAULT_FLAG;
                if (shortcutHost != null) {
                    HomeActivity homeActivity2 = (HomeActivity) shortcutHost;
                    Intent intent2 = new Intent(homeActivity2, SettingsActivity.class);
                    intent2.putExtra("WATERMARK_CLICKED", true);
                    homeActivity2.startActivity(intent2);
                    return;
                }
                return;
            case 3:
                int i5 = HomeShortCutViews.DEFAULT_FLAG;
                if (shortcutHost != null) {
                    HomeActivity homeActivity3 = (HomeActivity) shortcutHost;
                    Intent intent3 = new Intent(homeActivity3, SettingsActivity.class);
                    intent3.putExtra("LANGUAGE_CLICKED", true);
                    homeActivity3.startActivity(intent3);
                    return;
                }
                return;
            default:
                int i6 = HomeShortCutViews.DEFAULT_FLAG;
                if (shortcutHost != null) {
                    // Any code other than 0 to 3 lands here and passes folderList to shareApp.
                    HomeActivityUtils.shareApp((HomeActivity) shortcutHost, "folderList");
                    return;
                }
                return;
        }
    }
}
