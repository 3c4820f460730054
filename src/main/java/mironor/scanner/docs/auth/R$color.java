/*
 * Maps each of 1189 names to a fixed int through public static final fields, with no methods, no
 * mutable state and no required call order. Every initializer is an int literal, so each field is
 * a compile-time constant that javac copies into any class reading it. Fields are declared in
 * case-sensitive character order of their names, and values rise strictly in that same order. No
 * two fields share a value. The sequence skips numbers in places, so a value cannot be derived
 * from a field's position or from another field.
 */
package mironor.scanner.docs.auth;

@SuppressWarnings("all")
public final class R$color {
    /**
     * A compile-time constant like this one is copied by javac into each reading class, so those
     * classes hold 2131099648 themselves. Editing the literal here reaches a caller only once that
     * caller is recompiled against this class. The same rule holds for every field in the class.
     * Because these fields are constants, callers can also use them as switch case labels and
     * annotation element values, which ordinary static fields cannot be.
     */
    public static final int AlertDialogNegativeTextColor = 2131099648;

    /**
     * This value is exactly one above the field before it, but that step does not hold across the
     * whole class. Nothing here computes one field from another, so each number stands alone as
     * written.
     */
    public static final int AlertDialogPositiveTextColor = 2131099649;

    /**
     * Names are compared character by character on their raw codes, and uppercase letters sort
     * below lowercase ones. That is why the two names starting with a capital come before this
     * one. The values follow the same order, so a larger value always belongs to a name later in
     * this ordering.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

    public static final int abc_background_cache_hint_selector_material_light = 2131099651;

    public static final int abc_btn_colored_borderless_text_material = 2131099652;

    public static final int abc_btn_colored_text_material = 2131099653;

    public static final int abc_color_highlight_material = 2131099654;

    public static final int abc_decor_view_status_guard = 2131099655;

    public static final int abc_decor_view_status_guard_light = 2131099656;

    public static final int abc_hint_foreground_material_dark = 2131099657;

    public static final int abc_hint_foreground_material_light = 2131099658;

    public static final int abc_primary_text_disable_only_material_dark = 2131099659;

    public static final int abc_primary_text_disable_only_material_light = 2131099660;

    public static final int abc_primary_text_material_dark = 2131099661;

    public static final int abc_primary_text_material_light = 2131099662;

    public static final int abc_search_url_text = 2131099663;

    public static final int abc_search_url_text_normal = 2131099664;

    public static final int abc_search_url_text_pressed = 2131099665;

    public static final int abc_search_url_text_selected = 2131099666;

    public static final int abc_secondary_text_material_dark = 2131099667;

    public static final int abc_secondary_text_material_light = 2131099668;

    public static final int abc_tint_btn_checkable = 2131099669;

    public static final int abc_tint_default = 2131099670;

    public static final int abc_tint_edittext = 2131099671;

    public static final int abc_tint_seek_thumb = 2131099672;

    public static final int abc_tint_spinner = 2131099673;

    public static final int abc_tint_switch_track = 2131099674;

    public static final int accent_material_dark = 2131099675;

    public static final int accent_material_light = 2131099676;

    public static final int actionBarMenuBg = 2131099677;

    public static final int actionBarMenuItem = 2131099678;

    public static final int ad_bg = 2131099679;

    public static final int ad_click_here_bg = 2131099680;

    public static final int ad_click_here_link = 2131099681;

    public static final int ad_click_here_text = 2131099682;

    /**
     * Here the sequence skips a number: the field above holds 2131099682 and this one holds
     * 2131099684, so 2131099683 belongs to no field in this class. This is the thirty-sixth field,
     * zero-based index 35, yet its value is 36 above the first field's 2131099648. Any lookup that
     * treats value minus 2131099648 as a position in this list goes wrong from this field on.
     */
    public static final int androidx_core_ripple_material_light = 2131099684;

    public static final int androidx_core_secondary_text_default_material_light = 2131099685;

    public static final int applovin_sdk_adBadgeTextColor = 2131099686;

    public static final int applovin_sdk_adControlbutton_brightBlueColor = 2131099687;

    public static final int applovin_sdk_brand_color = 2131099688;

    public static final int applovin_sdk_brand_color_dark = 2131099689;

    public static final int applovin_sdk_checkmarkColor = 2131099690;

    public static final int applovin_sdk_ctaButtonColor = 2131099691;

    public static final int applovin_sdk_ctaButtonPressedColor = 2131099692;

    public static final int applovin_sdk_disclosureButtonColor = 2131099693;

    public static final int applovin_sdk_grayColor = 2131099694;

    public static final int applovin_sdk_greenColor = 2131099695;

    public static final int applovin_sdk_highlightListItemColor = 2131099696;

    public static final int applovin_sdk_highlightTextColor = 2131099697;

    public static final int applovin_sdk_listViewBackground = 2131099698;

    public static final int applovin_sdk_listViewSectionTextColor = 2131099699;

    public static final int applovin_sdk_orangeColor = 2131099700;

    public static final int applovin_sdk_starColor = 2131099701;

    public static final int applovin_sdk_switchThumbColor = 2131099702;

    public static final int applovin_sdk_switchTrackDisabledColor = 2131099703;

    public static final int applovin_sdk_textColorPrimary = 2131099704;

    public static final int applovin_sdk_textColorPrimaryDark = 2131099705;

    public static final int applovin_sdk_textColorSecondaryDark = 2131099706;

    public static final int applovin_sdk_warningColor = 2131099707;

    public static final int applovin_sdk_xmarkColor = 2131099708;

    public static final int background_floating_material_dark = 2131099709;

    public static final int background_floating_material_light = 2131099710;

    /**
     * Another skip: the field above holds 2131099710 and this one holds 2131099712. The offset
     * between value and position therefore widens again at this point.
     */
    public static final int background_material_dark = 2131099712;

    public static final int background_material_light = 2131099713;

    public static final int bgColor = 2131099714;

    /**
     * The values jump from 2131099714 to 2131099717 and then, on the next field, to 2131099725.
     * Runs of several numbers can fall between two neighbouring fields, not just single ones.
     */
    public static final int bg_blocker_ad = 2131099717;

    public static final int bg_fragment = 2131099725;

    public static final int biometric_error_color = 2131099741;

    public static final int black = 2131099742;

    /**
     * The text after the prefix is only part of the identifier and has no bearing on the value.
     * Reading this field yields 2131099744, whatever the suffix spells.
     */
    public static final int black_151515 = 2131099744;

    public static final int black_1C1B1F = 2131099746;

    public static final int black_3F3F3F = 2131099747;

    public static final int black_6F7072 = 2131099748;

    public static final int blue_006767 = 2131099751;

    public static final int blue_025B82 = 2131099752;

    public static final int brandColor = 2131099756;

    public static final int brandColorThemeSafe = 2131099757;

    public static final int bright_foreground_disabled_material_dark = 2131099758;

    public static final int bright_foreground_disabled_material_light = 2131099759;

    public static final int bright_foreground_inverse_material_dark = 2131099760;

    public static final int bright_foreground_inverse_material_light = 2131099761;

    public static final int bright_foreground_material_dark = 2131099762;

    public static final int bright_foreground_material_light = 2131099763;

    public static final int browser_actions_bg_grey = 2131099764;

    public static final int browser_actions_divider_color = 2131099765;

    public static final int browser_actions_text_color = 2131099766;

    public static final int browser_actions_title_color = 2131099767;

    public static final int button_material_dark = 2131099770;

    public static final int button_material_light = 2131099771;

    public static final int call_notification_answer_color = 2131099773;

    public static final int call_notification_decline_color = 2131099774;

    public static final int card_view_bg = 2131099778;

    public static final int cardview_dark_background = 2131099780;

    public static final int cardview_light_background = 2131099781;

    public static final int cardview_shadow_end_color = 2131099782;

    public static final int cardview_shadow_start_color = 2131099783;

    public static final int colorAccent = 2131099787;

    public static final int colorAccentTheme = 2131099788;

    /**
     * Reading this field yields 2131099789, not zero. Digits inside a name never set or hint at
     * the field's value; only the literal on the line does.
     */
    public static final int color_000000 = 2131099789;

    /**
     * The name sorts after the six-character suffix above because the comparison runs position by
     * position. At the ninth character the shorter name has already ended, and a name that is a
     * prefix of another sorts first. The values follow that order, 2131099789 then 2131099790.
     */
    public static final int color_00000000 = 2131099790;

    public static final int color_000080 = 2131099791;

    public static final int color_00A14B = 2131099792;

    public static final int color_00AD002 = 2131099793;

    public static final int color_00BCD4 = 2131099794;

    public static final int color_00FFFFFF = 2131099795;

    public static final int color_01A171 = 2131099796;

    public static final int color_02C044 = 2131099797;

    public static final int color_046E66 = 2131099798;

    /**
     * This name differs from the field above only in letter case. Java identifiers are
     * case-sensitive, so these are two separate constants: 2131099798 above and 2131099799 here.
     * Swapping one for the other in calling code changes the int passed, and the compiler cannot
     * catch it.
     */
    public static final int color_046f66 = 2131099799;

    public static final int color_0764CA = 2131099800;

    public static final int color_098660 = 2131099801;

    public static final int color_121212 = 2131099802;

    public static final int color_121212_99t = 2131099803;

    public static final int color_12FFFFFF = 2131099804;

    public static final int color_151219 = 2131099805;

    public static final int color_152F55 = 2131099806;

    public static final int color_160c0c = 2131099807;

    public static final int color_171E1A = 2131099808;

    public static final int color_19B788 = 2131099810;

