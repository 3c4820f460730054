/*
 * Turns a click into one of several dialog actions, chosen by the integer given at construction.
 * Codes 0 to 5 each forward the dialog and the clicked view to a different static SurveyFormDialog
 * method. Codes 6 to 17 and every other value just dismiss the dialog. The listener keeps no other
 * state, so each instance stays fixed to one action for its lifetime.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

import mironor.scanner.docs.creations.ui.cards.filltemplate.card.CardActivity;
import mironor.scanner.docs.pdf.ui.creationsscreen.ResumeMakerActivity;
import mironor.scanner.docs.pdf.ui.pdftools.compress.CompressPDFActivity;
import mironor.scanner.docs.pdf.ui.splash.SplashActivity;
import mironor.scanner.docs.referral.ui.wallet.WalletFragment;

public final class SurveyDialogActionListener implements View.OnClickListener {
    /**
     * Fixed at construction. Codes 0 to 5 map in order onto SurveyFormDialog.l, N, p, C, y and m.
     */
    public final int action;
    public final Dialog dialog;

    public SurveyDialogActionListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        // Only codes 0 to 5 use the clicked view. Every other branch, including negative codes and
        // codes above 17, ends in dialog.dismiss() and ignores the view.
        switch (i) {
            case 0:
                SurveyFormDialog.l(dialog, view);
                break;
            case 1:
                SurveyFormDialog.N(dialog, view);
                break;
            case 2:
                SurveyFormDialog.p(dialog, view);
                break;
            case 3:
                SurveyFormDialog.C(dialog, view);
                break;
            case 4:
                SurveyFormDialog.y(dialog, view);
                break;
            case 5:
                SurveyFormDialog.m(dialog, view);
                break;
            case 6:
                int i2 = CardActivity.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                int i3 = ResumeMakerActivity.INITIAL_VALUE;
                dialog.dismiss();
                break;
            case 11:
                int i4 = CompressPDFActivity.DEFAULT_CODE;
                dialog.dismiss();
                break;
            case 12:
                int i5 = SplashActivity.initialCode;
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                int i6 = WalletFragment.DEFAULT_STATE;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
