/*
 * Runs one survey dialog step chosen by an action code. Codes 0 to 4 pass the dialog and a Datum
 * to SurveyFormDialog.E, k, n, z and d respectively. The second constructor fixes code 5, which
 * falls to the default branch and hands a SurveyQuestionsListAdapter and the dialog to
 * SurveyFormDialog$2.a instead.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyDialogRunnable implements Runnable {
    public final int action;
    public final Dialog dialog;
    /**
     * Holds a Datum for codes 0 to 4 and a SurveyQuestionsListAdapter for code 5. The first
     * constructor therefore needs a code from 0 to 4, since any other code reaches the default
     * cast and throws ClassCastException on the Datum.
     */
    public final Object target;

    public SurveyDialogRunnable(Dialog dialog, Datum datum, int i) {
        this.action = i;
        this.dialog = dialog;
        this.target = datum;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SurveyFormDialog.E(this.dialog, (Datum)this.target);
                return;
            case 1:
                SurveyFormDialog.k(this.dialog, (Datum)this.target);
                return;
            case 2:
                SurveyFormDialog.n(this.dialog, (Datum)this.target);
                return;
            case 3:
                SurveyFormDialog.z(this.dialog, (Datum)this.target);
                return;
            case 4:
                SurveyFormDialog.d(this.dialog, (Datum)this.target);
                return;
            default:
                SurveyFormDialog$2.a((SurveyQuestionsListAdapter)this.target, this.dialog);
                return;
        }
    }

    public SurveyDialogRunnable(SurveyQuestionsListAdapter surveyQuestionsListAdapter, Dialog dialog) {
        this.action = 5;
        this.target = surveyQuestionsListAdapter;
        this.dialog = dialog;
    }
}
