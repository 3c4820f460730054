/*
 * Passes the view of every click straight to SurveyFormDialog.B and keeps no state of its own.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.view.View;

public final class SurveyDismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SurveyFormDialog.B(view);
    }
}
