/*
 * Holds six strings that Gson reads from JSON: text, background, CTA text, CTA background and CTA
 * border colours, plus a close icon URL. They are exposed only through getters, and nothing in the
 * class sets them.
 */
package com.ixlatro.androidSDK.networking.models.survey;

import com.google.gson.annotations.SerializedName;

public class IntroTheme {
    /**
     * Colours are kept as raw strings; no parsing or validation happens here, so any format in the
     * JSON is passed through unchanged.
     */
    @SerializedName("text_color")
    private String text_color;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("cta_text_color")
    private String cta_text_color;

    @SerializedName("cta_bg_color")
    private String cta_bg_color;

    @SerializedName("cta_border_color")
    private String cta_border_color;

    @SerializedName("close_icon_url")
    private String close_icon_url;

    public String getText_color() {
        return text_color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getCta_text_color() {
        return cta_text_color;
    }

    public String getCta_bg_color() {
        return cta_bg_color;
    }

    public String getCta_border_color() {
        return cta_border_color;
    }

    public String getClose_icon_url() {
        return close_icon_url;
    }
}
