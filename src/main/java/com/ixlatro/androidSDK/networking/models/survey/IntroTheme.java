package com.ixlatro.androidSDK.networking.models.survey;

import H6.b_2;

/**
 * Read-only colour and icon settings. No setter or constructor assigns a field, so each getter
 * returns null until the fields are filled by other means.
 */
public class IntroTheme {
    @b_2("text_color")
    private String text_color;

    @b_2("bg_color")
    private String bgColor;

    @b_2("cta_text_color")
    private String cta_text_color;

    @b_2("cta_bg_color")
    private String cta_bg_color;

    @b_2("cta_border_color")
    private String cta_border_color;

    @b_2("close_icon_url")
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
