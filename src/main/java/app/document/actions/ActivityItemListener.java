/*
 * Ties an ItemListener to a DocumentActivity; PageAdapter and PageLongClickListener cast to this
 * type to reach the activity's launcher and view model.
 */
package app.document.actions;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

public final class ActivityItemListener implements ItemListener {
    public final DocumentActivity activity;

    public ActivityItemListener(DocumentActivity documentActivity) {
        this.activity = documentActivity;
    }
}
