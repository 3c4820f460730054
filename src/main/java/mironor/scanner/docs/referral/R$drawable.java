/*
 * Holds a table of int identifiers, one public static final field for each drawable name, which
 * other code reads to pick a drawable by number. Most fields take a literal, which makes them
 * compile-time constants that get copied into any class compiled against them. Fourteen are blank
 * finals that the static block at the end fills in, so reads of those go through the field at run
 * time. Nothing here calls or changes other code, and the values climb as the table goes down,
 * with gaps where numbers are skipped.
 */
package mironor.scanner.docs.referral;

/**
 * Being final, the class cannot be subclassed. With no constructor written, Java gives it a public
 * no-argument one, but the class holds no instance state, so all use is through the static fields.
 * Each field is a plain int with no enum or wrapper type, so any int can be passed where one of
 * these is expected, and only equality with these numbers links it back to a name.
 */
public final class R$drawable {
    /**
     * This value opens the table and is its smallest. From here the values rise by exactly one per
     * line, through the next 79 fields, ending at 2131230978. So within this run, the distance
     * between two fields equals the distance between their lines.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230900;
    public static final int abc_action_bar_item_background_material = 2131230901;
    public static final int abc_btn_borderless_material = 2131230902;
    public static final int abc_btn_check_material = 2131230903;
    public static final int abc_btn_check_material_anim = 2131230904;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230905;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230906;
    public static final int abc_btn_colored_material = 2131230907;
    public static final int abc_btn_default_mtrl_shape = 2131230908;
    public static final int abc_btn_radio_material = 2131230909;
    public static final int abc_btn_radio_material_anim = 2131230910;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230911;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230912;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230913;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230914;
    public static final int abc_cab_background_internal_bg = 2131230915;
    public static final int abc_cab_background_top_material = 2131230916;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230917;
    public static final int abc_control_background_material = 2131230918;
    public static final int abc_dialog_material_background = 2131230919;
    public static final int abc_edit_text_material = 2131230920;
    public static final int abc_ic_ab_back_material = 2131230921;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230922;
    public static final int abc_ic_clear_material = 2131230923;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230924;
    public static final int abc_ic_go_search_api_material = 2131230925;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230926;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230927;
    public static final int abc_ic_menu_overflow_material = 2131230928;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230929;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230930;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230931;
    public static final int abc_ic_search_api_material = 2131230932;
    public static final int abc_ic_voice_search_api_material = 2131230933;
    public static final int abc_item_background_holo_dark = 2131230934;
    public static final int abc_item_background_holo_light = 2131230935;
    public static final int abc_list_divider_material = 2131230936;
    public static final int abc_list_divider_mtrl_alpha = 2131230937;
    public static final int abc_list_focused_holo = 2131230938;
    public static final int abc_list_longpressed_holo = 2131230939;
    public static final int abc_list_pressed_holo_dark = 2131230940;
    public static final int abc_list_pressed_holo_light = 2131230941;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230942;
    public static final int abc_list_selector_background_transition_holo_light = 2131230943;
    public static final int abc_list_selector_disabled_holo_dark = 2131230944;
    public static final int abc_list_selector_disabled_holo_light = 2131230945;
    public static final int abc_list_selector_holo_dark = 2131230946;
    public static final int abc_list_selector_holo_light = 2131230947;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230948;
    public static final int abc_popup_background_mtrl_mult = 2131230949;
    public static final int abc_ratingbar_indicator_material = 2131230950;
    public static final int abc_ratingbar_material = 2131230951;
    public static final int abc_ratingbar_small_material = 2131230952;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230953;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230954;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230955;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230956;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230957;
    public static final int abc_seekbar_thumb_material = 2131230958;
    public static final int abc_seekbar_tick_mark_material = 2131230959;
    public static final int abc_seekbar_track_material = 2131230960;
    public static final int abc_spinner_mtrl_am_alpha = 2131230961;
    public static final int abc_spinner_textfield_background_material = 2131230962;
    public static final int abc_star_black_48dp = 2131230963;
    public static final int abc_star_half_black_48dp = 2131230964;
    public static final int abc_switch_thumb_material = 2131230965;
    public static final int abc_switch_track_mtrl_alpha = 2131230966;
    public static final int abc_tab_indicator_material = 2131230967;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230968;
    public static final int abc_text_cursor_material = 2131230969;
    public static final int abc_text_select_handle_left_mtrl = 2131230970;
    public static final int abc_text_select_handle_middle_mtrl = 2131230971;
    public static final int abc_text_select_handle_right_mtrl = 2131230972;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230973;
    public static final int abc_textfield_default_mtrl_alpha = 2131230974;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230975;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230976;
    public static final int abc_textfield_search_material = 2131230977;
    public static final int abc_vector_test = 2131230978;
    /**
     * After 2131230978 the next value is 2131230979, but the one after that jumps to 2131230982.
     * So 2131230980 and 2131230981 have no field in this table, and comparing an identifier
     * against every field here will never match either of them.
     */
    public static final int above_shadow = 2131230979;
    public static final int active_dot = 2131230982;
    public static final int admob_close_button_black_circle_white_cross = 2131230983;
    public static final int admob_close_button_white_circle_black_cross = 2131230984;
    /**
     * The run breaks again here: 2131230984 is followed by 2131230987, which skips two numbers. No
     * field of this class can hold those two values.
     */
    public static final int answer_box_selector = 2131230987;
    /**
     * This field starts a contiguous block of 52 fields, from 2131230988 up to 2131231039 seven
     * lines above avd_hide_password. All of them are literal-initialized constants, so classes
     * compiled against them carry the numbers inline and never load this class to read them.
     */
    public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230988;
    public static final int applovin_ic_baseline_add_circle_outline = 2131230989;
    public static final int applovin_ic_check_mark_bordered = 2131230990;
    public static final int applovin_ic_check_mark_borderless = 2131230991;
    public static final int applovin_ic_disclosure_arrow = 2131230992;
    public static final int applovin_ic_mediation_adjoe = 2131230993;
    public static final int applovin_ic_mediation_admob = 2131230994;
    public static final int applovin_ic_mediation_amazon_marketplace = 2131230995;
    public static final int applovin_ic_mediation_applovin = 2131230996;
    public static final int applovin_ic_mediation_bidmachine = 2131230997;
    public static final int applovin_ic_mediation_bigo = 2131230998;
    public static final int applovin_ic_mediation_chartboost = 2131230999;
    public static final int applovin_ic_mediation_facebook = 2131231000;
    public static final int applovin_ic_mediation_fyber = 2131231001;
    public static final int applovin_ic_mediation_google_ad_manager = 2131231002;
    public static final int applovin_ic_mediation_hyprmx = 2131231003;
    public static final int applovin_ic_mediation_inmobi = 2131231004;
    public static final int applovin_ic_mediation_ironsource = 2131231005;
    public static final int applovin_ic_mediation_line = 2131231006;
    public static final int applovin_ic_mediation_linkedin = 2131231007;
    public static final int applovin_ic_mediation_maio = 2131231008;
    public static final int applovin_ic_mediation_mintegral = 2131231009;
    public static final int applovin_ic_mediation_mobilefuse = 2131231010;
    public static final int applovin_ic_mediation_moloco = 2131231011;
    public static final int applovin_ic_mediation_mytarget = 2131231012;
    public static final int applovin_ic_mediation_ogury_presage = 2131231013;
    public static final int applovin_ic_mediation_pangle = 2131231014;
    public static final int applovin_ic_mediation_placeholder = 2131231015;
    public static final int applovin_ic_mediation_pubmatic = 2131231016;
    public static final int applovin_ic_mediation_smaato = 2131231017;
    public static final int applovin_ic_mediation_tiktok = 2131231018;
    public static final int applovin_ic_mediation_unity = 2131231019;
    public static final int applovin_ic_mediation_verve = 2131231020;
    public static final int applovin_ic_mediation_vungle = 2131231021;
    public static final int applovin_ic_mediation_yandex = 2131231022;
    public static final int applovin_ic_mediation_yso = 2131231023;
    public static final int applovin_ic_mute_to_unmute = 2131231024;
    public static final int applovin_ic_pause_icon = 2131231025;
    public static final int applovin_ic_play_icon = 2131231026;
    public static final int applovin_ic_privacy_icon = 2131231027;
    public static final int applovin_ic_privacy_icon_layered_list = 2131231028;
    public static final int applovin_ic_replay_icon = 2131231029;
    public static final int applovin_ic_unmute_to_mute = 2131231030;
    public static final int applovin_ic_warning = 2131231031;
    public static final int applovin_ic_warning_outline = 2131231032;
    public static final int applovin_ic_white_small = 2131231033;
    public static final int applovin_ic_x_mark = 2131231034;
    public static final int applovin_mediation_debugger_switch_thumb = 2131231035;
    public static final int applovin_mediation_debugger_switch_track = 2131231036;
    public static final int applovin_rounded_black_background = 2131231037;
    public static final int applovin_rounded_button = 2131231038;
    public static final int applovin_rounded_text_view_border = 2131231039;
    /**
     * The value jumps from 2131231039 to 2131231044. The four numbers in between have no field
     * here.
     */
    public static final int avd_hide_password = 2131231044;
    public static final int avd_show_password = 2131231045;
    public static final int back_button_bg = 2131231046;
    public static final int background_circular_white = 2131231047;
    public static final int background_circular_white_rating = 2131231048;
    public static final int background_circular_white_rating_end = 2131231049;
    public static final int background_circular_white_rating_start = 2131231050;
    public static final int background_input_field = 2131231051;
    public static final int baseline_arrow_drop_up_24 = 2131231053;
    public static final int baseline_keyboard_arrow_down_24 = 2131231054;
    public static final int below_shadow = 2131231055;
    public static final int best_value_plan = 2131231056;
    public static final int bg_action_claim = 2131231057;
    public static final int bg_action_claimed = 2131231058;
    public static final int bg_action_item = 2131231059;
    /**
     * This field and the two below are blank finals, set in the static block to 2131231060,
     * 2131231061 and 2131231062. That fills the space between bg_action_item at 2131231059 and
     * bg_action_try_now at 2131231063, so the ascending order still holds. Because they are not
     * constant variables, none of the three can serve as a switch case label or an annotation
     * value. Any read of one triggers initialization of this class if it has not happened yet.
     */
    public static final int bg_action_item_end;
    /**
     * This field is assigned 2131231061 in the static block. It is declared between the end and
     * top variants, and its value also lies between theirs.
     */
    public static final int bg_action_item_middle;
    /**
     * This field is assigned 2131231062 in the static block, one below the literal on the next
     * line. The static block sets it before the other two, but since no assignment there reads
     * another field, that order does not change any value.
     */
    public static final int bg_action_item_top;
    /**
     * After 2131231063 and 2131231064 the numbers jump to 2131231068 on the next-but-one line.
     * Gaps like this recur through the rest of the table, for example 2131231071 to 2131231079 a
     * few lines further down.
     */
    public static final int bg_action_try_now = 2131231063;
    public static final int bg_ad_click_here = 2131231064;
    public static final int bg_applied_coupon = 2131231068;
    public static final int bg_applied_coupon_card_small = 2131231069;
    public static final int bg_bank_list_dialog = 2131231070;
    public static final int bg_banner_add = 2131231071;
    /**
     * From this field on, the gaps widen. 2131231079 is followed by 2131231090, then 2131231091,
     * 2131231095 and 2131231103, so neighbouring names can differ by anywhere from one to about a
     * dozen.
     */
    public static final int bg_blue_rounded_premium_btn = 2131231079;
    public static final int bg_border_top_bottom_left = 2131231090;
    public static final int bg_bottom_sheet = 2131231091;
    public static final int bg_btn_refresh = 2131231095;
    public static final int bg_btn_solid_rounded_green_8dp = 2131231103;
    public static final int bg_btn_solid_rounded_red = 2131231104;
    public static final int bg_button_signup = 2131231118;
    public static final int bg_congrats_new = 2131231132;
    public static final int bg_coupon_apply = 2131231133;
    public static final int bg_coupon_card = 2131231134;
    public static final int bg_coupon_card_small = 2131231135;
    public static final int bg_coupon_curved_two_sides = 2131231136;
    public static final int bg_curved_bottom_sheet = 2131231139;
    public static final int bg_curved_popup = 2131231142;
    public static final int bg_curved_yellow = 2131231145;
    public static final int bg_custom_toast = 2131231146;
    public static final int bg_edittext = 2131231151;
    public static final int bg_edittext_reason_others = 2131231152;
    public static final int bg_enter_code_error = 2131231153;
    public static final int bg_enter_code_focused = 2131231154;
    public static final int bg_enter_code_unfocused = 2131231155;
    public static final int bg_green_rounded = 2131231162;
    public static final int bg_green_rounded_8 = 2131231163;
    public static final int bg_intl_plans_outline_blue = 2131231167;
    public static final int bg_light_golden = 2131231172;
    public static final int bg_money_saved = 2131231175;
    public static final int bg_no_ads_plans = 2131231176;
    public static final int bg_no_other_benefits = 2131231177;
    public static final int bg_pay_btn = 2131231181;
    public static final int bg_payment_list_item = 2131231182;
    public static final int bg_plan_card = 2131231183;
    public static final int bg_plan_card_highlight = 2131231184;
    public static final int bg_plan_card_new = 2131231185;
    public static final int bg_plan_card_selected = 2131231186;
    public static final int bg_plan_card_unselected_best_value = 2131231187;
    public static final int bg_plan_vertical = 2131231188;
    public static final int bg_plan_vertical_highlighted = 2131231189;
    public static final int bg_plans_intl = 2131231190;
    public static final int bg_purchase_button = 2131231198;
    public static final int bg_red_rounded_8 = 2131231201;
    public static final int bg_referral = 2131231205;
    public static final int bg_rounded_corners_grey = 2131231212;
    public static final int bg_rounded_corners_red_dotted = 2131231215;
    public static final int bg_rounded_grey_stroke = 2131231225;
    public static final int bg_rounded_stroke_grey_8dp = 2131231233;
    public static final int bg_selected_image = 2131231246;
    public static final int bg_whatsapp_us_btn = 2131231269;
    public static final int btn_checkbox_checked_mtrl = 2131231286;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231287;
    public static final int btn_checkbox_unchecked_mtrl = 2131231288;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231289;
    public static final int btn_clear = 2131231290;
    public static final int btn_radio_off_mtrl = 2131231292;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231293;
    public static final int btn_radio_on_mtrl = 2131231294;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231295;
    public static final int button_intro_prompt = 2131231299;
    public static final int button_selector_round_corners = 2131231301;
    public static final int button_style = 2131231302;
    public static final int card_unselected_bg = 2131231303;
    public static final int checkbox_selector = 2131231304;
    /**
     * The step between these fields and the line above is 2131231308 minus 2131231304, which is
     * four. The next three fields then rise by one each.
     */
    public static final int circular_checkbox_empty_grey = 2131231308;
    public static final int circular_checkbox_filled_blue = 2131231309;
    public static final int circular_shape = 2131231310;
    public static final int collapse = 2131231311;
    public static final int com_facebook_auth_dialog_background = 2131231313;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231314;
    public static final int com_facebook_auth_dialog_header_background = 2131231315;
    public static final int com_facebook_button_background = 2131231316;
    public static final int com_facebook_button_icon = 2131231317;
    public static final int com_facebook_button_like_background = 2131231318;
    public static final int com_facebook_button_like_icon_selected = 2131231319;
    public static final int com_facebook_button_send_background = 2131231320;
    public static final int com_facebook_button_send_icon_blue = 2131231321;
    public static final int com_facebook_button_send_icon_white = 2131231322;
    public static final int com_facebook_close = 2131231323;
    public static final int com_facebook_favicon_blue = 2131231324;
    public static final int com_facebook_profile_picture_blank_portrait = 2131231325;
    public static final int com_facebook_profile_picture_blank_square = 2131231326;
    public static final int com_facebook_send_button_icon = 2131231327;
    public static final int com_facebook_tooltip_black_background = 2131231328;
    public static final int com_facebook_tooltip_black_bottomnub = 2131231329;
    public static final int com_facebook_tooltip_black_topnub = 2131231330;
    public static final int com_facebook_tooltip_black_xout = 2131231331;
    public static final int com_facebook_tooltip_blue_background = 2131231332;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131231333;
    public static final int com_facebook_tooltip_blue_topnub = 2131231334;
    public static final int com_facebook_tooltip_blue_xout = 2131231335;
    /**
     * This field starts an unbroken run of 19 values, 2131231336 through 2131231354, ending at the
     * last line before continue_button_bg. continue_button_bg then jumps to 2131231360, leaving
     * five numbers unused.
     */
    public static final int common_full_open_on_phone = 2131231336;
    public static final int common_google_signin_btn_icon_dark = 2131231337;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231338;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231339;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231340;
    public static final int common_google_signin_btn_icon_disabled = 2131231341;
    public static final int common_google_signin_btn_icon_light = 2131231342;
    public static final int common_google_signin_btn_icon_light_focused = 2131231343;
    public static final int common_google_signin_btn_icon_light_normal = 2131231344;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231345;
    public static final int common_google_signin_btn_text_dark = 2131231346;
    public static final int common_google_signin_btn_text_dark_focused = 2131231347;
    public static final int common_google_signin_btn_text_dark_normal = 2131231348;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231349;
    public static final int common_google_signin_btn_text_disabled = 2131231350;
    public static final int common_google_signin_btn_text_light = 2131231351;
    public static final int common_google_signin_btn_text_light_focused = 2131231352;
    public static final int common_google_signin_btn_text_light_normal = 2131231353;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231354;
    public static final int continue_button_bg = 2131231360;
    public static final int dash_line_applied_coupon = 2131231362;
    public static final int dash_line_view_sliding_plan_details = 2131231363;
    public static final int dashboard_text_new = 2131231364;
    public static final int default_scroll_handle_bottom = 2131231366;
    public static final int default_scroll_handle_left = 2131231367;
    public static final int default_scroll_handle_right = 2131231368;
    public static final int default_scroll_handle_top = 2131231369;
    public static final int default_sign_in_logo = 2131231370;
    /**
     * design_fab_background is 2131231373, two above default_sign_in_logo at 2131231370 plus one
     * skipped. The five fields from here to design_snackbar_background are consecutive.
     */
    public static final int design_fab_background = 2131231373;
    public static final int design_ic_visibility = 2131231374;
    public static final int design_ic_visibility_off = 2131231375;
    public static final int design_password_eye = 2131231376;
    public static final int design_snackbar_background = 2131231377;
    public static final int dialog_bg = 2131231378;
    public static final int dot_selector = 2131231381;
    public static final int drawable_cursor = 2131231383;
    public static final int drawer_hook_background = 2131231385;
    public static final int edit_text_white_background_rounded = 2131231388;
    /**
     * The five emoji fields hold 2131231392 through 2131231396 with no gap. For example, emoji4
     * minus emoji1 is 2131231395 minus 2131231392, which is 3. The field after them,
     * error_message_icon, is 2131231398, so 2131231397 is not used.
     */
    public static final int emoji1 = 2131231392;
    public static final int emoji2 = 2131231393;
    public static final int emoji3 = 2131231394;
    public static final int emoji4 = 2131231395;
    public static final int emoji5 = 2131231396;
    public static final int error_message_icon = 2131231398;
    /**
     * The longest contiguous run in the table starts here: 79 fields from 2131231401 to
     * 2131231479, ending at the last line before facebook_icon. Every one is a literal, so every
     * one is a compile-time constant.
     */
    public static final int exo_controls_fastforward = 2131231401;
    public static final int exo_controls_fullscreen_enter = 2131231402;
    public static final int exo_controls_fullscreen_exit = 2131231403;
    public static final int exo_controls_next = 2131231404;
    public static final int exo_controls_pause = 2131231405;
    public static final int exo_controls_play = 2131231406;
    public static final int exo_controls_previous = 2131231407;
    public static final int exo_controls_repeat_all = 2131231408;
    public static final int exo_controls_repeat_off = 2131231409;
    public static final int exo_controls_repeat_one = 2131231410;
    public static final int exo_controls_rewind = 2131231411;
    public static final int exo_controls_shuffle_off = 2131231412;
    public static final int exo_controls_shuffle_on = 2131231413;
    public static final int exo_controls_vr = 2131231414;
    public static final int exo_edit_mode_logo = 2131231415;
    public static final int exo_ic_audiotrack = 2131231416;
    public static final int exo_ic_check = 2131231417;
    public static final int exo_ic_chevron_left = 2131231418;
    public static final int exo_ic_chevron_right = 2131231419;
    public static final int exo_ic_default_album_image = 2131231420;
    public static final int exo_ic_forward = 2131231421;
    public static final int exo_ic_fullscreen_enter = 2131231422;
    public static final int exo_ic_fullscreen_exit = 2131231423;
    public static final int exo_ic_pause_circle_filled = 2131231424;
    public static final int exo_ic_play_circle_filled = 2131231425;
    public static final int exo_ic_rewind = 2131231426;
    public static final int exo_ic_settings = 2131231427;
    public static final int exo_ic_skip_next = 2131231428;
    public static final int exo_ic_skip_previous = 2131231429;
    public static final int exo_ic_speed = 2131231430;
    public static final int exo_ic_subtitle_off = 2131231431;
    public static final int exo_ic_subtitle_on = 2131231432;
    public static final int exo_icon_circular_play = 2131231433;
    public static final int exo_icon_fastforward = 2131231434;
    public static final int exo_icon_fullscreen_enter = 2131231435;
    public static final int exo_icon_fullscreen_exit = 2131231436;
    public static final int exo_icon_next = 2131231437;
    public static final int exo_icon_pause = 2131231438;
    public static final int exo_icon_play = 2131231439;
    public static final int exo_icon_previous = 2131231440;
    public static final int exo_icon_repeat_all = 2131231441;
    public static final int exo_icon_repeat_off = 2131231442;
    public static final int exo_icon_repeat_one = 2131231443;
    public static final int exo_icon_rewind = 2131231444;
    public static final int exo_icon_shuffle_off = 2131231445;
    public static final int exo_icon_shuffle_on = 2131231446;
    public static final int exo_icon_stop = 2131231447;
    public static final int exo_icon_vr = 2131231448;
    public static final int exo_notification_fastforward = 2131231449;
    public static final int exo_notification_next = 2131231450;
    public static final int exo_notification_pause = 2131231451;
    public static final int exo_notification_play = 2131231452;
    public static final int exo_notification_previous = 2131231453;
    public static final int exo_notification_rewind = 2131231454;
    public static final int exo_notification_small_icon = 2131231455;
    public static final int exo_notification_stop = 2131231456;
    public static final int exo_rounded_rectangle = 2131231457;
    public static final int exo_styled_controls_audiotrack = 2131231458;
    public static final int exo_styled_controls_check = 2131231459;
    public static final int exo_styled_controls_fastforward = 2131231460;
    public static final int exo_styled_controls_fullscreen_enter = 2131231461;
    public static final int exo_styled_controls_fullscreen_exit = 2131231462;
    public static final int exo_styled_controls_next = 2131231463;
    public static final int exo_styled_controls_overflow_hide = 2131231464;
    public static final int exo_styled_controls_overflow_show = 2131231465;
    public static final int exo_styled_controls_pause = 2131231466;
    public static final int exo_styled_controls_play = 2131231467;
    public static final int exo_styled_controls_previous = 2131231468;
    public static final int exo_styled_controls_repeat_all = 2131231469;
    public static final int exo_styled_controls_repeat_off = 2131231470;
    public static final int exo_styled_controls_repeat_one = 2131231471;
    public static final int exo_styled_controls_rewind = 2131231472;
    public static final int exo_styled_controls_settings = 2131231473;
    public static final int exo_styled_controls_shuffle_off = 2131231474;
    public static final int exo_styled_controls_shuffle_on = 2131231475;
    public static final int exo_styled_controls_speed = 2131231476;
    public static final int exo_styled_controls_subtitle_off = 2131231477;
    public static final int exo_styled_controls_subtitle_on = 2131231478;
    public static final int exo_styled_controls_vr = 2131231479;
    public static final int facebook_icon = 2131231483;
    public static final int fingerprint_dialog_error = 2131231485;
    public static final int fingerprint_dialog_fp_icon = 2131231486;
    public static final int google_icon = 2131231494;
    public static final int googleg_disabled_color_18 = 2131231496;
    public static final int googleg_standard_color_18 = 2131231497;
    public static final int hand = 2131231498;
    /**
     * The value leaps from 2131231498 on the line above to 2131231521. The 22 numbers between them
     * have no field here, and from this point the ic_ names are mostly sparse.
     */
    public static final int ic_applied_coupon = 2131231521;
    public static final int ic_arrow_back_24 = 2131231522;
    public static final int ic_arrow_back_black_24 = 2131231523;
    public static final int ic_arrow_down_24dp = 2131231524;
    public static final int ic_arrow_right = 2131231527;
    public static final int ic_back = 2131231533;
    public static final int ic_back_round = 2131231535;
    public static final int ic_back_white = 2131231537;
    public static final int ic_baseline_add_circle = 2131231545;
    public static final int ic_baseline_arrow_drop_down_24 = 2131231548;
    public static final int ic_baseline_arrow_forward_24 = 2131231549;
    public static final int ic_baseline_arrow_right_24 = 2131231550;
    public static final int ic_baseline_cancel_purchase = 2131231551;
    public static final int ic_baseline_credit_card_24 = 2131231555;
    public static final int ic_baseline_refresh_24 = 2131231560;
    public static final int ic_benefit_item_light = 2131231563;
    public static final int ic_best_offer = 2131231564;
    public static final int ic_calendar_action = 2131231583;
    public static final int ic_call_answer = 2131231584;
    public static final int ic_call_answer_low = 2131231585;
    public static final int ic_call_answer_video = 2131231586;
    public static final int ic_call_answer_video_low = 2131231587;
    public static final int ic_call_decline = 2131231588;
    public static final int ic_call_decline_low = 2131231589;
    public static final int ic_cancel_24 = 2131231593;
    public static final int ic_cancel_success = 2131231595;
    public static final int ic_card = 2131231596;
    /**
     * The eight card fields from here to ic_card_visa run 2131231599 to 2131231606 in steps of
     * one. ic_card sits three lower, at 2131231596, with 2131231597 and 2131231598 absent.
     */
    public static final int ic_card_amex = 2131231599;
    public static final int ic_card_default = 2131231600;
    public static final int ic_card_diners = 2131231601;
    public static final int ic_card_discover = 2131231602;
    public static final int ic_card_jcb = 2131231603;
    public static final int ic_card_maestro = 2131231604;
    public static final int ic_card_mastercard = 2131231605;
    public static final int ic_card_visa = 2131231606;
    public static final int ic_caution = 2131231607;
    public static final int ic_check = 2131231610;
    public static final int ic_chevron_left = 2131231617;
    public static final int ic_chevron_right = 2131231618;
    public static final int ic_circle_check = 2131231620;
    public static final int ic_circle_hollow = 2131231621;
    public static final int ic_clear_black_24 = 2131231622;
    public static final int ic_clock_black_24dp = 2131231623;
    public static final int ic_close = 2131231624;
    public static final int ic_close_cross_black = 2131231626;
    public static final int ic_close_grey = 2131231628;
    public static final int ic_coin = 2131231640;
    /**
     * This blank final receives 2131231645 in the static block, between ic_coin at 2131231640 and
     * ic_coupon_success at 2131231656. Its declaration holds no value, so looking at the field
     * line alone does not show its number. Search the static block for the name.
     */
    public static final int ic_compress_action;
    public static final int ic_coupon_success = 2131231656;
    public static final int ic_coupon_tag = 2131231657;
    public static final int ic_coupon_tag_applied = 2131231658;
    public static final int ic_coupon_tag_manual_coupon = 2131231659;
    /**
     * This blank final and the one below are set to 2131231660 and 2131231661. That places them
     * just under ic_creations_icon_selected at 2131231663, with 2131231662 left unused.
     */
    public static final int ic_create_design_action;
    /**
     * This field is the last blank final the static block assigns before the final assignment. Its
     * value 2131231661 is one more than the field above.
     */
    public static final int ic_creations_action;
    public static final int ic_creations_icon_selected = 2131231663;
    public static final int ic_creations_icon_unselected = 2131231664;
    public static final int ic_creations_icon_unselected_new = 2131231665;
    public static final int ic_cross_coupon_error = 2131231668;
    public static final int ic_cross_icon = 2131231669;
    public static final int ic_cross_red = 2131231671;
    public static final int ic_crown_premium_purchase = 2131231677;
    public static final int ic_feature_tick = 2131231725;
    public static final int ic_flip_24 = 2131231732;
    public static final int ic_google_play = 2131231749;
    public static final int ic_green_right_round = 2131231751;
    public static final int ic_home_selected = 2131231765;
    public static final int ic_home_unselected = 2131231766;
    public static final int ic_icon_awesome_crown = 2131231769;
    public static final int ic_icon_awesome_crown_3 = 2131231771;
    public static final int ic_icon_awesome_crown_new = 2131231772;
    /**
     * The next three declarations break the alphabetical run of ic_ names but keep the numeric
     * order. 2131231776 here is followed by 2131231788, 2131231789 and 2131231790.
     */
    public static final int ic_icon_ionic_ios_cloud_done = 2131231776;
    /**
     * ic_mironor and ic_mironor_coin_new are blank finals set to 2131231788 and 2131231789. They run
     * straight into ic_mironor_logo_with_name at 2131231790. Anyone who moves one of them back to a
     * literal initializer turns it into a compile-time constant that callers copy in when they are
     * compiled.
     */
    public static final int ic_mironor;
    public static final int ic_mironor_coin_new;
    public static final int ic_mironor_logo_with_name = 2131231790;
    /**
     * ic_keyboard_black_24dp is 2131231792, so 2131231791 has no field. Its name sorts before the
     * three fields just above it, yet its number is larger. When looking for a value, the numeric
     * order is the one to trust here.
     */
    public static final int ic_keyboard_black_24dp = 2131231792;
    public static final int ic_m3_chip_check = 2131231813;
    public static final int ic_m3_chip_checked_circle = 2131231814;
    public static final int ic_m3_chip_close = 2131231815;
    /**
     * This blank final and the next get 2131231822 and 2131231831 from the static block. Both lie
     * between ic_m3_chip_close at 2131231815 and ic_mtrl_checked_circle at 2131231832, so the
     * second of them is exactly one below the literal that follows it.
     */
    public static final int ic_merge_action;
    public static final int ic_movetofolder_action;
    public static final int ic_mtrl_checked_circle = 2131231832;
    public static final int ic_mtrl_chip_checked_black = 2131231833;
    public static final int ic_mtrl_chip_checked_circle = 2131231834;
    public static final int ic_mtrl_chip_close_circle = 2131231835;
    public static final int ic_net_banking = 2131231837;
    public static final int ic_next = 2131231840;
    public static final int ic_next_black_purchase = 2131231841;
    public static final int ic_no_crop_round = 2131231845;
    public static final int ic_no_volume = 2131231850;
    public static final int ic_pause = 2131231878;
    public static final int ic_pdf_tool_outline_empty = 2131231892;
    public static final int ic_pdf_tools_selected_new = 2131231894;
    public static final int ic_pdf_tools_unselected = 2131231895;
    public static final int ic_phone = 2131231898;
    public static final int ic_play_backward = 2131231901;
    public static final int ic_play_btn = 2131231902;
    public static final int ic_play_forward = 2131231903;
    public static final int ic_powered_upi = 2131231906;
    public static final int ic_profile_outline = 2131231914;
    public static final int ic_redeem_btn_arrow = 2131231931;
    public static final int ic_refer_profile = 2131231933;
    public static final int ic_referral = 2131231934;
    public static final int ic_removed_bg_placeholder = 2131231936;
    public static final int ic_rewards_coins = 2131231945;
    public static final int ic_rotate_left_24 = 2131231952;
    public static final int ic_rotate_left_round = 2131231953;
    public static final int ic_rotate_right_24 = 2131231955;
    public static final int ic_rotate_right_round = 2131231956;
    /**
     * This blank final is set to 2131231962 in the static block. That sits between
     * ic_rotate_right_round at 2131231956 and ic_sdk_close at 2131231965.
     */
    public static final int ic_scan_action;
    public static final int ic_sdk_close = 2131231965;
    public static final int ic_search_black_24 = 2131231968;
    public static final int ic_settings = 2131231976;
    public static final int ic_share_green = 2131231990;
    public static final int ic_share_white = 2131231994;
    /**
     * This blank final and the next take 2131231998 and 2131232007. They fall between
     * ic_share_white at 2131231994 and ic_star at 2131232010, nine apart from each other.
     */
    public static final int ic_sign_action;
    public static final int ic_split_action;
    public static final int ic_star = 2131232010;
    public static final int ic_stat_mironor_notification = 2131232013;
    public static final int ic_thank_you = 2131232018;
    public static final int ic_tick = 2131232020;
    public static final int ic_true = 2131232032;
    public static final int ic_uncheck = 2131232034;
    public static final int ic_upi = 2131232036;
    /**
     * This is the last blank final in declaration order, assigned 2131232045 in the static block.
     * It falls between ic_upi at 2131232036 and ic_volume at 2131232049.
     */
    public static final int ic_view_pdf_action;
    public static final int ic_volume = 2131232049;
    public static final int ic_wallet = 2131232054;
    public static final int ic_warning = 2131232055;
    public static final int ic_whatsapp = 2131232057;
    public static final int ic_whatsapp_icon = 2131232061;
    public static final int ic_whatsapp_new = 2131232062;
    /**
     * The value jumps from 2131232062 two lines up to 2131232107, the widest single gap in the
     * table at 45. After it the im_ fields rise by one up to 2131232111, then skip to 2131232115.
     */
    public static final int im_app_update = 2131232107;
    public static final int im_balance_bg = 2131232108;
    public static final int im_bg_available_coupon = 2131232109;
    public static final int im_bg_coupon_applied = 2131232110;
    public static final int im_bg_manual_coupon_item = 2131232111;
    public static final int im_payment_failure = 2131232115;
    public static final int image_placeholder = 2131232118;
    public static final int indeterminate_static = 2131232127;
    public static final int line_blue_1f86ff = 2131232143;
    public static final int long_button = 2131232146;
    public static final int long_button_text_color = 2131232147;
    /**
     * These eleven fields run from 2131232148 to 2131232158 without a break. Together with the two
     * fields above them, they continue a stretch that started at 2131232143, two lines before.
     */
    public static final int m3_avd_hide_password = 2131232148;
    public static final int m3_avd_show_password = 2131232149;
    public static final int m3_bottom_sheet_drag_handle = 2131232150;
    public static final int m3_password_eye = 2131232151;
    public static final int m3_popupmenu_background_overlay = 2131232152;
    public static final int m3_radiobutton_ripple = 2131232153;
    public static final int m3_selection_control_ripple = 2131232154;
    public static final int m3_tabs_background = 2131232155;
    public static final int m3_tabs_line_indicator = 2131232156;
    public static final int m3_tabs_rounded_line_indicator = 2131232157;
    public static final int m3_tabs_transparent_background = 2131232158;
    public static final int material_cursor_drawable = 2131232162;
    public static final int material_ic_calendar_black_24dp = 2131232163;
    public static final int material_ic_clear_black_24dp = 2131232164;
    public static final int material_ic_edit_black_24dp = 2131232165;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232166;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232167;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232168;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232169;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232170;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232171;
    public static final int messenger_bubble_large_blue = 2131232172;
    public static final int messenger_bubble_large_white = 2131232173;
    public static final int messenger_bubble_small_blue = 2131232174;
    public static final int messenger_bubble_small_white = 2131232175;
    public static final int messenger_button_blue_bg_round = 2131232176;
    public static final int messenger_button_blue_bg_selector = 2131232177;
    public static final int messenger_button_send_round_shadow = 2131232178;
    public static final int messenger_button_white_bg_round = 2131232179;
    public static final int messenger_button_white_bg_selector = 2131232180;
    public static final int mraid_close = 2131232181;
    /**
     * A contiguous run of 37 fields starts here, 2131232182 through 2131232218, ending at the last
     * line before navigation_empty_icon. The checkbox and switch-thumb groups inside it keep no
     * separate numbering; they share the one sequence.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232182;
    public static final int mtrl_checkbox_button = 2131232183;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131232184;
    public static final int mtrl_checkbox_button_icon = 2131232185;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232186;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232187;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232188;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232189;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232190;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232191;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232192;
    public static final int mtrl_dialog_background = 2131232193;
    public static final int mtrl_dropdown_arrow = 2131232194;
    public static final int mtrl_ic_arrow_drop_down = 2131232195;
    public static final int mtrl_ic_arrow_drop_up = 2131232196;
    public static final int mtrl_ic_cancel = 2131232197;
    public static final int mtrl_ic_check_mark = 2131232198;
    public static final int mtrl_ic_checkbox_checked = 2131232199;
    public static final int mtrl_ic_checkbox_unchecked = 2131232200;
    public static final int mtrl_ic_error = 2131232201;
    public static final int mtrl_ic_indeterminate = 2131232202;
    public static final int mtrl_navigation_bar_item_background = 2131232203;
    public static final int mtrl_popupmenu_background = 2131232204;
    public static final int mtrl_popupmenu_background_overlay = 2131232205;
    public static final int mtrl_switch_thumb = 2131232206;
    public static final int mtrl_switch_thumb_checked = 2131232207;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232208;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232209;
    public static final int mtrl_switch_thumb_pressed = 2131232210;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232211;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232212;
    public static final int mtrl_switch_thumb_unchecked = 2131232213;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232214;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232215;
    public static final int mtrl_switch_track = 2131232216;
    public static final int mtrl_switch_track_decoration = 2131232217;
    public static final int mtrl_tabs_default_indicator = 2131232218;
    public static final int navigation_empty_icon = 2131232219;
    public static final int no_connection = 2131232220;
    public static final int non_active_dot = 2131232222;
    /**
     * The thirteen notification fields hold 2131232226 through 2131232238 without a break.
     * non_active_dot at 2131232222 and the three missing numbers above them separate this run from
     * the earlier fields.
     */
    public static final int notification_action_background = 2131232226;
    public static final int notification_bg = 2131232227;
    public static final int notification_bg_low = 2131232228;
    public static final int notification_bg_low_normal = 2131232229;
    public static final int notification_bg_low_pressed = 2131232230;
    public static final int notification_bg_normal = 2131232231;
    public static final int notification_bg_normal_pressed = 2131232232;
    public static final int notification_icon_background = 2131232233;
    public static final int notification_oversize_large_icon_bg = 2131232234;
    public static final int notification_template_icon_bg = 2131232235;
    public static final int notification_template_icon_low_bg = 2131232236;
    public static final int notification_tile_bg = 2131232237;
    public static final int notify_panel_notification_icon_bg = 2131232238;
    public static final int placeholder = 2131232251;
    public static final int placeholder_image = 2131232252;
    public static final int poster_maker_logo = 2131232253;
    public static final int preference_list_divider_material = 2131232254;
    public static final int progress_bar_selector = 2131232256;
    public static final int rating_bar = 2131232257;
    public static final int razorpay_card = 2131232258;
    /**
     * These fourteen fields hold 2131232262 through 2131232275 in steps of one. Their names are
     * used as they stand; the text after each prefix does not change the number.
     */
    public static final int rect_blue_1f86ff_r5 = 2131232262;
    public static final int rect_blue_e3f7ff_r10 = 2131232263;
    public static final int rect_blue_e3ffff_r10 = 2131232264;
    public static final int rect_border_green_009a50_r25 = 2131232265;
    public static final int rect_border_no_bg_red_dd2858_r20 = 2131232266;
    public static final int rect_border_no_bg_red_dd2858_r7 = 2131232267;
    public static final int rect_border_red_dd2859_r5 = 2131232268;
    public static final int rect_border_yellow_ffc700_green_bg_white_fffcf3_r7 = 2131232269;
    public static final int rect_dot_border_red_fd5c62_r20 = 2131232270;
    public static final int rect_green_009a50_r25 = 2131232271;
    public static final int rect_red_dd2859_r7 = 2131232272;
    public static final int rect_red_fce5eb_r10 = 2131232273;
    public static final int rect_red_fd5c62_r25 = 2131232274;
    public static final int rect_white_ffffff_r20 = 2131232275;
    public static final int referral_img = 2131232279;
    public static final int renewal_background = 2131232280;
    public static final int retry_button_bg = 2131232281;
    public static final int rounded_layout = 2131232282;
    public static final int rzp_loader_circle = 2131232283;
    public static final int rzp_logo = 2131232284;
    public static final int rzp_name_logo = 2131232285;
    public static final int search_view_cursor = 2131232288;
    public static final int selected_dot = 2131232297;
    public static final int star_empty = 2131232304;
    public static final int star_filled = 2131232305;
    public static final int styles = 2131232306;
    public static final int sucessful_vip = 2131232307;
    public static final int svg_mironor_premium = 2131232312;
    public static final int tab_transaction_history_selector = 2131232313;
    public static final int test_level_drawable = 2131232314;
    public static final int tooltip_frame_dark = 2131232325;
    public static final int tooltip_frame_light = 2131232326;
    public static final int unselected_dot = 2131232331;
    public static final int upi = 2131232332;
    public static final int upi_base = 2131232333;
    /**
     * This last literal, 2131232335, is also the largest value in the table. It sits 16251312
     * below Integer.MAX_VALUE of 2147483647, so every value here fits a signed int without
     * wrapping to a negative.
     */
    public static final int white_background_rounded = 2131232335;

