/*
 * Routes a checkbox state change on a survey option row to the adapter that built the row. Action
 * 0 hands it to the static SurveyQuestionsListAdapter.d, and any other value goes to
 * SurveyQuestionsSingleSelectListAdapter.handleOptionChecked. The adapter, holder, the option's
 * JSON object and the Option are captured at construction and passed through unchanged, along with
 * the button and its new checked state.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.networking.models.survey.Option;

import org.json.JSONObject;

public final class OptionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the target adapter type. The adapter and holder given to the constructor must be of
     * the types the chosen branch casts to, or onCheckedChanged throws ClassCastException.
     */
    public final int action;
    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;
    public final JSONObject object;
    public final Option option;

    public OptionCheckedChangeListener(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, JSONObject jSONObject, Option option, int i) {
        this.action = i;
        this.adapter = adapter;
        this.holder = holder;
        this.object = jSONObject;
        this.option = option;
    }

    @Override 
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        RecyclerView.ViewHolder holder = this.holder;
        RecyclerView.Adapter<?> adapter = this.adapter;
        switch (i) {
            case 0:
                SurveyQuestionsListAdapter.d((SurveyQuestionsListAdapter) adapter, (SurveyQuestionsListAdapter.ItemViewHolder) holder, this.object, this.option, compoundButton, z);
                return;
            default:
                SurveyQuestionsSingleSelectListAdapter.handleOptionChecked((SurveyQuestionsSingleSelectListAdapter) adapter, (SurveyQuestionsSingleSelectListAdapter.ItemViewHolder) holder, this.object, this.option, compoundButton, z);
                return;
        }
    }
}