    public static final int color_1A1F24 = 2131099812;

    public static final int color_1A241E = 2131099813;

    public static final int color_1B1615 = 2131099814;

    public static final int color_1C1C1C = 2131099816;

    public static final int color_1E1E1E = 2131099817;

    public static final int color_1a1a1a = 2131099818;

    public static final int color_1d0023 = 2131099819;

    public static final int color_202020 = 2131099820;

    public static final int color_242424 = 2131099821;

    public static final int color_252525 = 2131099822;

    public static final int color_253746 = 2131099823;

    public static final int color_282828 = 2131099824;

    public static final int color_28292D = 2131099825;

    public static final int color_292A2B = 2131099826;

    public static final int color_2A0A55 = 2131099827;

    public static final int color_2A3E33 = 2131099828;

    public static final int color_2B3A51 = 2131099829;

    public static final int color_2BA561 = 2131099830;

    /**
     * This field has a lowercase-suffixed twin further down that holds 2131099840, while this one
     * holds 2131099832. Case-sensitive ordering puts uppercase letters first, which is why the
     * twins end up eight values apart.
     */
    public static final int color_2DA061 = 2131099832;

    public static final int color_2E2E2E = 2131099833;

    public static final int color_2FBD6F = 2131099834;

    public static final int color_2b1617 = 2131099835;

    public static final int color_2b3990 = 2131099836;

    public static final int color_2bed9b = 2131099837;

    public static final int color_2c2c2c = 2131099838;

    public static final int color_2c48ae = 2131099839;

    /**
     * This field pairs with the uppercase-suffixed field above it that holds 2131099832; this one
     * holds 2131099840. Code that picks between the two by spelling gets different ints.
     */
    public static final int color_2da061 = 2131099840;

    /**
     * This is the lowercase twin of the field holding 2131099833; its own value is 2131099841. The
     * two are distinct constants despite reading alike.
     */
    public static final int color_2e2e2e = 2131099841;

    public static final int color_3172F6 = 2131099842;

    public static final int color_323028 = 2131099843;

    public static final int color_33000000 = 2131099844;

    /**
     * This short name sorts after the eight-character one above because, at the third suffix
     * character, 0 has a lower code than 3. Length plays no part unless one name is a prefix of
     * the other. Values follow: 2131099844 above, 2131099845 here.
     */
    public static final int color_333 = 2131099845;

    public static final int color_344BF2 = 2131099846;

    public static final int color_3565A9 = 2131099847;

    public static final int color_3575D4 = 2131099848;

    public static final int color_363636 = 2131099849;

    public static final int color_373F48 = 2131099850;

    public static final int color_383838 = 2131099851;

    public static final int color_383B40 = 2131099852;

    public static final int color_3C4043 = 2131099853;

    public static final int color_3E2B2C = 2131099854;

    public static final int color_3E3E3E = 2131099855;

    public static final int color_3F4043 = 2131099856;

    public static final int color_3a3838 = 2131099857;

    public static final int color_3b1890 = 2131099858;

    public static final int color_418DFF = 2131099859;

    /**
     * This is the second of a case-only pair: the field above holds 2131099859 and this one
     * 2131099860. Both stay declared as separate constants, and neither refers to the other.
     */
    public static final int color_418dff = 2131099860;

    public static final int color_42464D = 2131099861;

    public static final int color_42A736 = 2131099862;

    public static final int color_445cb6 = 2131099863;

    public static final int color_45484c = 2131099864;

    public static final int color_464448 = 2131099865;

    public static final int color_471B12 = 2131099866;

    /**
     * This is another case-only pair. The field above holds 2131099866 and this one 2131099867, so
     * which spelling a caller uses decides the int it receives.
     */
    public static final int color_471b12 = 2131099867;

    public static final int color_474444 = 2131099868;

    public static final int color_4892FF = 2131099869;

    public static final int color_4E00B0 = 2131099870;

    public static final int color_4E91EC = 2131099871;

    public static final int color_4F4444 = 2131099872;

    /**
     * Underscores inside the suffix are ordinary identifier characters. The underscore has code
     * 95, above every digit and uppercase letter, so this name sorts after the uppercase-suffixed
     * names before it. Its value, 2131099873, keeps the rising sequence.
     */
    public static final int color_4a_4a_4a = 2131099873;

    public static final int color_4e4e4e = 2131099874;

    public static final int color_533e0d = 2131099875;

    public static final int color_5499FF = 2131099876;

    public static final int color_555252 = 2131099877;

    public static final int color_57585c = 2131099878;

    public static final int color_5A18B1 = 2131099880;

    public static final int color_636363 = 2131099881;

    public static final int color_651EC3 = 2131099882;

    public static final int color_656262 = 2131099883;

    public static final int color_657AFF = 2131099884;

    public static final int color_66000000 = 2131099885;

    public static final int color_6F7070 = 2131099887;

    public static final int color_6a6464 = 2131099888;

    public static final int color_6d6d6d = 2131099889;

    public static final int color_707070 = 2131099890;

    public static final int color_72C3AA = 2131099891;

    public static final int color_754c7d = 2131099892;

    public static final int color_787880 = 2131099893;

    public static final int color_7A736D = 2131099894;

    public static final int color_7C0202 = 2131099895;

    public static final int color_84B5FF = 2131099896;

    public static final int color_8BD7FF = 2131099897;

    public static final int color_8C4548 = 2131099898;

    public static final int color_939393 = 2131099899;

    public static final int color_9429FF = 2131099900;

    public static final int color_99000000 = 2131099901;

    public static final int color_99FFFFFF = 2131099902;

    public static final int color_A19C9C = 2131099903;

    public static final int color_A42115 = 2131099905;

    public static final int color_A6A19C9C = 2131099906;

    public static final int color_A6FFFFFF = 2131099907;

    public static final int color_A7A8AC = 2131099908;

    public static final int color_AAAAAA = 2131099909;

    public static final int color_ADADAD = 2131099910;

    public static final int color_ADCAC0 = 2131099911;

    public static final int color_BDEBDD = 2131099912;

    public static final int color_BEBEC0 = 2131099913;

    /**
     * This field holds 2131099914, while its lowercase-suffixed twin further down holds
     * 2131100063. That is 149 apart, because every name whose suffix starts with an uppercase
     * letter or a digit sorts between them.
     */
    public static final int color_C34549 = 2131099914;

    public static final int color_C7CDDE = 2131099915;

    public static final int color_C8C8C8 = 2131099916;

    public static final int color_C9C7CB = 2131099917;

    public static final int color_C9C9C9 = 2131099918;

    public static final int color_CAD1FF = 2131099920;

    public static final int color_CEA9FF = 2131099921;

    public static final int color_D0B3F6 = 2131099922;

    public static final int color_D2B5F9 = 2131099923;

    public static final int color_D4605C = 2131099924;

    public static final int color_D48035 = 2131099925;

    public static final int color_DD000000 = 2131099927;

    public static final int color_DD284A = 2131099928;

    public static final int color_DDDDDD = 2131099929;

    public static final int color_DDFFFFFF = 2131099930;

    public static final int color_DFE1E8 = 2131099931;

    public static final int color_E23123 = 2131099933;

    public static final int color_E3554D = 2131099934;

    public static final int color_E6E6E6 = 2131099935;

    public static final int color_E6F7EE = 2131099936;

    public static final int color_EAF8FF = 2131099937;

    public static final int color_EBEBEC = 2131099938;

    public static final int color_EBF1F1F1 = 2131099939;

    public static final int color_EE000000 = 2131099940;

    public static final int color_EEFFFFFF = 2131099941;

    public static final int color_F024DF = 2131099943;

    public static final int color_F0F7FF = 2131099944;

    public static final int color_F16F11 = 2131099945;

    public static final int color_F1F1F3 = 2131099946;

    public static final int color_F3F2F2 = 2131099947;

    public static final int color_F3F3FF = 2131099948;

    public static final int color_F4F8FD = 2131099949;

    public static final int color_F5DD00 = 2131099950;

    public static final int color_F5F5FF = 2131099951;

    public static final int color_F8FFF8 = 2131099952;

    public static final int color_F8d4db = 2131099953;

    public static final int color_F9FBFF = 2131099954;

    public static final int color_F9FFFD = 2131099955;

    public static final int color_FD5C62 = 2131099956;

    public static final int color_FEBEC0 = 2131099957;

    public static final int color_FEF7E5 = 2131099958;

    public static final int color_FEFFFE = 2131099959;

    public static final int color_FFE5E6 = 2131099963;

    public static final int color_FFEEED = 2131099964;

    /**
     * This five-character suffix sorts before the six-character one that follows, because 5 has a
     * lower code than C at the fourth suffix position. Values agree: 2131099965 here, 2131099966
     * next.
     */
    public static final int color_FFF5F = 2131099965;

    public static final int color_FFFCFC = 2131099966;

    public static final int color_FFFDF9 = 2131099967;

    public static final int color_FFFEEF = 2131099968;

    public static final int color_FFFFFE = 2131099969;

    public static final int color_FFFFFF = 2131099970;

    /**
     * This name begins the run of lowercase-led suffixes, which sorts after every uppercase-led
     * and digit-led one. Its value, 2131099971, is one above the last uppercase-suffixed field.
     */
    public static final int color_a1a1a1 = 2131099971;

    public static final int color_action_bar_bg = 2131099972;

    public static final int color_action_bar_bg_posters = 2131099973;

    /**
     * After this field, which holds 2131099975, the next declared field holds 2131099985. The ten
     * numbers up to 2131099984 belong to no field here.
     */
    public static final int color_ad_fragment_text_highlighted = 2131099975;

