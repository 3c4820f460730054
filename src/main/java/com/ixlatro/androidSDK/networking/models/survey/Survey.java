/*
 * Holds one survey's configuration as parsed from JSON by Gson, with each field bound to the
 * snake_case key in its SerializedName annotation. Keys absent from the JSON leave fields at Java
 * defaults: null for strings and nested objects, false for flags, and 0 for the delay. The nested
 * SurveyCta and SurveyTheme objects are parsed from their own JSON objects, and the getters return
 * the same instances held here.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

public class Survey {
    @SerializedName("group_id")
    private String group_id;

    @SerializedName("intro_card_cta")
    private String introCardCta;

    @SerializedName("intro_card_title")
    private String introCardTitle;

    @SerializedName("is_dismissible")
    private boolean is_dismissible;

    @SerializedName("placeholder")
    private String placeholder;

    @SerializedName("show_intro")
    private boolean showIntro;

    @SerializedName("show_thanks_card")
    private boolean showThanksCard;

    @SerializedName("show_blitz_logo")
    private boolean show_blitz_logo;

    @SerializedName("survey_cta")
    private SurveyCta surveyCta;

    /**
     * Colors and intro styling for the survey; it is null when the JSON has no survey_theme
     * object, so callers reading it must handle that.
     */
    @SerializedName("survey_theme")
    private SurveyTheme surveyTheme;

    @SerializedName("survey_id")
    private String survey_id;

    @SerializedName("thanks_card_desc")
    private String thanksCardDesc;

    @SerializedName("thanks_card_title")
    private String thanksCardTitle;

    @SerializedName("theme_type")
    private String theme_type;

    /**
     * Stored exactly as received; only the getter scales it.
     */
    @SerializedName("trigger_delay")
    private long trigger_delay;

    public String getGroup_id() {
        return this.group_id;
    }

    public String getIntroCardCta() {
        return this.introCardCta;
    }

    public String getIntroCardTitle() {
        return this.introCardTitle;
    }

    public String getPlaceholder() {
        return this.placeholder;
    }

    public SurveyCta getSurveyCta() {
        return this.surveyCta;
    }

    public SurveyTheme getSurveyTheme() {
        return this.surveyTheme;
    }

    public String getSurvey_id() {
        return this.survey_id;
    }

    public String getThanksCardDesc() {
        return this.thanksCardDesc;
    }

    public String getThanksCardTitle() {
        return this.thanksCardTitle;
    }

    public String getTheme_type() {
        return this.theme_type;
    }

    /**
     * Returns the stored value times 1000, so a JSON value of 5 yields 5000; the field itself is
     * unchanged, so repeated calls return the same result.
     */
    public long getTrigger_delay() {
        return this.trigger_delay * 1000;
    }

    public boolean isIs_dismissible() {
        return this.is_dismissible;
    }

    public boolean isShowIntro() {
        return this.showIntro;
    }

    public boolean isShowThanksCard() {
        return this.showThanksCard;
    }

    public boolean isShow_blitz_logo() {
        return this.show_blitz_logo;
    }

    /**
     * Setters exist only for the intro card text and the dismissible and intro flags; every other
     * field is set only when Gson fills it.
     */
    public void setIntroCardCta(String introCardCta) {
        this.introCardCta = introCardCta;
    }

    public void setIntroCardTitle(String introCardTitle) {
        this.introCardTitle = introCardTitle;
    }

    public void setIs_dismissible(boolean is_dismissible) {
        this.is_dismissible = is_dismissible;
    }

    public void setShowIntro(boolean showIntro) {
        this.showIntro = showIntro;
    }
}
