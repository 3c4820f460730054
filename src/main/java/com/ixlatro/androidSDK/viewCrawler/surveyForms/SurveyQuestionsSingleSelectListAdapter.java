/*
 * Shows a question's options as checkable rows and turns each check into a survey submission.
 * Binding styles every row as unchecked and attaches a listener. Checking a row records the option
 * as a JSON object, appends it to selectedAnswerList, writes the whole array as a string under
 * "responses" in the shared response map, and calls submitResponse. That method walks the Datum's
 * rule sets to choose the submitSurveyResponse arguments. Call setOptionsList, setDatum and both
 * color setters before rows are bound or checked, since binding reads the colors and submitting
 * reads the Datum.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlatro.androidSDK.R;
import com.ixlatro.androidSDK.common.SdkManagerImpl;
import com.ixlatro.androidSDK.networking.models.survey.Datum;
import com.ixlatro.androidSDK.networking.models.survey.Option;
import com.ixlatro.androidSDK.networking.models.survey.RuleSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestionsSingleSelectListAdapter extends RecyclerView.Adapter<SurveyQuestionsSingleSelectListAdapter.ItemViewHolder> {

    private ArrayList<Option> optionsList = new ArrayList<>();

    private final Dialog mDialog;
    private Datum surveyData;
    /**
     * Shared response map passed to every submitSurveyResponse call. This adapter writes only its
     * "responses" key.
     */
    private final HashMap<String, String> hashMap;
    private final SdkManagerImpl mSdkManager;
    /**
     * Option texts in the order they were checked. Entries are only ever appended, and this is the
     * list the in_list_exact rules compare against.
     */
    private final ArrayList<String> selectedList = new ArrayList<>();
    /**
     * The constructor's Long is unboxed into this field, so passing a null launch time throws
     * NullPointerException.
     */
    private long launchTime = 0;
    /**
     * These color ints stay 0 until the setters run, so rows bound earlier draw with fully
     * transparent colors.
     */
    private int selectedBackgroundColor, selectedStrokeColor, unselectedBackgroundColor, unselectedStrokeColor, unselectedTextColor;
    /**
     * One JSON object per check, in check order. It is serialized in full into the response map
     * after every check.
     */
    private final JSONArray selectedAnswerList = new JSONArray();

    public SurveyQuestionsSingleSelectListAdapter(SdkManagerImpl sdkInstance,
                                           HashMap<String, String> responseHashMap, Dialog dialog,
                                           Long launchTime) {
        super();

        this.hashMap = responseHashMap;
        this.mDialog = dialog;
        this.mSdkManager = sdkInstance;
        this.launchTime = launchTime;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_view_options, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder1, int position) {
        // Reads the item at the holder's current adapter position rather than the position
        // argument.
        Option item = optionsList.get(holder1.getAdapterPosition());

        holder1.cbOption.setText(item.getOptionText());
        // A fresh object is created per bind and captured by the listener, so this row's JSON is
        // only filled when its checkbox changes.
        JSONObject object = new JSONObject();

        // Clearing the listener first keeps the setChecked(false) reset of a recycled row from
        // firing the previous listener and recording an answer. As a result, every bind shows the
        // row unchecked, styled to match.
        holder1.cbOption.setOnCheckedChangeListener(null);
        holder1.cbOption.setChecked(false);
        setSelectedOptionBackground(holder1.cbOption);

        holder1.cbOption.setOnCheckedChangeListener((buttonView,isChecked)->{
            onOptionChecked(holder1,object,item,buttonView,isChecked);
        });

    }

    // Entry point used by OptionCheckedChangeListener.
    public static void handleOptionChecked(SurveyQuestionsSingleSelectListAdapter adapter, ItemViewHolder holder1, JSONObject object, Option item, CompoundButton buttonView, boolean isChecked) {
        // Static bridge that lets a listener object outside the adapter reach the private handler.
        adapter.onOptionChecked(holder1, object, item, buttonView, isChecked);
    }

    private void onOptionChecked(ItemViewHolder holder1, JSONObject object, Option item, CompoundButton buttonView, boolean isChecked) {
        // The button already holds isChecked here, so this call changes nothing and does not fire
        // the listener again. The restyle that follows then matches the new state.
        holder1.cbOption.setChecked(isChecked);
        setSelectedOptionBackground(holder1.cbOption);
        try {
            object.put("option_text", item.getOptionText());
            object.put("_id", item.getId());
            object.put("order", item.getOrder());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unchecking only restyles: nothing leaves the answer list or selectedList and no
        // submission is made. For example, checking A then B leaves "responses" holding the A and
        // B objects and selectedList holding [A, B], with a submit after each check.
        if (isChecked) {
            selectedAnswerList.put(object);
            hashMap.put("responses", selectedAnswerList.toString());
            selectedList.add(item.getOptionText());
            submitResponse(selectedList);
        }
    }

    private void setSelectedOptionBackground(CheckBox cbOption) {
        // mutate() gives this row its own drawable state, so the stroke and fill changes below do
        // not recolor other rows using the same resource. The resource must be a LayerDrawable
        // whose gradientDrawble layer is a GradientDrawable, or the casts throw
        // ClassCastException.
        Drawable drawable = cbOption.getContext().getResources().getDrawable(R.drawable.answer_box_selector).mutate();
        LayerDrawable layerDrawable = (LayerDrawable) drawable;

        if(cbOption.isChecked()){
            GradientDrawable shape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
            // Stroke width is dimen_1dp truncated to whole pixels, so 2.625 px becomes 2. In the
            // checked state the stroke color also colors the text and tints the tick icon.
            shape.setStroke((int)cbOption.getContext().getResources().getDimension(R.dimen.dimen_1dp), selectedStrokeColor);
            shape.setColor(selectedBackgroundColor);

            cbOption.setTextColor(selectedStrokeColor);

            Drawable checkBox= cbOption.getContext().getResources().getDrawable(R.drawable.ic_check).mutate();
            checkBox.setTint(selectedStrokeColor);
            cbOption.setCompoundDrawablesWithIntrinsicBounds(checkBox,null,null,null);
        }else{
            GradientDrawable shape = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.gradientDrawble);
            shape.setStroke((int)cbOption.getContext().getResources().getDimension(R.dimen.dimen_1dp), unselectedStrokeColor);
            shape.setColor(unselectedBackgroundColor);

            // Unchecked text gets its own color, while the icon is tinted with the unselected
            // stroke color.
            cbOption.setTextColor(unselectedTextColor);

            Drawable checkBox= cbOption.getContext().getResources().getDrawable(R.drawable.ic_uncheck).mutate();
            checkBox.setTint(unselectedStrokeColor);
            cbOption.setCompoundDrawablesWithIntrinsicBounds(checkBox,null,null,null);
        }

        cbOption.setBackground(layerDrawable);
    }


    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    public void setDatum(Datum surveyData) {
        this.surveyData = surveyData;
    }

    public void setOptionsList(ArrayList<Option> optionsList){
        this.optionsList = optionsList;
    }

    public void setSelectedColors(int backgroundColor,int strokeColor){
        this.selectedBackgroundColor = backgroundColor;
        this.selectedStrokeColor = strokeColor;
    }

    public void setUnSelectedColors(int backgroundColor,int strokeColor, int textColor){
        this.unselectedBackgroundColor = backgroundColor;
        this.unselectedStrokeColor = strokeColor;
        this.unselectedTextColor = textColor;
    }

    private void submitResponse(ArrayList<String> selectedList) {
        // Requires setDatum to have been called, since a null Datum throws NullPointerException
        // here.
        ArrayList<RuleSet> ruleSets = surveyData.getRuleSets();

        // Rule sets are tried in list order, and the first one that leads to a submit call ends
        // the walk. If none does, the method returns without submitting. This happens, for
        // example, when the list ends with a rule type other than in_list_exact or submit and
        // nothing before it matched.
        if (ruleSets != null && !ruleSets.isEmpty()) {

            for (int i = 0; i < ruleSets.size(); i++) {
                RuleSet ruleSet = ruleSets.get(i);
                String ruleType = ruleSet.getRuleType();

                if (ruleType.equalsIgnoreCase("in_list_exact")) {

                    ArrayList<String> rulesList = ruleSet.getOptions();
                    int skipToIndex = ruleSet.getSkipTo();

                    if (rulesList != null && !rulesList.isEmpty()) {

                        // Arrays.equals compares element by element, so order and count must both
                        // match. Rule [A, B] matches selectedList [A, B] and submits mode 2 with
                        // that rule's skipTo, but it does not match [B, A] or [A, B, C].
                        if (Arrays.equals(rulesList.toArray(), selectedList.toArray())) {
                            mSdkManager.submitSurveyResponse(hashMap, mDialog, 2, skipToIndex, launchTime);
                            return;
                        }

                        else if (i == ruleSets.size() - 1) {
                            // This fallback, mode 0 with skip index -1, fires only when the last
                            // rule set is a non-matching in_list_exact one. A non-matching rule
                            // earlier in the list just lets the loop move on.
                            mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
                            return;
                        }
                    } else {
                        // A rule without options submits like a "submit" rule.
                        mSdkManager.submitSurveyResponse(hashMap, mDialog, 1, skipToIndex, launchTime);
                        return;
                    }
                } else if (ruleType.equalsIgnoreCase("submit")) {
                    // A submit rule sends mode 1 with its skipTo regardless of what was selected.
                    // The break leaves the loop, which here also ends the method.
                    int skipToIndex = ruleSet.getSkipTo();
                    mSdkManager.submitSurveyResponse(hashMap, mDialog, 1, skipToIndex, launchTime);
                    break;
                }
            }
        } else {
            // With no rule sets, whether null or empty, every check submits mode 0 with skip index
            // -1.
            mSdkManager.submitSurveyResponse(hashMap, mDialog, 0, -1, launchTime);
        }
    }


    /**
     * Holds the row's CheckBox and layout, both looked up by id once when the row is inflated from
     * item_view_options.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        CheckBox cbOption;
        LinearLayout layoutAnswer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            cbOption = itemView.findViewById(R.id.cbOption);
            layoutAnswer = itemView.findViewById(R.id.layoutAnswer);
        }
    }
}