    public static final int color_b99cff = 2131099985;

    /**
     * This field holds 2131099991, and the next declared field holds 2131100048, a skip of 57. It
     * is the widest single gap between neighbours in this part of the class.
     */
    public static final int color_bf707070 = 2131099991;

    public static final int color_border_creation = 2131100048;

    /**
     * This is the lowercase twin of the field holding 2131099914. Its own value, 2131100063, comes
     * much later because lowercase-led suffixes sort after all uppercase-led ones.
     */
    public static final int color_c34549 = 2131100063;

    public static final int color_c4c4c4 = 2131100064;

    public static final int color_compress_nudge = 2131100079;

    public static final int color_dc8708 = 2131100091;

    public static final int color_drag_handle = 2131100106;

    public static final int color_e1e1e1 = 2131100107;

    public static final int color_e6f2ff = 2131100108;

    public static final int color_eeeeee = 2131100110;

    /**
     * This name sorts before the one below it because the two first differ at m versus n, and m
     * has the lower code. The order reflects the characters as written, not any intended word.
     */
    public static final int color_error_screem_heading_text = 2131100112;

    public static final int color_error_screen_content_text = 2131100113;

    public static final int color_error_screen_subheading_text = 2131100114;

    public static final int color_f3f2f2 = 2131100115;

    public static final int color_f6fffe = 2131100116;

    public static final int color_f7f8ff = 2131100117;

    public static final int color_f8f8f8 = 2131100118;

    public static final int color_f8fff8 = 2131100119;

    public static final int color_fcfcfc = 2131100120;

    public static final int color_fdeded = 2131100121;

    public static final int color_fdf2f2 = 2131100122;

    public static final int color_ff59a9ff = 2131100125;

    public static final int color_ffd15c = 2131100126;

    public static final int color_ffe6ff = 2131100127;

    public static final int color_fff6f4 = 2131100128;

    public static final int color_for_you_video_chip = 2131100131;

    public static final int color_hyper_link = 2131100137;

    public static final int color_night_highlighted_text = 2131100172;

    public static final int color_night_text = 2131100173;

    public static final int color_notification_progress_selected_dot = 2131100185;

    public static final int color_notification_progress_unselected_dot = 2131100188;

    public static final int color_red_icon = 2131100215;

    public static final int color_sub_text_ad_banner = 2131100258;

    public static final int color_surface_list_view = 2131100262;

    public static final int color_text_ad_banner = 2131100266;

    public static final int color_text_posters_app = 2131100284;

    public static final int color_text_posters_app_2 = 2131100285;

    public static final int color_theme_indicator = 2131100294;

    public static final int com_facebook_blue = 2131100310;

    public static final int com_facebook_button_background_color = 2131100311;

    public static final int com_facebook_button_background_color_disabled = 2131100312;

    public static final int com_facebook_button_background_color_pressed = 2131100313;

    public static final int com_facebook_button_send_background_color = 2131100314;

    public static final int com_facebook_button_send_background_color_pressed = 2131100315;

    public static final int com_facebook_button_text_color = 2131100316;

    public static final int com_facebook_device_auth_text = 2131100317;

    public static final int com_facebook_likeboxcountview_border_color = 2131100318;

    public static final int com_facebook_likeboxcountview_text_color = 2131100319;

    public static final int com_facebook_likeview_text_color = 2131100320;

    public static final int com_facebook_messenger_blue = 2131100321;

    public static final int com_facebook_primary_button_disabled_text_color = 2131100322;

    public static final int com_facebook_primary_button_pressed_text_color = 2131100323;

    public static final int com_facebook_primary_button_text_color = 2131100324;

    public static final int com_facebook_send_button_text_color = 2131100325;

    public static final int com_smart_login_code = 2131100326;

    public static final int common_google_signin_btn_text_dark = 2131100327;

    public static final int common_google_signin_btn_text_dark_default = 2131100328;

    public static final int common_google_signin_btn_text_dark_disabled = 2131100329;

    public static final int common_google_signin_btn_text_dark_focused = 2131100330;

    public static final int common_google_signin_btn_text_dark_pressed = 2131100331;

    public static final int common_google_signin_btn_text_light = 2131100332;

    public static final int common_google_signin_btn_text_light_default = 2131100333;

    public static final int common_google_signin_btn_text_light_disabled = 2131100334;

    public static final int common_google_signin_btn_text_light_focused = 2131100335;

    public static final int common_google_signin_btn_text_light_pressed = 2131100336;

    public static final int common_google_signin_btn_tint = 2131100337;

    public static final int darkestGrey = 2131100341;

    public static final int design_bottom_navigation_shadow_color = 2131100342;

    public static final int design_box_stroke_color = 2131100343;

    public static final int design_dark_default_color_background = 2131100344;

    public static final int design_dark_default_color_error = 2131100345;

    public static final int design_dark_default_color_on_background = 2131100346;

    public static final int design_dark_default_color_on_error = 2131100347;

    public static final int design_dark_default_color_on_primary = 2131100348;

    public static final int design_dark_default_color_on_secondary = 2131100349;

    public static final int design_dark_default_color_on_surface = 2131100350;

    public static final int design_dark_default_color_primary = 2131100351;

    public static final int design_dark_default_color_primary_dark = 2131100352;

    public static final int design_dark_default_color_primary_variant = 2131100353;

    public static final int design_dark_default_color_secondary = 2131100354;

    public static final int design_dark_default_color_secondary_variant = 2131100355;

    public static final int design_dark_default_color_surface = 2131100356;

    public static final int design_default_color_background = 2131100357;

    public static final int design_default_color_error = 2131100358;

    public static final int design_default_color_on_background = 2131100359;

    public static final int design_default_color_on_error = 2131100360;

    public static final int design_default_color_on_primary = 2131100361;

    public static final int design_default_color_on_secondary = 2131100362;

    public static final int design_default_color_on_surface = 2131100363;

    public static final int design_default_color_primary = 2131100364;

    public static final int design_default_color_primary_dark = 2131100365;

    public static final int design_default_color_primary_variant = 2131100366;

    public static final int design_default_color_secondary = 2131100367;

    public static final int design_default_color_secondary_variant = 2131100368;

    public static final int design_default_color_surface = 2131100369;

    public static final int design_error = 2131100370;

    public static final int design_fab_shadow_end_color = 2131100371;

    public static final int design_fab_shadow_mid_color = 2131100372;

    public static final int design_fab_shadow_start_color = 2131100373;

    public static final int design_fab_stroke_end_inner_color = 2131100374;

    public static final int design_fab_stroke_end_outer_color = 2131100375;

    public static final int design_fab_stroke_top_inner_color = 2131100376;

    public static final int design_fab_stroke_top_outer_color = 2131100377;

    public static final int design_icon_tint = 2131100378;

    public static final int design_onboarding_gray = 2131100379;

    public static final int design_onboarding_red = 2131100380;

    public static final int design_snackbar_background_color = 2131100381;

    public static final int dialog_bg = 2131100382;

    public static final int dim_foreground_disabled_material_dark = 2131100383;

    public static final int dim_foreground_disabled_material_light = 2131100384;

    public static final int dim_foreground_material_dark = 2131100385;

    public static final int dim_foreground_material_light = 2131100386;

    public static final int divider_color = 2131100387;

    public static final int documentPageBorder = 2131100389;

    public static final int error_color_material_dark = 2131100393;

    public static final int error_color_material_light = 2131100394;

    public static final int exo_black_opacity_60 = 2131100396;

    public static final int exo_black_opacity_70 = 2131100397;

    public static final int exo_bottom_bar_background = 2131100398;

    public static final int exo_edit_mode_background_color = 2131100399;

    public static final int exo_error_message_background_color = 2131100400;

    public static final int exo_styled_error_message_background = 2131100401;

    public static final int exo_white = 2131100402;

    public static final int exo_white_opacity_70 = 2131100403;

    public static final int foreground_material_dark = 2131100412;

    public static final int foreground_material_light = 2131100413;

    public static final int gray_theme_neutral = 2131100417;

    public static final int green_009A50 = 2131100418;

    public static final int green_19B788 = 2131100419;

    public static final int grey = 2131100421;

    public static final int grey_6B6B6B = 2131100423;

    public static final int grey_737373 = 2131100425;

    public static final int grey_777777 = 2131100426;

    public static final int grey_E3E3E3 = 2131100427;

    public static final int grey_a3a3a3 = 2131100429;

    public static final int highlighted_text_material_dark = 2131100430;

    public static final int highlighted_text_material_light = 2131100431;

    public static final int iconColors = 2131100437;

    public static final int lightDarkTextColor = 2131100442;

    public static final int long_button_focused_background_color = 2131100445;

    public static final int long_button_focused_text_color = 2131100446;

    public static final int long_button_pressed_background_color = 2131100447;

    public static final int long_button_pressed_text_color = 2131100448;

    public static final int long_button_unfocused_background_color = 2131100449;

    public static final int long_button_unfocused_text_color = 2131100450;

    public static final int m3_appbar_overlay_color = 2131100452;

    public static final int m3_assist_chip_icon_tint_color = 2131100453;

    public static final int m3_assist_chip_stroke_color = 2131100454;

    public static final int m3_bottom_sheet_drag_handle_color = 2131100455;

    public static final int m3_button_background_color_selector = 2131100456;

    public static final int m3_button_foreground_color_selector = 2131100457;

    public static final int m3_button_outline_color_selector = 2131100458;

    public static final int m3_button_ripple_color = 2131100459;

    public static final int m3_button_ripple_color_selector = 2131100460;

    public static final int m3_calendar_item_disabled_text = 2131100461;

