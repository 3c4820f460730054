/*
 * Holds the survey's color settings, parsed by Gson from the survey_theme JSON object, with each
 * field bound to the key in its SerializedName annotation. Colors are kept as raw strings, and
 * nothing here parses or validates them.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

public class SurveyTheme {
    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("border_color")
    private String borderColor;

    @SerializedName("cta_text_color")
    private String cta_text_color;

    @SerializedName("highlight_color")
    private String highlightColor;

    /**
     * Nested intro styling parsed from the intro object; unlike every color field it has a getter
     * but no setter, and it stays null when the key is absent.
     */
    @SerializedName("intro")
    private IntroTheme intro;

    @SerializedName("option_bg_color")
    private String optionBgColor;

    @SerializedName("text_color")
    private String textColor;

    public String getBgColor() {
        return this.bgColor;
    }

    public String getBorderColor() {
        return this.borderColor;
    }

    public String getCta_text_color() {
        return this.cta_text_color;
    }

    public String getHighlightColor() {
        return this.highlightColor;
    }

    public IntroTheme getIntro() {
        return this.intro;
    }

    public String getOptionBgColor() {
        return this.optionBgColor;
    }

    public String getTextColor() {
        return this.textColor;
    }

    /**
     * The setters overwrite parsed colors on this instance, so a Survey that returned this object
     * through getSurveyTheme sees the changes too.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setCta_text_color(String cta_text_color) {
        this.cta_text_color = cta_text_color;
    }

    public void setHighlightColor(String highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setOptionBgColor(String optionBgColor) {
        this.optionBgColor = optionBgColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
