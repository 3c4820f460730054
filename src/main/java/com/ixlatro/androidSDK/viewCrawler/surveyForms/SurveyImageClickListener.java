/*
 * Handles a click on one of five image views in a survey dialog, picking the SurveyFormDialog
 * handler by the action code. Codes 0 to 3 go to D, G, r and h, and any other value goes to I.
 * Every branch passes the same eight arguments: all five images, the dialog, the Datum and the
 * clicked view. Each handler thus receives the whole group of images rather than only the one
 * clicked.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyImageClickListener implements View.OnClickListener {
    /**
     * Chosen at construction. Negative values and values above 3 all reach I.
     */
    public final int action;
    public final ImageView firstImage;
    public final Dialog dialog;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final Datum datum;

    public SurveyImageClickListener(ImageView imageView, Dialog dialog, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, Datum datum, int i) {
        this.action = i;
        this.firstImage = imageView;
        this.dialog = dialog;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.datum = datum;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Argument order mirrors the constructor: first image, dialog, then the other four
                // images and the Datum, with the clicked view last. Keep the two orders aligned
                // when changing either.
                SurveyFormDialog.D(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
            case 1:
                SurveyFormDialog.G(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
            case 2:
                SurveyFormDialog.r(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
            case 3:
                SurveyFormDialog.h(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
            default:
                SurveyFormDialog.I(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
        }
    }
}