    public static final int m3_calendar_item_stroke_color = 2131100462;

    public static final int m3_card_foreground_color = 2131100463;

    public static final int m3_card_ripple_color = 2131100464;

    public static final int m3_card_stroke_color = 2131100465;

    public static final int m3_checkbox_button_icon_tint = 2131100466;

    public static final int m3_checkbox_button_tint = 2131100467;

    public static final int m3_chip_assist_text_color = 2131100468;

    public static final int m3_chip_background_color = 2131100469;

    public static final int m3_chip_ripple_color = 2131100470;

    public static final int m3_chip_stroke_color = 2131100471;

    public static final int m3_chip_text_color = 2131100472;

    public static final int m3_dark_default_color_primary_text = 2131100473;

    public static final int m3_dark_default_color_secondary_text = 2131100474;

    public static final int m3_dark_highlighted_text = 2131100475;

    public static final int m3_dark_hint_foreground = 2131100476;

    public static final int m3_dark_primary_text_disable_only = 2131100477;

    public static final int m3_default_color_primary_text = 2131100478;

    public static final int m3_default_color_secondary_text = 2131100479;

    public static final int m3_dynamic_dark_default_color_primary_text = 2131100480;

    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100481;

    public static final int m3_dynamic_dark_highlighted_text = 2131100482;

    public static final int m3_dynamic_dark_hint_foreground = 2131100483;

    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100484;

    public static final int m3_dynamic_default_color_primary_text = 2131100485;

    public static final int m3_dynamic_default_color_secondary_text = 2131100486;

    public static final int m3_dynamic_highlighted_text = 2131100487;

    public static final int m3_dynamic_hint_foreground = 2131100488;

    public static final int m3_dynamic_primary_text_disable_only = 2131100489;

    public static final int m3_efab_ripple_color_selector = 2131100490;

    public static final int m3_elevated_chip_background_color = 2131100491;

    public static final int m3_fab_efab_background_color_selector = 2131100492;

    public static final int m3_fab_efab_foreground_color_selector = 2131100493;

    public static final int m3_fab_ripple_color_selector = 2131100494;

    public static final int m3_filled_icon_button_container_color_selector = 2131100495;

    public static final int m3_highlighted_text = 2131100496;

    public static final int m3_hint_foreground = 2131100497;

    public static final int m3_icon_button_icon_color_selector = 2131100498;

    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100499;

    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100500;

    public static final int m3_navigation_bar_ripple_color_selector = 2131100501;

    public static final int m3_navigation_item_background_color = 2131100502;

    public static final int m3_navigation_item_icon_tint = 2131100503;

    public static final int m3_navigation_item_ripple_color = 2131100504;

    public static final int m3_navigation_item_text_color = 2131100505;

    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100506;

    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100507;

    public static final int m3_navigation_rail_ripple_color_selector = 2131100508;

    public static final int m3_popupmenu_overlay_color = 2131100509;

    public static final int m3_primary_text_disable_only = 2131100510;

    public static final int m3_radiobutton_button_tint = 2131100511;

    public static final int m3_radiobutton_ripple_tint = 2131100512;

    public static final int m3_ref_palette_black = 2131100513;

    /**
     * Names ending in numbers sort as text, not as numbers. After neutral0 comes neutral10, then
     * neutral100, then neutral12, so the suffix 100 sits between 10 and 12. Their values are
     * 2131100515, 2131100516 and 2131100517. Code that iterates these by the number in the name
     * must not assume rising values follow rising suffixes.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100514;

    public static final int m3_ref_palette_dynamic_neutral10 = 2131100515;

    public static final int m3_ref_palette_dynamic_neutral100 = 2131100516;

    public static final int m3_ref_palette_dynamic_neutral12 = 2131100517;

    public static final int m3_ref_palette_dynamic_neutral17 = 2131100518;

    public static final int m3_ref_palette_dynamic_neutral20 = 2131100519;

    public static final int m3_ref_palette_dynamic_neutral22 = 2131100520;

    public static final int m3_ref_palette_dynamic_neutral24 = 2131100521;

    public static final int m3_ref_palette_dynamic_neutral30 = 2131100522;

    /**
     * Under the same text ordering, suffix 4 sorts after 30 and before 40, since 4 is below 40's
     * second character only once 3 is passed. This field holds 2131100523, between 2131100522 and
     * 2131100524.
     */
    public static final int m3_ref_palette_dynamic_neutral4 = 2131100523;

    public static final int m3_ref_palette_dynamic_neutral40 = 2131100524;

    public static final int m3_ref_palette_dynamic_neutral50 = 2131100525;

    public static final int m3_ref_palette_dynamic_neutral6 = 2131100526;

    public static final int m3_ref_palette_dynamic_neutral60 = 2131100527;

    public static final int m3_ref_palette_dynamic_neutral70 = 2131100528;

    public static final int m3_ref_palette_dynamic_neutral80 = 2131100529;

    public static final int m3_ref_palette_dynamic_neutral87 = 2131100530;

    public static final int m3_ref_palette_dynamic_neutral90 = 2131100531;

    public static final int m3_ref_palette_dynamic_neutral92 = 2131100532;

    public static final int m3_ref_palette_dynamic_neutral94 = 2131100533;

    public static final int m3_ref_palette_dynamic_neutral95 = 2131100534;

    public static final int m3_ref_palette_dynamic_neutral96 = 2131100535;

    public static final int m3_ref_palette_dynamic_neutral98 = 2131100536;

    public static final int m3_ref_palette_dynamic_neutral99 = 2131100537;

    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100538;

    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100539;

    /**
     * The text ordering recurs here: suffix 100 holds 2131100540, one above suffix 10 and one
     * below suffix 12. The number in a name and the field's value rank differently.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100540;

    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131100541;

    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131100542;

    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100543;

    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131100544;

    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131100545;

    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100546;

    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131100547;

    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100548;

    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100549;

    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131100550;

    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100551;

    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100552;

    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100553;

    public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131100554;

    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100555;

    public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131100556;

    public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131100557;

    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100558;

    public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131100559;

    public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131100560;

    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100561;

    public static final int m3_ref_palette_dynamic_primary0 = 2131100562;

    public static final int m3_ref_palette_dynamic_primary10 = 2131100563;

    /**
     * Here too, suffix 100 holds 2131100564 and sits before suffix 20. A field with a larger
     * number in its name can hold a smaller value than one with a smaller number.
     */
    public static final int m3_ref_palette_dynamic_primary100 = 2131100564;

    public static final int m3_ref_palette_dynamic_primary20 = 2131100565;

    public static final int m3_ref_palette_dynamic_primary30 = 2131100566;

    public static final int m3_ref_palette_dynamic_primary40 = 2131100567;

    public static final int m3_ref_palette_dynamic_primary50 = 2131100568;

    public static final int m3_ref_palette_dynamic_primary60 = 2131100569;

    public static final int m3_ref_palette_dynamic_primary70 = 2131100570;

    public static final int m3_ref_palette_dynamic_primary80 = 2131100571;

    public static final int m3_ref_palette_dynamic_primary90 = 2131100572;

    public static final int m3_ref_palette_dynamic_primary95 = 2131100573;

    public static final int m3_ref_palette_dynamic_primary99 = 2131100574;

    public static final int m3_ref_palette_dynamic_secondary0 = 2131100575;

    public static final int m3_ref_palette_dynamic_secondary10 = 2131100576;

    public static final int m3_ref_palette_dynamic_secondary100 = 2131100577;

    public static final int m3_ref_palette_dynamic_secondary20 = 2131100578;

    public static final int m3_ref_palette_dynamic_secondary30 = 2131100579;

    public static final int m3_ref_palette_dynamic_secondary40 = 2131100580;

    public static final int m3_ref_palette_dynamic_secondary50 = 2131100581;

    public static final int m3_ref_palette_dynamic_secondary60 = 2131100582;

    public static final int m3_ref_palette_dynamic_secondary70 = 2131100583;

    public static final int m3_ref_palette_dynamic_secondary80 = 2131100584;

    public static final int m3_ref_palette_dynamic_secondary90 = 2131100585;

    public static final int m3_ref_palette_dynamic_secondary95 = 2131100586;

    public static final int m3_ref_palette_dynamic_secondary99 = 2131100587;

    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100588;

    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100589;

    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100590;

    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100591;

    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100592;

    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100593;

    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100594;

    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100595;

    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100596;

    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100597;

    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100598;

    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100599;

    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100600;

    public static final int m3_ref_palette_error0 = 2131100601;

    public static final int m3_ref_palette_error10 = 2131100602;

    public static final int m3_ref_palette_error100 = 2131100603;

    public static final int m3_ref_palette_error20 = 2131100604;

    public static final int m3_ref_palette_error30 = 2131100605;

    public static final int m3_ref_palette_error40 = 2131100606;

    public static final int m3_ref_palette_error50 = 2131100607;

    public static final int m3_ref_palette_error60 = 2131100608;

    public static final int m3_ref_palette_error70 = 2131100609;

    public static final int m3_ref_palette_error80 = 2131100610;

    public static final int m3_ref_palette_error90 = 2131100611;

    public static final int m3_ref_palette_error95 = 2131100612;

    public static final int m3_ref_palette_error99 = 2131100613;

    public static final int m3_ref_palette_neutral0 = 2131100614;

    public static final int m3_ref_palette_neutral10 = 2131100615;

    public static final int m3_ref_palette_neutral100 = 2131100616;

    public static final int m3_ref_palette_neutral12 = 2131100617;

    public static final int m3_ref_palette_neutral17 = 2131100618;

