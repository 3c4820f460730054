/*
 * Popup menu handler for share or download actions. It maps menu ids to a PDF action, a JPG action
 * and a link action, with inputKey choosing the id set and how strictly the actions are checked.
 * Every click returns true, so the menu event is always consumed.
 */
package ads;

import android.view.MenuItem;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import mironor.scanner.docs.pdf.R;

public final class ShareMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Function0 onPdfShare;
    public final Function0 onJpgShare;
    public final Function0 onLinkShare;
    public final int inputKey;

    public ShareMenuClickListener(Function0 pdfShare, Function0 jpgShare, Function0 linkShare, int inputKey) {
        this.inputKey = inputKey;
        this.onPdfShare = pdfShare;
        this.onJpgShare = jpgShare;
        this.onLinkShare = linkShare;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.inputKey) {
            case 0:
                // Key 0 requires all three actions to be non-null, and fails here before any item
                // is handled.
                Intrinsics.checkNotNullParameter(this.onPdfShare, "$pdfShare");
                Intrinsics.checkNotNullParameter(this.onJpgShare, "$jpgShare");
                Intrinsics.checkNotNullParameter(this.onLinkShare, "$linkShare");
                Intrinsics.checkNotNullParameter(item, "item");

                // R.id.get_saf_link runs the link action, and R.id.menu_go_pdf and
                // R.id.menu_go_jpg run the PDF and JPG actions. Other ids do nothing.
                switch (item.getItemId()) {
                    case R.id.get_saf_link:
                        this.onLinkShare.invoke();
                        break;
                    case R.id.menu_go_pdf:
                        this.onPdfShare.invoke();
                        break;
                    case R.id.menu_go_jpg:
                        this.onJpgShare.invoke();
                        break;
                    default:
                        break;
                }
                return true;
            default:
                // The other key checks only the PDF and JPG actions. The link action may be null
                // and is tested when its item is clicked.
                Intrinsics.checkNotNullParameter(this.onPdfShare, "$pdfDownload");
                Intrinsics.checkNotNullParameter(this.onJpgShare, "$jpgDownload");
                Intrinsics.checkNotNullParameter(item, "item");

                switch (item.getItemId()) {
                    // This branch reacts to R.id.menu_go_link rather than R.id.get_saf_link. Ids R.id.menu_go_pdf and
                    // R.id.menu_go_jpg run the same actions in both branches.
                    case R.id.menu_go_link:
                        // With a null link action, the link item does nothing but still counts as
                        // handled.
                        if (this.onLinkShare != null) {
                            this.onLinkShare.invoke();
                        }
                        break;
                    case R.id.menu_go_pdf:
                        this.onPdfShare.invoke();
                        break;
                    case R.id.menu_go_jpg:
                        this.onJpgShare.invoke();
                        break;
                    default:
                        break;
                }
                // true is returned here as well, even for ids that match no case.
                return true;
        }
    }
}