    static {

        // The block runs once, when the class is initialized. Java requires each blank final above
        // to be assigned exactly once here, so leaving out one of the fourteen assignments, or
        // repeating one, fails to compile. None of these lines reads another field, so their order
        // does not affect any value.
        ic_mironor_coin_new = 2131231789;
        ic_compress_action = 2131231645;
        ic_sign_action = 2131231998;
        ic_movetofolder_action = 2131231831;
        ic_create_design_action = 2131231660;
        ic_scan_action = 2131231962;
        ic_view_pdf_action = 2131232045;

        // The split field is assigned apart from the group above it, but the blank lines carry no
        // meaning. The field takes 2131232007 whenever this block runs, as the others do.
        ic_split_action = 2131232007;


        ic_merge_action = 2131231822;

        // The three action-item fields are assigned in the order top, end, middle, unlike their
        // declaration order. The values still come out as 2131231060 for end, 2131231061 for
        // middle and 2131231062 for top, because each line sets only its own field.
        bg_action_item_top = 2131231062;
        bg_action_item_end = 2131231060;
        bg_action_item_middle = 2131231061;

        // If a second thread reaches this class while another is still running this block, the
        // JVM's class initialization lock makes it wait until the block is done. So neither thread
        // sees this field, or any other blank final here, still at zero.
        ic_creations_action = 2131231661;

        // ic_mironor is set last, but it is still assigned before any code outside this class can
        // read it. The JVM finishes this static initializer before that code can observe the
        // field.
        ic_mironor = 2131231788;


    }
}