    public static final int m3_ref_palette_neutral20 = 2131100619;

    public static final int m3_ref_palette_neutral22 = 2131100620;

    public static final int m3_ref_palette_neutral24 = 2131100621;

    public static final int m3_ref_palette_neutral30 = 2131100622;

    public static final int m3_ref_palette_neutral4 = 2131100623;

    public static final int m3_ref_palette_neutral40 = 2131100624;

    public static final int m3_ref_palette_neutral50 = 2131100625;

    public static final int m3_ref_palette_neutral6 = 2131100626;

    public static final int m3_ref_palette_neutral60 = 2131100627;

    public static final int m3_ref_palette_neutral70 = 2131100628;

    public static final int m3_ref_palette_neutral80 = 2131100629;

    public static final int m3_ref_palette_neutral87 = 2131100630;

    public static final int m3_ref_palette_neutral90 = 2131100631;

    public static final int m3_ref_palette_neutral92 = 2131100632;

    public static final int m3_ref_palette_neutral94 = 2131100633;

    public static final int m3_ref_palette_neutral95 = 2131100634;

    public static final int m3_ref_palette_neutral96 = 2131100635;

    public static final int m3_ref_palette_neutral98 = 2131100636;

    public static final int m3_ref_palette_neutral99 = 2131100637;

    public static final int m3_ref_palette_neutral_variant0 = 2131100638;

    public static final int m3_ref_palette_neutral_variant10 = 2131100639;

    public static final int m3_ref_palette_neutral_variant100 = 2131100640;

    public static final int m3_ref_palette_neutral_variant20 = 2131100641;

    public static final int m3_ref_palette_neutral_variant30 = 2131100642;

    public static final int m3_ref_palette_neutral_variant40 = 2131100643;

    public static final int m3_ref_palette_neutral_variant50 = 2131100644;

    public static final int m3_ref_palette_neutral_variant60 = 2131100645;

    public static final int m3_ref_palette_neutral_variant70 = 2131100646;

    public static final int m3_ref_palette_neutral_variant80 = 2131100647;

    public static final int m3_ref_palette_neutral_variant90 = 2131100648;

    public static final int m3_ref_palette_neutral_variant95 = 2131100649;

    public static final int m3_ref_palette_neutral_variant99 = 2131100650;

    public static final int m3_ref_palette_primary0 = 2131100651;

    public static final int m3_ref_palette_primary10 = 2131100652;

    public static final int m3_ref_palette_primary100 = 2131100653;

    public static final int m3_ref_palette_primary20 = 2131100654;

    public static final int m3_ref_palette_primary30 = 2131100655;

    public static final int m3_ref_palette_primary40 = 2131100656;

    public static final int m3_ref_palette_primary50 = 2131100657;

    public static final int m3_ref_palette_primary60 = 2131100658;

    public static final int m3_ref_palette_primary70 = 2131100659;

    public static final int m3_ref_palette_primary80 = 2131100660;

    public static final int m3_ref_palette_primary90 = 2131100661;

    public static final int m3_ref_palette_primary95 = 2131100662;

    public static final int m3_ref_palette_primary99 = 2131100663;

    public static final int m3_ref_palette_secondary0 = 2131100664;

    public static final int m3_ref_palette_secondary10 = 2131100665;

    public static final int m3_ref_palette_secondary100 = 2131100666;

    public static final int m3_ref_palette_secondary20 = 2131100667;

    public static final int m3_ref_palette_secondary30 = 2131100668;

    public static final int m3_ref_palette_secondary40 = 2131100669;

    public static final int m3_ref_palette_secondary50 = 2131100670;

    public static final int m3_ref_palette_secondary60 = 2131100671;

    public static final int m3_ref_palette_secondary70 = 2131100672;

    public static final int m3_ref_palette_secondary80 = 2131100673;

    public static final int m3_ref_palette_secondary90 = 2131100674;

    public static final int m3_ref_palette_secondary95 = 2131100675;

    public static final int m3_ref_palette_secondary99 = 2131100676;

    public static final int m3_ref_palette_tertiary0 = 2131100677;

    public static final int m3_ref_palette_tertiary10 = 2131100678;

    public static final int m3_ref_palette_tertiary100 = 2131100679;

    public static final int m3_ref_palette_tertiary20 = 2131100680;

    public static final int m3_ref_palette_tertiary30 = 2131100681;

    public static final int m3_ref_palette_tertiary40 = 2131100682;

    public static final int m3_ref_palette_tertiary50 = 2131100683;

    public static final int m3_ref_palette_tertiary60 = 2131100684;

    public static final int m3_ref_palette_tertiary70 = 2131100685;

    public static final int m3_ref_palette_tertiary80 = 2131100686;

    public static final int m3_ref_palette_tertiary90 = 2131100687;

    public static final int m3_ref_palette_tertiary95 = 2131100688;

    public static final int m3_ref_palette_tertiary99 = 2131100689;

    /**
     * This is the last field sharing this long prefix, at 2131100690. The next field continues at
     * 2131100691 with no skip.
     */
    public static final int m3_ref_palette_white = 2131100690;

    public static final int m3_selection_control_ripple_color_selector = 2131100691;

    public static final int m3_simple_item_ripple_color = 2131100692;

    public static final int m3_slider_active_track_color = 2131100693;

    public static final int m3_slider_active_track_color_legacy = 2131100694;

    public static final int m3_slider_halo_color_legacy = 2131100695;

    public static final int m3_slider_inactive_track_color = 2131100696;

    public static final int m3_slider_inactive_track_color_legacy = 2131100697;

    public static final int m3_slider_thumb_color = 2131100698;

    public static final int m3_slider_thumb_color_legacy = 2131100699;

    public static final int m3_switch_thumb_tint = 2131100700;

    public static final int m3_switch_track_tint = 2131100701;

    public static final int m3_sys_color_dark_background = 2131100702;

    public static final int m3_sys_color_dark_error = 2131100703;

    public static final int m3_sys_color_dark_error_container = 2131100704;

    public static final int m3_sys_color_dark_inverse_on_surface = 2131100705;

    public static final int m3_sys_color_dark_inverse_primary = 2131100706;

    public static final int m3_sys_color_dark_inverse_surface = 2131100707;

    public static final int m3_sys_color_dark_on_background = 2131100708;

    public static final int m3_sys_color_dark_on_error = 2131100709;

    public static final int m3_sys_color_dark_on_error_container = 2131100710;

    public static final int m3_sys_color_dark_on_primary = 2131100711;

    public static final int m3_sys_color_dark_on_primary_container = 2131100712;

    public static final int m3_sys_color_dark_on_secondary = 2131100713;

    public static final int m3_sys_color_dark_on_secondary_container = 2131100714;

    public static final int m3_sys_color_dark_on_surface = 2131100715;

    public static final int m3_sys_color_dark_on_surface_variant = 2131100716;

    public static final int m3_sys_color_dark_on_tertiary = 2131100717;

    public static final int m3_sys_color_dark_on_tertiary_container = 2131100718;

    public static final int m3_sys_color_dark_outline = 2131100719;

    public static final int m3_sys_color_dark_outline_variant = 2131100720;

    public static final int m3_sys_color_dark_primary = 2131100721;

    public static final int m3_sys_color_dark_primary_container = 2131100722;

    public static final int m3_sys_color_dark_secondary = 2131100723;

    public static final int m3_sys_color_dark_secondary_container = 2131100724;

    public static final int m3_sys_color_dark_surface = 2131100725;

    public static final int m3_sys_color_dark_surface_bright = 2131100726;

    public static final int m3_sys_color_dark_surface_container = 2131100727;

    public static final int m3_sys_color_dark_surface_container_high = 2131100728;

    public static final int m3_sys_color_dark_surface_container_highest = 2131100729;

    public static final int m3_sys_color_dark_surface_container_low = 2131100730;

    public static final int m3_sys_color_dark_surface_container_lowest = 2131100731;

    public static final int m3_sys_color_dark_surface_dim = 2131100732;

    public static final int m3_sys_color_dark_surface_variant = 2131100733;

    public static final int m3_sys_color_dark_tertiary = 2131100734;

    public static final int m3_sys_color_dark_tertiary_container = 2131100735;

    public static final int m3_sys_color_dynamic_dark_background = 2131100736;

    public static final int m3_sys_color_dynamic_dark_error = 2131100737;

    public static final int m3_sys_color_dynamic_dark_error_container = 2131100738;

    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100739;

    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100740;

    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100741;

    public static final int m3_sys_color_dynamic_dark_on_background = 2131100742;

    public static final int m3_sys_color_dynamic_dark_on_error = 2131100743;

    public static final int m3_sys_color_dynamic_dark_on_error_container = 2131100744;

    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100745;

    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100746;

    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100747;

    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100748;

    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100749;

    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100750;

    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100751;

    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100752;

    public static final int m3_sys_color_dynamic_dark_outline = 2131100753;

    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100754;

    public static final int m3_sys_color_dynamic_dark_primary = 2131100755;

    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100756;

    public static final int m3_sys_color_dynamic_dark_secondary = 2131100757;

    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100758;

    public static final int m3_sys_color_dynamic_dark_surface = 2131100759;

    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100760;

    public static final int m3_sys_color_dynamic_dark_surface_container = 2131100761;

    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100762;

    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100763;

    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100764;

    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100765;

    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100766;

    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100767;

    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100768;

    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100769;

    public static final int m3_sys_color_dynamic_light_background = 2131100770;

    public static final int m3_sys_color_dynamic_light_error = 2131100771;

    public static final int m3_sys_color_dynamic_light_error_container = 2131100772;

    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100773;

    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100774;

    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100775;

