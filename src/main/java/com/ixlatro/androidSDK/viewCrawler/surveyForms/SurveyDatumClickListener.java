/*
 * Forwards each click to the static SurveyFormDialog.v with the Datum and dialog captured at
 * construction, so one instance is bound to one Datum and one dialog.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyDatumClickListener implements View.OnClickListener {
    public final Datum datum;
    public final Dialog dialog;

    public SurveyDatumClickListener(Dialog dialog, Datum datum) {
        this.datum = datum;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SurveyFormDialog.v(this.datum, this.dialog, view);
    }
}
