// Stand-in for the IxlaTro survey SDK's survey dialog (com.ixlatro.androidSDK, not served by any registry; the copy in the tree lacks this class): no survey is ever shown here. Only the handlers that the knot's SurveyDialogActionListener calls (codes 0 to 5, the survey dialog's own buttons) are here; each closes the dialog, as that listener's other codes do.
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

public final class SurveyFormDialog {
    private SurveyFormDialog() {
    }

    public static void l(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void N(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void p(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void C(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void y(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void m(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