    public static final int m3_sys_color_dynamic_light_on_background = 2131100776;

    public static final int m3_sys_color_dynamic_light_on_error = 2131100777;

    public static final int m3_sys_color_dynamic_light_on_error_container = 2131100778;

    public static final int m3_sys_color_dynamic_light_on_primary = 2131100779;

    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100780;

    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100781;

    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100782;

    public static final int m3_sys_color_dynamic_light_on_surface = 2131100783;

    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100784;

    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100785;

    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100786;

    public static final int m3_sys_color_dynamic_light_outline = 2131100787;

    public static final int m3_sys_color_dynamic_light_outline_variant = 2131100788;

    public static final int m3_sys_color_dynamic_light_primary = 2131100789;

    public static final int m3_sys_color_dynamic_light_primary_container = 2131100790;

    public static final int m3_sys_color_dynamic_light_secondary = 2131100791;

    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100792;

    public static final int m3_sys_color_dynamic_light_surface = 2131100793;

    public static final int m3_sys_color_dynamic_light_surface_bright = 2131100794;

    public static final int m3_sys_color_dynamic_light_surface_container = 2131100795;

    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100796;

    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100797;

    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100798;

    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100799;

    public static final int m3_sys_color_dynamic_light_surface_dim = 2131100800;

    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100801;

    public static final int m3_sys_color_dynamic_light_tertiary = 2131100802;

    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100803;

    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100804;

    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100805;

    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100806;

    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100807;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100808;

    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100809;

    public static final int m3_sys_color_dynamic_primary_fixed = 2131100810;

    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100811;

    public static final int m3_sys_color_dynamic_secondary_fixed = 2131100812;

    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100813;

    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100814;

    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100815;

    public static final int m3_sys_color_light_background = 2131100816;

    public static final int m3_sys_color_light_error = 2131100817;

    public static final int m3_sys_color_light_error_container = 2131100818;

    public static final int m3_sys_color_light_inverse_on_surface = 2131100819;

    public static final int m3_sys_color_light_inverse_primary = 2131100820;

    public static final int m3_sys_color_light_inverse_surface = 2131100821;

    public static final int m3_sys_color_light_on_background = 2131100822;

    public static final int m3_sys_color_light_on_error = 2131100823;

    public static final int m3_sys_color_light_on_error_container = 2131100824;

    public static final int m3_sys_color_light_on_primary = 2131100825;

    public static final int m3_sys_color_light_on_primary_container = 2131100826;

    public static final int m3_sys_color_light_on_secondary = 2131100827;

    public static final int m3_sys_color_light_on_secondary_container = 2131100828;

    public static final int m3_sys_color_light_on_surface = 2131100829;

    public static final int m3_sys_color_light_on_surface_variant = 2131100830;

    public static final int m3_sys_color_light_on_tertiary = 2131100831;

    public static final int m3_sys_color_light_on_tertiary_container = 2131100832;

    public static final int m3_sys_color_light_outline = 2131100833;

    public static final int m3_sys_color_light_outline_variant = 2131100834;

    public static final int m3_sys_color_light_primary = 2131100835;

    public static final int m3_sys_color_light_primary_container = 2131100836;

    public static final int m3_sys_color_light_secondary = 2131100837;

    public static final int m3_sys_color_light_secondary_container = 2131100838;

    public static final int m3_sys_color_light_surface = 2131100839;

    public static final int m3_sys_color_light_surface_bright = 2131100840;

    public static final int m3_sys_color_light_surface_container = 2131100841;

    public static final int m3_sys_color_light_surface_container_high = 2131100842;

    public static final int m3_sys_color_light_surface_container_highest = 2131100843;

    public static final int m3_sys_color_light_surface_container_low = 2131100844;

    public static final int m3_sys_color_light_surface_container_lowest = 2131100845;

    public static final int m3_sys_color_light_surface_dim = 2131100846;

    public static final int m3_sys_color_light_surface_variant = 2131100847;

    public static final int m3_sys_color_light_tertiary = 2131100848;

    public static final int m3_sys_color_light_tertiary_container = 2131100849;

    public static final int m3_sys_color_on_primary_fixed = 2131100850;

    public static final int m3_sys_color_on_primary_fixed_variant = 2131100851;

    public static final int m3_sys_color_on_secondary_fixed = 2131100852;

    public static final int m3_sys_color_on_secondary_fixed_variant = 2131100853;

    public static final int m3_sys_color_on_tertiary_fixed = 2131100854;

    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100855;

    public static final int m3_sys_color_primary_fixed = 2131100856;

    public static final int m3_sys_color_primary_fixed_dim = 2131100857;

    public static final int m3_sys_color_secondary_fixed = 2131100858;

    public static final int m3_sys_color_secondary_fixed_dim = 2131100859;

    public static final int m3_sys_color_tertiary_fixed = 2131100860;

    public static final int m3_sys_color_tertiary_fixed_dim = 2131100861;

    public static final int m3_tabs_icon_color = 2131100862;

    public static final int m3_tabs_icon_color_secondary = 2131100863;

    public static final int m3_tabs_ripple_color = 2131100864;

    public static final int m3_tabs_ripple_color_secondary = 2131100865;

    public static final int m3_tabs_text_color = 2131100866;

    public static final int m3_tabs_text_color_secondary = 2131100867;

    public static final int m3_text_button_background_color_selector = 2131100868;

    public static final int m3_text_button_foreground_color_selector = 2131100869;

    public static final int m3_text_button_ripple_color_selector = 2131100870;

    public static final int m3_textfield_filled_background_color = 2131100871;

    public static final int m3_textfield_indicator_text_color = 2131100872;

    public static final int m3_textfield_input_text_color = 2131100873;

    public static final int m3_textfield_label_color = 2131100874;

    public static final int m3_textfield_stroke_color = 2131100875;

    public static final int m3_timepicker_button_background_color = 2131100876;

    public static final int m3_timepicker_button_ripple_color = 2131100877;

    public static final int m3_timepicker_button_text_color = 2131100878;

    public static final int m3_timepicker_clock_text_color = 2131100879;

    public static final int m3_timepicker_display_background_color = 2131100880;

    public static final int m3_timepicker_display_ripple_color = 2131100881;

    public static final int m3_timepicker_display_text_color = 2131100882;

    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100883;

    public static final int m3_timepicker_secondary_text_button_text_color = 2131100884;

    public static final int m3_timepicker_time_input_stroke_color = 2131100885;

    public static final int m3_tonal_button_ripple_color_selector = 2131100886;

    public static final int material_blue_grey_800 = 2131100887;

    public static final int material_blue_grey_900 = 2131100888;

    public static final int material_blue_grey_950 = 2131100889;

    public static final int material_cursor_color = 2131100890;

    public static final int material_deep_teal_200 = 2131100891;

    public static final int material_deep_teal_500 = 2131100892;

    public static final int material_divider_color = 2131100893;

    public static final int material_dynamic_color_dark_error = 2131100894;

    public static final int material_dynamic_color_dark_error_container = 2131100895;

    public static final int material_dynamic_color_dark_on_error = 2131100896;

    public static final int material_dynamic_color_dark_on_error_container = 2131100897;

    public static final int material_dynamic_color_light_error = 2131100898;

    public static final int material_dynamic_color_light_error_container = 2131100899;

    public static final int material_dynamic_color_light_on_error = 2131100900;

    public static final int material_dynamic_color_light_on_error_container = 2131100901;

    public static final int material_dynamic_neutral0 = 2131100902;

    public static final int material_dynamic_neutral10 = 2131100903;

    /**
     * This list shows the text ordering again: suffix 100 holds 2131100904, below suffix 20 at
     * 2131100905. Each literal is fixed, so reordering the declarations would not change any
     * value.
     */
    public static final int material_dynamic_neutral100 = 2131100904;

    public static final int material_dynamic_neutral20 = 2131100905;

    public static final int material_dynamic_neutral30 = 2131100906;

    public static final int material_dynamic_neutral40 = 2131100907;

    public static final int material_dynamic_neutral50 = 2131100908;

    public static final int material_dynamic_neutral60 = 2131100909;

    public static final int material_dynamic_neutral70 = 2131100910;

    public static final int material_dynamic_neutral80 = 2131100911;

    public static final int material_dynamic_neutral90 = 2131100912;

    public static final int material_dynamic_neutral95 = 2131100913;

    public static final int material_dynamic_neutral99 = 2131100914;

    public static final int material_dynamic_neutral_variant0 = 2131100915;

    public static final int material_dynamic_neutral_variant10 = 2131100916;

    public static final int material_dynamic_neutral_variant100 = 2131100917;

    public static final int material_dynamic_neutral_variant20 = 2131100918;

    public static final int material_dynamic_neutral_variant30 = 2131100919;

    public static final int material_dynamic_neutral_variant40 = 2131100920;

    public static final int material_dynamic_neutral_variant50 = 2131100921;

    public static final int material_dynamic_neutral_variant60 = 2131100922;

    public static final int material_dynamic_neutral_variant70 = 2131100923;

    public static final int material_dynamic_neutral_variant80 = 2131100924;

    public static final int material_dynamic_neutral_variant90 = 2131100925;

    public static final int material_dynamic_neutral_variant95 = 2131100926;

    public static final int material_dynamic_neutral_variant99 = 2131100927;

    public static final int material_dynamic_primary0 = 2131100928;

    public static final int material_dynamic_primary10 = 2131100929;

    public static final int material_dynamic_primary100 = 2131100930;

    public static final int material_dynamic_primary20 = 2131100931;

    public static final int material_dynamic_primary30 = 2131100932;

