/*
 * Dispatches a click on a survey text view to one of sixteen static SurveyFormDialog handlers,
 * chosen by the action code fixed at construction. Codes 0 to 14 each have their own handler, and
 * every other value falls to j. Each handler receives the captured TextView, dialog and Datum,
 * followed by the clicked view.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyTextClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 14 map in order onto o, b, c, t, u, e, f, A, L, H, q, K, F, x and s. Negative
     * codes and codes above 14 share the default j branch.
     */
    public final int action;
    public final TextView textView;
    public final Dialog dialog;
    public final Datum datum;

    public SurveyTextClickListener(TextView textView, Dialog dialog, Datum datum, int i) {
        this.action = i;
        this.textView = textView;
        this.dialog = dialog;
        this.datum = datum;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TextView textView = this.textView;
        Datum datum = this.datum;
        Dialog dialog = this.dialog;
        // Each branch returns right after its call, so exactly one handler runs per click. The
        // TextView passed on is the captured one, which need not be the clicked view.
        switch (i) {
            case 0:
                SurveyFormDialog.o(textView, dialog, datum, view);
                return;
            case 1:
                SurveyFormDialog.b(textView, dialog, datum, view);
                return;
            case 2:
                SurveyFormDialog.c(textView, dialog, datum, view);
                return;
            case 3:
                SurveyFormDialog.t(textView, dialog, datum, view);
                return;
            case 4:
                SurveyFormDialog.u(textView, dialog, datum, view);
                return;
            case 5:
                SurveyFormDialog.e(textView, dialog, datum, view);
                return;
            case 6:
                SurveyFormDialog.f(textView, dialog, datum, view);
                return;
            case 7:
                SurveyFormDialog.A(textView, dialog, datum, view);
                return;
            case 8:
                SurveyFormDialog.L(textView, dialog, datum, view);
                return;
            case 9:
                SurveyFormDialog.H(textView, dialog, datum, view);
                return;
            case 10:
                SurveyFormDialog.q(textView, dialog, datum, view);
                return;
            case 11:
                SurveyFormDialog.K(textView, dialog, datum, view);
                return;
            case 12:
                SurveyFormDialog.F(textView, dialog, datum, view);
                return;
            case 13:
                SurveyFormDialog.x(textView, dialog, datum, view);
                return;
            case 14:
                SurveyFormDialog.s(textView, dialog, datum, view);
                return;
            default:
                SurveyFormDialog.j(textView, dialog, datum, view);
                return;
        }
    }
}