    public static final int material_dynamic_primary40 = 2131100933;

    public static final int material_dynamic_primary50 = 2131100934;

    public static final int material_dynamic_primary60 = 2131100935;

    public static final int material_dynamic_primary70 = 2131100936;

    public static final int material_dynamic_primary80 = 2131100937;

    public static final int material_dynamic_primary90 = 2131100938;

    public static final int material_dynamic_primary95 = 2131100939;

    public static final int material_dynamic_primary99 = 2131100940;

    public static final int material_dynamic_secondary0 = 2131100941;

    public static final int material_dynamic_secondary10 = 2131100942;

    public static final int material_dynamic_secondary100 = 2131100943;

    public static final int material_dynamic_secondary20 = 2131100944;

    public static final int material_dynamic_secondary30 = 2131100945;

    public static final int material_dynamic_secondary40 = 2131100946;

    public static final int material_dynamic_secondary50 = 2131100947;

    public static final int material_dynamic_secondary60 = 2131100948;

    public static final int material_dynamic_secondary70 = 2131100949;

    public static final int material_dynamic_secondary80 = 2131100950;

    public static final int material_dynamic_secondary90 = 2131100951;

    public static final int material_dynamic_secondary95 = 2131100952;

    public static final int material_dynamic_secondary99 = 2131100953;

    public static final int material_dynamic_tertiary0 = 2131100954;

    public static final int material_dynamic_tertiary10 = 2131100955;

    public static final int material_dynamic_tertiary100 = 2131100956;

    public static final int material_dynamic_tertiary20 = 2131100957;

    public static final int material_dynamic_tertiary30 = 2131100958;

    public static final int material_dynamic_tertiary40 = 2131100959;

    public static final int material_dynamic_tertiary50 = 2131100960;

    public static final int material_dynamic_tertiary60 = 2131100961;

    public static final int material_dynamic_tertiary70 = 2131100962;

    public static final int material_dynamic_tertiary80 = 2131100963;

    public static final int material_dynamic_tertiary90 = 2131100964;

    public static final int material_dynamic_tertiary95 = 2131100965;

    public static final int material_dynamic_tertiary99 = 2131100966;

    public static final int material_grey_100 = 2131100967;

    public static final int material_grey_300 = 2131100968;

    public static final int material_grey_50 = 2131100969;

    public static final int material_grey_600 = 2131100970;

    public static final int material_grey_800 = 2131100971;

    public static final int material_grey_850 = 2131100972;

    public static final int material_grey_900 = 2131100973;

    public static final int material_harmonized_color_error = 2131100974;

    public static final int material_harmonized_color_error_container = 2131100975;

    public static final int material_harmonized_color_on_error = 2131100976;

    public static final int material_harmonized_color_on_error_container = 2131100977;

    public static final int material_on_background_disabled = 2131100978;

    public static final int material_on_background_emphasis_high_type = 2131100979;

    public static final int material_on_background_emphasis_medium = 2131100980;

    public static final int material_on_primary_disabled = 2131100981;

    public static final int material_on_primary_emphasis_high_type = 2131100982;

    public static final int material_on_primary_emphasis_medium = 2131100983;

    public static final int material_on_surface_disabled = 2131100984;

    public static final int material_on_surface_emphasis_high_type = 2131100985;

    public static final int material_on_surface_emphasis_medium = 2131100986;

    public static final int material_on_surface_stroke = 2131100987;

    /**
     * The double underscore sorts before the names continuing with _color because the underscore,
     * code 95, is below c, code 99. That puts this field at 2131100988, ahead of every field
     * sharing the longer prefix.
     */
    public static final int material_personalized__highlighted_text = 2131100988;

    public static final int material_personalized__highlighted_text_inverse = 2131100989;

    public static final int material_personalized_color_background = 2131100990;

    public static final int material_personalized_color_control_activated = 2131100991;

    public static final int material_personalized_color_control_highlight = 2131100992;

    public static final int material_personalized_color_control_normal = 2131100993;

    public static final int material_personalized_color_error = 2131100994;

    public static final int material_personalized_color_error_container = 2131100995;

    public static final int material_personalized_color_on_background = 2131100996;

    public static final int material_personalized_color_on_error = 2131100997;

    public static final int material_personalized_color_on_error_container = 2131100998;

    public static final int material_personalized_color_on_primary = 2131100999;

    public static final int material_personalized_color_on_primary_container = 2131101000;

    public static final int material_personalized_color_on_secondary = 2131101001;

    public static final int material_personalized_color_on_secondary_container = 2131101002;

    public static final int material_personalized_color_on_surface = 2131101003;

    public static final int material_personalized_color_on_surface_inverse = 2131101004;

    public static final int material_personalized_color_on_surface_variant = 2131101005;

    public static final int material_personalized_color_on_tertiary = 2131101006;

    public static final int material_personalized_color_on_tertiary_container = 2131101007;

    public static final int material_personalized_color_outline = 2131101008;

    public static final int material_personalized_color_outline_variant = 2131101009;

    public static final int material_personalized_color_primary = 2131101010;

    public static final int material_personalized_color_primary_container = 2131101011;

    public static final int material_personalized_color_primary_inverse = 2131101012;

    public static final int material_personalized_color_primary_text = 2131101013;

    public static final int material_personalized_color_primary_text_inverse = 2131101014;

    public static final int material_personalized_color_secondary = 2131101015;

    public static final int material_personalized_color_secondary_container = 2131101016;

    public static final int material_personalized_color_secondary_text = 2131101017;

    public static final int material_personalized_color_secondary_text_inverse = 2131101018;

    public static final int material_personalized_color_surface = 2131101019;

    public static final int material_personalized_color_surface_bright = 2131101020;

    public static final int material_personalized_color_surface_container = 2131101021;

    public static final int material_personalized_color_surface_container_high = 2131101022;

    public static final int material_personalized_color_surface_container_highest = 2131101023;

    public static final int material_personalized_color_surface_container_low = 2131101024;

    public static final int material_personalized_color_surface_container_lowest = 2131101025;

    public static final int material_personalized_color_surface_dim = 2131101026;

    public static final int material_personalized_color_surface_inverse = 2131101027;

    public static final int material_personalized_color_surface_variant = 2131101028;

    public static final int material_personalized_color_tertiary = 2131101029;

    public static final int material_personalized_color_tertiary_container = 2131101030;

    public static final int material_personalized_color_text_hint_foreground_inverse = 2131101031;

    public static final int material_personalized_color_text_primary_inverse = 2131101032;

    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131101033;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131101034;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131101035;

    public static final int material_personalized_hint_foreground = 2131101036;

    public static final int material_personalized_hint_foreground_inverse = 2131101037;

    public static final int material_personalized_primary_inverse_text_disable_only = 2131101038;

    public static final int material_personalized_primary_text_disable_only = 2131101039;

    public static final int material_slider_active_tick_marks_color = 2131101040;

    public static final int material_slider_active_track_color = 2131101041;

    public static final int material_slider_halo_color = 2131101042;

    public static final int material_slider_inactive_tick_marks_color = 2131101043;

    public static final int material_slider_inactive_track_color = 2131101044;

    public static final int material_slider_thumb_color = 2131101045;

    public static final int material_timepicker_button_background = 2131101046;

    public static final int material_timepicker_button_stroke = 2131101047;

    public static final int material_timepicker_clock_text_color = 2131101048;

    public static final int material_timepicker_clockface = 2131101049;

    public static final int material_timepicker_modebutton_tint = 2131101050;

    /**
     * This field holds 2131101053, skipping two numbers past 2131101050 on the field before it.
     * Like every gap here, the skipped numbers belong to no field in this class.
     */
    public static final int mtrl_btn_bg_color_selector = 2131101053;

    public static final int mtrl_btn_ripple_color = 2131101054;

    public static final int mtrl_btn_stroke_color_selector = 2131101055;

    public static final int mtrl_btn_text_btn_bg_color_selector = 2131101056;

    public static final int mtrl_btn_text_btn_ripple_color = 2131101057;

    public static final int mtrl_btn_text_color_disabled = 2131101058;

    public static final int mtrl_btn_text_color_selector = 2131101059;

    public static final int mtrl_btn_transparent_bg_color = 2131101060;

    public static final int mtrl_calendar_item_stroke_color = 2131101061;

    public static final int mtrl_calendar_selected_range = 2131101062;

    public static final int mtrl_card_view_foreground = 2131101063;

    public static final int mtrl_card_view_ripple = 2131101064;

    public static final int mtrl_chip_background_color = 2131101065;

    public static final int mtrl_chip_close_icon_tint = 2131101066;

    public static final int mtrl_chip_surface_color = 2131101067;

    public static final int mtrl_chip_text_color = 2131101068;

    public static final int mtrl_choice_chip_background_color = 2131101069;

    public static final int mtrl_choice_chip_ripple_color = 2131101070;

    public static final int mtrl_choice_chip_text_color = 2131101071;

    public static final int mtrl_error = 2131101072;

    public static final int mtrl_fab_bg_color_selector = 2131101073;

    public static final int mtrl_fab_icon_text_color_selector = 2131101074;

    public static final int mtrl_fab_ripple_color = 2131101075;

    public static final int mtrl_filled_background_color = 2131101076;

    public static final int mtrl_filled_icon_tint = 2131101077;

    public static final int mtrl_filled_stroke_color = 2131101078;

    public static final int mtrl_indicator_text_color = 2131101079;

    public static final int mtrl_navigation_bar_colored_item_tint = 2131101080;

    public static final int mtrl_navigation_bar_colored_ripple_color = 2131101081;

    public static final int mtrl_navigation_bar_item_tint = 2131101082;

    public static final int mtrl_navigation_bar_ripple_color = 2131101083;

    public static final int mtrl_navigation_item_background_color = 2131101084;

    public static final int mtrl_navigation_item_icon_tint = 2131101085;

    public static final int mtrl_navigation_item_text_color = 2131101086;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131101087;

    public static final int mtrl_on_surface_ripple_color = 2131101088;

    public static final int mtrl_outlined_icon_tint = 2131101089;

    public static final int mtrl_outlined_stroke_color = 2131101090;

    public static final int mtrl_popupmenu_overlay_color = 2131101091;

    public static final int mtrl_scrim_color = 2131101092;

    public static final int mtrl_switch_thumb_icon_tint = 2131101093;

    public static final int mtrl_switch_thumb_tint = 2131101094;

    public static final int mtrl_switch_track_decoration_tint = 2131101095;

    public static final int mtrl_switch_track_tint = 2131101096;

    public static final int mtrl_tabs_colored_ripple_color = 2131101097;

    public static final int mtrl_tabs_icon_color_selector = 2131101098;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131101099;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131101100;

    public static final int mtrl_tabs_ripple_color = 2131101101;

    public static final int mtrl_text_btn_text_color_selector = 2131101102;

    public static final int mtrl_textinput_default_box_stroke_color = 2131101103;

    public static final int mtrl_textinput_disabled_color = 2131101104;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131101105;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131101106;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131101107;

    public static final int notification_action_color_filter = 2131101109;

    public static final int notification_icon_bg_color = 2131101110;

    public static final int notification_material_background_media_default_color = 2131101111;

    public static final int oldBrandColor = 2131101112;

    /**
     * This field sorts after the one above because l comes before n at the second character.
     * Values rise from 2131101112 to 2131101113 accordingly.
     */
    public static final int on_boarding_bottom_sheet_bg = 2131101113;

    public static final int peach = 2131101130;

    public static final int preference_fallback_accent_color = 2131101133;

    public static final int primary_dark_material_dark = 2131101134;

    public static final int primary_dark_material_light = 2131101135;

    public static final int primary_material_dark = 2131101136;

    public static final int primary_material_light = 2131101137;

    public static final int primary_text_default_material_dark = 2131101138;

    public static final int primary_text_default_material_light = 2131101139;

    public static final int primary_text_disabled_material_dark = 2131101140;

    public static final int primary_text_disabled_material_light = 2131101141;

    public static final int red = 2131101152;

    public static final int red_B3261E = 2131101153;

    public static final int ripple_material_dark = 2131101159;

    public static final int ripple_material_light = 2131101160;

    public static final int scanner_card_view_bg = 2131101161;

    public static final int sdk_disclaimer_bg = 2131101163;

    public static final int secondary_text_default_material_dark = 2131101164;

    public static final int secondary_text_default_material_light = 2131101165;

    public static final int secondary_text_disabled_material_dark = 2131101166;

    public static final int secondary_text_disabled_material_light = 2131101167;

    public static final int selected_bottom_card = 2131101169;

    public static final int selected_tab_text_color = 2131101170;

    public static final int side_drawer_background_color = 2131101174;

    public static final int side_drawer_layout_color = 2131101175;

    public static final int side_drawer_text_body_color = 2131101176;

    public static final int side_drawer_text_title_color = 2131101177;

    public static final int sign_in_separator_color = 2131101178;

    /**
     * The name above continues with an underscore, code 95, and this one with u, code 117, so the
     * underscore name comes first. This field holds 2131101182, with three numbers skipped after
     * 2131101178.
     */
    public static final int signupButtonColor = 2131101182;

    public static final int simpletooltip_arrow = 2131101183;

    public static final int simpletooltip_background = 2131101184;

    public static final int simpletooltip_text = 2131101185;

    public static final int switch_thumb_disabled_material_dark = 2131101188;

    public static final int switch_thumb_disabled_material_light = 2131101189;

    public static final int switch_thumb_material_dark = 2131101190;

    public static final int switch_thumb_material_light = 2131101191;

    public static final int switch_thumb_normal_material_dark = 2131101192;

    public static final int switch_thumb_normal_material_light = 2131101193;

    public static final int tab_indicator_color = 2131101194;

    public static final int tab_text_color = 2131101195;

    /**
     * An uppercase B, code 66, sorts below an underscore, code 95, so this field precedes the
     * underscore-continued names after it. It holds 2131101198, one below the next field.
     */
    public static final int textBrandColor = 2131101198;

    public static final int text_color = 2131101199;

    public static final int text_color_secondry = 2131101209;

    public static final int text_color_white = 2131101216;

    /**
     * Six groups follow, each using the same ten suffixes with consecutive values. This group runs
     * from 2131101219 to 2131101228, and the next group starts at 2131101229, so a given suffix in
     * group N sits 10 times (N minus 1) above its group-1 value. For example, the group-3 header
     * field holds 2131101242, which is 2131101222 plus 20. Each value is still a separate literal;
     * nothing here computes it from that spacing.
     */
    public static final int theme1_background_color = 2131101219;

    public static final int theme1_button_color = 2131101220;

    public static final int theme1_button_text_color = 2131101221;

    public static final int theme1_header_color = 2131101222;

    public static final int theme1_powered_by_color = 2131101223;

    public static final int theme1_selected_solid_color = 2131101224;

    public static final int theme1_selected_stroke_color = 2131101225;

    public static final int theme1_subheader_color = 2131101226;

    public static final int theme1_unselected_solid_color = 2131101227;

    public static final int theme1_unselected_stroke_color = 2131101228;

    /**
     * This group begins exactly ten above the previous group's first value, at 2131101229. The
     * same ten-step spacing holds for the remaining groups down to the sixth, which starts at
     * 2131101269.
     */
    public static final int theme2_background_color = 2131101229;

    public static final int theme2_button_color = 2131101230;

    public static final int theme2_button_text_color = 2131101231;

    public static final int theme2_header_color = 2131101232;

    public static final int theme2_powered_by_color = 2131101233;

    public static final int theme2_selected_solid_color = 2131101234;

    public static final int theme2_selected_stroke_color = 2131101235;

    public static final int theme2_subheader_color = 2131101236;

    public static final int theme2_unselected_solid_color = 2131101237;

    public static final int theme2_unselected_stroke_color = 2131101238;

    public static final int theme3_background_color = 2131101239;

    public static final int theme3_button_color = 2131101240;

    public static final int theme3_button_text_color = 2131101241;

    public static final int theme3_header_color = 2131101242;

    public static final int theme3_powered_by_color = 2131101243;

    public static final int theme3_selected_solid_color = 2131101244;

    public static final int theme3_selected_stroke_color = 2131101245;

    public static final int theme3_subheader_color = 2131101246;

    public static final int theme3_unselected_solid_color = 2131101247;

    public static final int theme3_unselected_stroke_color = 2131101248;

    public static final int theme4_background_color = 2131101249;

    public static final int theme4_button_color = 2131101250;

    public static final int theme4_button_text_color = 2131101251;

    public static final int theme4_header_color = 2131101252;

    public static final int theme4_powered_by_color = 2131101253;

    public static final int theme4_selected_solid_color = 2131101254;

    public static final int theme4_selected_stroke_color = 2131101255;

    public static final int theme4_subheader_color = 2131101256;

    public static final int theme4_unselected_solid_color = 2131101257;

    public static final int theme4_unselected_stroke_color = 2131101258;

    public static final int theme5_background_color = 2131101259;

    public static final int theme5_button_color = 2131101260;

    public static final int theme5_button_text_color = 2131101261;

    public static final int theme5_header_color = 2131101262;

    public static final int theme5_powered_by_color = 2131101263;

    public static final int theme5_selected_solid_color = 2131101264;

    public static final int theme5_selected_stroke_color = 2131101265;

    public static final int theme5_subheader_color = 2131101266;

    public static final int theme5_unselected_solid_color = 2131101267;

    public static final int theme5_unselected_stroke_color = 2131101268;

    public static final int theme6_background_color = 2131101269;

    public static final int theme6_button_color = 2131101270;

    public static final int theme6_button_text_color = 2131101271;

    public static final int theme6_header_color = 2131101272;

    public static final int theme6_powered_by_color = 2131101273;

    public static final int theme6_selected_solid_color = 2131101274;

    public static final int theme6_selected_stroke_color = 2131101275;

    public static final int theme6_subheader_color = 2131101276;

    public static final int theme6_unselected_solid_color = 2131101277;

    public static final int theme6_unselected_stroke_color = 2131101278;

    /**
     * After the sixth group ends at 2131101278, this field holds 2131101280, so the even spacing
     * of the groups does not carry past them.
     */
    public static final int toolbar_color_control_normal = 2131101280;

    public static final int tooltip_background_dark = 2131101281;

    public static final int tooltip_background_light = 2131101282;

    public static final int translucent_background_color = 2131101283;

    public static final int veryLightGrey = 2131101287;

    /**
     * This field holds 2131101302, fifteen above the field before it at 2131101287. Fields with
     * related-looking names are not placed at related values.
     */
    public static final int white = 2131101302;

    public static final int white_FFFCF3 = 2131101304;

    public static final int white_b9b9b9 = 2131101306;

    public static final int white_f8f8f8 = 2131101308;

    public static final int windowBackgroundColor = 2131101309;

    /**
     * This is the last and highest value, 2131101310. From 2131099648 to here the range spans 1663
     * numbers but holds only 1189 fields, so 474 numbers in range belong to none. The difference
     * of any two values fits easily in an int.
     */
    public static final int yellow_FFC700 = 2131101310;
}
