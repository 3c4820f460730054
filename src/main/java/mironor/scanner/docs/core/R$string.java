/*
 * Maps string-resource names to int ids: each field is a public static final int, and nothing in
 * the class computes or checks a value. Fields with a literal initializer are compile-time
 * constants, so javac copies their numbers into any class that reads them. The eleven blank finals
 * are filled in by the static block at the end when the class is initialized, so reads of those go
 * through this class at run time. Values climb through the declarations from 2132017152 to
 * 2132018667 but skip many numbers, so one id can't be found by adding to another.
 */
package mironor.scanner.docs.core;

/**
 * String resource constants
 */
final public class R$string {

    /**
     * CronetProviderClassName is the only field whose name begins with a capital letter, and it
     * holds the smallest value here, 2132017152. The next field, abc_action_bar_home_description,
     * is 2132017154, so no field in this class holds 2132017153.
     */
    public static final int CronetProviderClassName = 2132017152;

    /**
     * The 27 abc_ fields take 2132017154 through 2132017180 with no number skipped, so inside this
     * run a value is 2132017154 plus the field's position counted from zero. For example,
     * abc_capital_off is seventh, so it is 2132017154 + 6 = 2132017160. The unbroken count goes on
     * past this group through add_folder_text at 2132017193.
     */
    public static final int abc_action_bar_home_description = 2132017154;

    public static final int abc_action_bar_up_description = 2132017155;

    public static final int abc_action_menu_overflow_description = 2132017156;

    public static final int abc_action_mode_done = 2132017157;

    public static final int abc_activity_chooser_view_see_all = 2132017158;

    public static final int abc_activitychooserview_choose_application = 2132017159;

    public static final int abc_capital_off = 2132017160;

    public static final int abc_capital_on = 2132017161;

    public static final int abc_menu_alt_shortcut_label = 2132017162;

    public static final int abc_menu_ctrl_shortcut_label = 2132017163;

    public static final int abc_menu_delete_shortcut_label = 2132017164;

    public static final int abc_menu_enter_shortcut_label = 2132017165;

    public static final int abc_menu_function_shortcut_label = 2132017166;

    public static final int abc_menu_meta_shortcut_label = 2132017167;

    public static final int abc_menu_shift_shortcut_label = 2132017168;

    public static final int abc_menu_space_shortcut_label = 2132017169;

    public static final int abc_menu_sym_shortcut_label = 2132017170;

    public static final int abc_prepend_shortcut_label = 2132017171;

    public static final int abc_search_hint = 2132017172;

    public static final int abc_searchview_description_clear = 2132017173;

    public static final int abc_searchview_description_query = 2132017174;

    public static final int abc_searchview_description_search = 2132017175;

    public static final int abc_searchview_description_submit = 2132017176;

    public static final int abc_searchview_description_voice = 2132017177;

    public static final int abc_shareactionprovider_share_with = 2132017178;

    public static final int abc_shareactionprovider_share_with_application = 2132017179;

    public static final int abc_toolbar_collapse_description = 2132017180;

    /**
     * Because about_us has a literal initializer, javac writes 2132017181 straight into every
     * class that reads it. If this number is edited, those classes keep the old number until they
     * are recompiled too.
     */
    public static final int about_us = 2132017181;

    public static final int access_to_designs = 2132017182;

    public static final int access_to_important_tools = 2132017183;

    public static final int access_to_pdf_tools = 2132017184;

    public static final int account_details = 2132017185;

    public static final int account_type = 2132017186;

    public static final int action_settings = 2132017187;

    public static final int action_webview_retry = 2132017188;

    public static final int ad_space = 2132017189;

    public static final int add_edit_information = 2132017190;

    public static final int add_folder = 2132017191;

    public static final int add_folder_dialog = 2132017192;

    public static final int add_folder_text = 2132017193;

    /**
     * add_folder_text is 2132017193 and add_label is 2132017196, so no field here holds 2132017194
     * or 2132017195. This is the first break in the run that started at 2132017154.
     */
    public static final int add_label = 2132017196;

    public static final int add_logo_poster = 2132017197;

    public static final int add_more_folders = 2132017198;

    public static final int add_more_pages = 2132017199;

    public static final int add_new_folder = 2132017200;

    /**
     * add_new_upi_id is 2132017202, one past the gap left by add_new_folder at 2132017200. The
     * next field, add_password, jumps to 2132017205, so 2132017203 and 2132017204 have no field
     * either.
     */
    public static final int add_new_upi_id = 2132017202;

    public static final int add_password = 2132017205;

    public static final int add_pdf = 2132017206;

    public static final int add_photo_poster = 2132017207;

    public static final int add_sign = 2132017208;

    public static final int add_signature = 2132017209;

    public static final int add_tag_text = 2132017210;

    /**
     * add_watermark is 2132017212, and add_tag_text just above is 2132017210, so 2132017211 is
     * skipped here.
     */
    public static final int add_watermark = 2132017212;

    public static final int adding_a_lo = 2132017213;

    public static final int ahh_you_have_not_shared_any_pdf_as_a_link = 2132017214;

    /**
     * ai_consent_key, like app_lock_key and auto_backup_key further down, is a plain int in the
     * same range as the display strings. The type gives no way to tell a name ending in _key from
     * any other id, so a mix-up only shows when the looked-up text is used.
     */
    public static final int ai_consent_key = 2132017215;

    public static final int all_fields_mandatory = 2132017217;

    /**
     * all_fields_mandatory is 2132017217 and allow_permissions_camera is 2132017222, leaving four
     * numbers, 2132017218 to 2132017221, with no field. The three allow_permissions_ fields that
     * follow are consecutive, at 222, 223 and 224.
     */
    public static final int allow_permissions_camera = 2132017222;

    public static final int allow_permissions_files = 2132017223;

    public static final int allow_permissions_notification_images = 2132017224;

    public static final int androidx_startup = 2132017225;

    public static final int anniversary_other_special_occasions = 2132017226;

    public static final int annotate_pdf = 2132017227;

    /**
     * app_lang_key has no initializer, so it is not a constant expression and can't be used as a
     * case label in a switch on an int. The static block gives it 2132017228, which sits between
     * annotate_pdf (2132017227) and app_lock_key (2132017229).
     */
    public static final int app_lang_key;

    /**
     * app_lock_key, at 2132017229, is a true constant even though its neighbour app_lang_key is
     * not. A reader of this field is not affected by the static block at all.
     */
    public static final int app_lock_key = 2132017229;

    public static final int app_name = 2132017230;

    public static final int app_share_message = 2132017231;

    public static final int app_share_message_posters = 2132017232;

    public static final int app_share_title = 2132017233;

    public static final int app_share_title_poster = 2132017234;

    public static final int appbar_scrolling_view_behavior = 2132017235;

    /**
     * This field and the ten after it take the eleven consecutive values 2132017236 through
     * 2132017246. Counting from here, the terms-of-use field is 2132017236 + 10 = 2132017246.
     */
    public static final int applovin_agree_message = 2132017236;

    public static final int applovin_alt_privacy_policy_text = 2132017237;

    public static final int applovin_continue_button_text = 2132017238;

    public static final int applovin_creative_debugger_disabled_text = 2132017239;

    public static final int applovin_creative_debugger_no_ads_text = 2132017240;

    public static final int applovin_list_item_image_description = 2132017241;

    public static final int applovin_pp_and_tos_title = 2132017242;

    public static final int applovin_pp_title = 2132017243;

    public static final int applovin_privacy_policy_text = 2132017244;

    public static final int applovin_terms_of_service_text = 2132017245;

    public static final int applovin_terms_of_use_text = 2132017246;

    /**
     * applying_filter is 2132017248, one past the skipped 2132017247 that follows the 2132017246
     * above.
     */
    public static final int applying_filter = 2132017248;

    public static final int aps_mraid_close_button = 2132017249;

    /**
     * auto_backup is 2132017255, five above aps_mraid_close_button (2132017249), so 2132017250 to
     * 2132017254 are unused here. auto_backup_key follows directly at 2132017256.
     */
    public static final int auto_backup = 2132017255;

    public static final int auto_backup_key = 2132017256;

    public static final int auto_backup_turned_on_successfully = 2132017257;

    public static final int auto_save_pdfs_on_cloud = 2132017258;

    /**
     * awesome (2132017259) and awsome (2132017260) differ by one letter but are separate ids.
     * Switching a caller from one spelling to the other changes which resource it reads, not just
     * its name.
     */
    public static final int awesome = 2132017259;

    public static final int awsome = 2132017260;

    public static final int b_w = 2132017261;

    public static final int back = 2132017262;

    public static final int back_action_page_activity = 2132017263;

    public static final int back_button_text = 2132017264;

    /**
     * back_up_your_docs_on_cloud is 2132017266, and back_button_text above it is 2132017264, so
     * 2132017265 has no field here.
     */
    public static final int back_up_your_docs_on_cloud = 2132017266;

    public static final int backup_cloud = 2132017267;

    public static final int backup_docs = 2132017268;

    public static final int backup_done = 2132017269;

    public static final int backup_done_msg = 2132017270;

    public static final int backup_in_progress = 2132017271;

    public static final int backup_incomplete = 2132017272;

    public static final int backup_incomplete_msg = 2132017273;

    public static final int basic_free_account = 2132017274;

    /**
     * ixlatro's value 2132017279 puts it between basic_free_account (2132017274) and
     * bottom_sheet_behavior (2132017280). Fields are placed by number rather than by alphabetical
     * order of names, so a new field belongs where its value falls. Numbers 2132017275 to
     * 2132017278 are unused.
     */
    public static final int ixlatro = 2132017279;

    public static final int bottom_sheet_behavior = 2132017280;

    public static final int bottomsheet_action_collapse = 2132017281;

    public static final int bottomsheet_action_expand = 2132017282;

    public static final int bottomsheet_action_expand_halfway = 2132017283;

    public static final int bottomsheet_drag_handle_clicked = 2132017284;

    public static final int bottomsheet_drag_handle_content_description = 2132017285;

    public static final int bucket_loc = 2132017286;

    public static final int bucket_name = 2132017287;

    public static final int business_cards = 2132017288;

    public static final int business_n_card = 2132017289;

    /**
     * buy_now is 2132017292, after business_n_card at 2132017289, so no field holds 2132017290 or
     * 2132017291.
     */
    public static final int buy_now = 2132017292;

    public static final int buy_now_upgrade = 2132017293;

    public static final int buy_nstorage = 2132017294;

    public static final int buy_premium = 2132017295;

    /**
     * buy_premium_tools is 2132017297 and buy_premium is 2132017295; the 2132017296 between them
     * is not used here.
     */
    public static final int buy_premium_tools = 2132017297;

    public static final int buy_storage = 2132017298;

    /**
     * The seven call_notification_ fields run 2132017299 to 2132017305 without a break. They
     * continue straight on from buy_storage at 2132017298.
     */
    public static final int call_notification_answer_action = 2132017299;

    public static final int call_notification_answer_video_action = 2132017300;

    public static final int call_notification_decline_action = 2132017301;

    public static final int call_notification_hang_up_action = 2132017302;

    public static final int call_notification_incoming_text = 2132017303;

    public static final int call_notification_ongoing_text = 2132017304;

    public static final int call_notification_screening_text = 2132017305;

    public static final int camera = 2132017306;

    public static final int camera_click = 2132017307;

    /**
     * cancel is a blank final, so the first read of it makes the JVM initialize this class,
     * running the static block before the value is returned. Reading a constant field such as
     * cancel_camelcase triggers no initialization. The static block sets cancel to 2132017308.
     */
    public static final int cancel;

    public static final int cancel_camelcase = 2132017309;

    /**
     * cancel, cancel_camelcase, cancel_my_subscription and cancel_text are four separate ids:
     * 2132017308, 2132017309, 2132017310 and 2132017312. Choosing one by name picks a distinct
     * resource even where the words look alike. 2132017311 is unused.
     */
    public static final int cancel_my_subscription = 2132017310;

    public static final int cancel_text = 2132017312;

    public static final int cantCrop = 2132017313;

    public static final int card_content_descriptor = 2132017314;

    /**
     * cardholder_s_name is 2132017316, and card_content_descriptor above is 2132017314, so
     * 2132017315 is skipped.
     */
    public static final int cardholder_s_name = 2132017316;

    public static final int cards = 2132017317;

    public static final int change_folder_name = 2132017318;

    public static final int change_image = 2132017319;

    public static final int change_image_btn_tooltip_description = 2132017320;

    public static final int change_sequence = 2132017321;

    /**
     * character_counter_content_description is 2132017323 after change_sequence at 2132017321, so
     * 2132017322 has no field. The three character_counter_ fields then run consecutively to
     * 2132017325.
     */
    public static final int character_counter_content_description = 2132017323;

    public static final int character_counter_overflowed_content_description = 2132017324;

    public static final int character_counter_pattern = 2132017325;

    public static final int check_edit_pdf = 2132017326;

    public static final int check_other_plans = 2132017327;

    public static final int checkout_posters_other_designs = 2132017328;

    public static final int choose_mironor = 2132017329;

    public static final int choose_phone = 2132017330;

    public static final int clear = 2132017331;

    public static final int clear_text_end_icon_content_description = 2132017332;

    public static final int click_below_and_tell_us_how_much_more_storage_you_need = 2132017333;

    public static final int click_here = 2132017334;

    public static final int click_to_rename = 2132017335;

    public static final int click_to_scan = 2132017336;

    /**
     * cloud_logged_in is 2132017339, after click_to_scan at 2132017336, leaving 2132017337 and
     * 2132017338 unused. The eight cloud_ fields from here through cloud_storage_for_lifetime take
     * 2132017339 to 2132017346 in steps of one.
     */
    public static final int cloud_logged_in = 2132017339;

    public static final int cloud_settings = 2132017340;

    public static final int cloud_sign_in = 2132017341;

    public static final int cloud_sign_in_alt_heading = 2132017342;

    public static final int cloud_sign_in_alt_subheading = 2132017343;

    public static final int cloud_signout = 2132017344;

    public static final int cloud_signout_key = 2132017345;

    public static final int cloud_storage_for_lifetime = 2132017346;

    /**
     * The 23 com_-prefixed fields from here to the tooltip field take 2132017350 through
     * 2132017372 with no gap. Before them, 2132017347 to 2132017349 have no field in this class.
     */
    public static final int com_facebook_device_auth_instructions = 2132017350;

    public static final int com_facebook_image_download_unknown_error = 2132017351;

    public static final int com_facebook_internet_permission_error_message = 2132017352;

    public static final int com_facebook_internet_permission_error_title = 2132017353;

    public static final int com_facebook_like_button_liked = 2132017354;

    public static final int com_facebook_like_button_not_liked = 2132017355;

    public static final int com_facebook_loading = 2132017356;

    public static final int com_facebook_loginview_cancel_action = 2132017357;

    public static final int com_facebook_loginview_log_in_button = 2132017358;

    public static final int com_facebook_loginview_log_in_button_continue = 2132017359;

    public static final int com_facebook_loginview_log_in_button_long = 2132017360;

    public static final int com_facebook_loginview_log_out_action = 2132017361;

    public static final int com_facebook_loginview_log_out_button = 2132017362;

    public static final int com_facebook_loginview_logged_in_as = 2132017363;

    public static final int com_facebook_loginview_logged_in_using_facebook = 2132017364;

    public static final int com_facebook_send_button_text = 2132017365;

    public static final int com_facebook_share_button_text = 2132017366;

    public static final int com_facebook_smart_device_instructions = 2132017367;

    public static final int com_facebook_smart_device_instructions_or = 2132017368;

    public static final int com_facebook_smart_login_confirmation_cancel = 2132017369;

    public static final int com_facebook_smart_login_confirmation_continue_as = 2132017370;

    public static final int com_facebook_smart_login_confirmation_title = 2132017371;

    public static final int com_facebook_tooltip_default = 2132017372;

    /**
     * come_back_tmrw is 2132017373, directly after the last com_ field at 2132017372 and directly
     * before the common_ group at 2132017374.
     */
    public static final int come_back_tmrw = 2132017373;

    /**
     * The 18 common_ fields span 2132017374 to 2132017391, one number each. The last,
     * common_signin_button_text_long, works out as 2132017374 + 17 = 2132017391.
     */
    public static final int common_google_play_services_enable_button = 2132017374;

    public static final int common_google_play_services_enable_text = 2132017375;

    public static final int common_google_play_services_enable_title = 2132017376;

    public static final int common_google_play_services_install_button = 2132017377;

    public static final int common_google_play_services_install_text = 2132017378;

    public static final int common_google_play_services_install_title = 2132017379;

    public static final int common_google_play_services_notification_channel_name = 2132017380;

    public static final int common_google_play_services_notification_ticker = 2132017381;

    public static final int common_google_play_services_unknown_issue = 2132017382;

    public static final int common_google_play_services_unsupported_text = 2132017383;

    public static final int common_google_play_services_update_button = 2132017384;

    public static final int common_google_play_services_update_text = 2132017385;

    public static final int common_google_play_services_update_title = 2132017386;

    public static final int common_google_play_services_updating_text = 2132017387;

    public static final int common_google_play_services_wear_update_text = 2132017388;

    public static final int common_open_on_phone = 2132017389;

    public static final int common_signin_button_text = 2132017390;

    public static final int common_signin_button_text_long = 2132017391;

    /**
     * The seven compress fields, from compress through compress_pdf, are consecutive at 2132017392
     * to 2132017398, counting compressing_pdf_do_not_close_app at the end.
     */
    public static final int compress = 2132017392;

    public static final int compress_add_password = 2132017393;

    public static final int compress_amp_share_pdf = 2132017394;

    public static final int compress_and_download = 2132017395;

    public static final int compress_image_label = 2132017396;

    public static final int compress_pdf = 2132017397;

    public static final int compressing_pdf_do_not_close_app = 2132017398;

    public static final int confirm_delete = 2132017399;

    public static final int confirm_delete_folder = 2132017400;

    public static final int confirm_delete_pages = 2132017401;

    public static final int confirm_device_credential_password = 2132017402;

    /**
     * confirm_password is 2132017404, after confirm_device_credential_password at 2132017402;
     * 2132017403 is not used here.
     */
    public static final int confirm_password = 2132017404;

    /**
     * confirm_pattern is a blank final set to 2132017405 by the static block, between
     * confirm_password (2132017404) and confirm_pin (2132017406). Code that needs it in a switch
     * must compare with if-statements instead, since a blank final can't label a case.
     */
    public static final int confirm_pattern;

    public static final int confirm_pin = 2132017406;

    public static final int congratulations = 2132017407;

    public static final int connect_with_us = 2132017408;

    public static final int cont = 2132017409;

    public static final int contact = 2132017410;

    public static final int contact_email = 2132017411;

    public static final int contact_us = 2132017412;

    public static final int contact_us_for_any_queries = 2132017413;

    /**
     * continue_normal_compress is 2132017416, three above contact_us_for_any_queries (2132017413),
     * so 2132017414 and 2132017415 are unused. continue_wi skips again, to 2132017419.
     */
    public static final int continue_normal_compress = 2132017416;

    public static final int continue_wi = 2132017419;

    public static final int continue_with_google = 2132017420;

    public static final int copied_to_clipboard = 2132017421;

    public static final int copy = 2132017422;

    public static final int copy_link = 2132017423;

    public static final int copy_toast_msg = 2132017424;

    public static final int coupon_applied = 2132017425;

    /**
     * coupon_success_long_desc is 2132017428 and coupon_applied is 2132017425, so two numbers,
     * 2132017426 and 2132017427, sit unused between them.
     */
    public static final int coupon_success_long_desc = 2132017428;

    public static final int create_a_poster_with_your_name_or_business_name = 2132017429;

    public static final int create_business_cards = 2132017430;

    public static final int create_designs = 2132017431;

    public static final int create_folder = 2132017432;

    public static final int create_password = 2132017433;

    public static final int creations = 2132017434;

    /**
     * crop is 2132017439 after creations at 2132017434, leaving 2132017435 to 2132017438 without a
     * field. crop_image_menu_crop then skips 2132017440 to land on 2132017441.
     */
    public static final int crop = 2132017439;

    public static final int crop_image_menu_crop = 2132017441;

    public static final int custom_watermark = 2132017442;

    public static final int custom_watermark1 = 2132017443;

    public static final int custom_watermark_txt = 2132017444;

    /**
     * dark_mode is 2132017447 after custom_watermark_txt at 2132017444, so 2132017445 and
     * 2132017446 are unused. date follows at 2132017448, and default_error_msg skips to
     * 2132017450.
     */
    public static final int dark_mode = 2132017447;

    public static final int date = 2132017448;

    public static final int default_error_msg = 2132017450;

    public static final int default_facebook_button_text = 2132017451;

    public static final int default_google_button_text = 2132017452;

    /**
     * delete is 2132017454, after default_google_button_text at 2132017452. The nine delete_
     * fields after it are consecutive up to delete_pdf at 2132017463.
     */
    public static final int delete = 2132017454;

    public static final int delete_cloud = 2132017455;

    public static final int delete_cloud_only = 2132017456;

    public static final int delete_file = 2132017457;

    public static final int delete_folder = 2132017458;

    public static final int delete_label = 2132017459;

    public static final int delete_link = 2132017460;

    public static final int delete_local = 2132017461;

    public static final int delete_pages = 2132017462;

    public static final int delete_pdf = 2132017463;

    /**
     * The desc_ fields come in pairs where the _hindi name is exactly one above its base. For
     * example, desc_add_password is 2132017464 and desc_add_password_hindi is 2132017465. The nine
     * pairs fill 2132017464 to 2132017481 without a gap.
     */
    public static final int desc_add_password = 2132017464;

    public static final int desc_add_password_hindi = 2132017465;

    public static final int desc_add_signature = 2132017466;

    public static final int desc_add_signature_hindi = 2132017467;

    public static final int desc_compress_pdf = 2132017468;

    public static final int desc_compress_pdf_hindi = 2132017469;

    public static final int desc_merge_pdf = 2132017470;

    public static final int desc_merge_pdf_hindi = 2132017471;

    public static final int desc_pdf_to_image = 2132017472;

    public static final int desc_pdf_to_image_hindi = 2132017473;

    public static final int desc_remove_password = 2132017474;

    public static final int desc_remove_password_hindi = 2132017475;

    /**
     * desc_rerrange_pages keeps that spelling, while the tool name further down is rearrange_pages
     * at 2132018179. They are two unrelated ids, not a pair.
     */
    public static final int desc_rerrange_pages = 2132017476;

    public static final int desc_rerrange_pages_hindi = 2132017477;

    public static final int desc_split_pdf = 2132017478;

    public static final int desc_split_pdf_hindi = 2132017479;

    public static final int desc_view_pdf = 2132017480;

    public static final int desc_view_pdf_hindi = 2132017481;

    public static final int design_it_for_you = 2132017482;

    public static final int design_walkthrough_description = 2132017483;

    public static final int designs_share_message = 2132017484;

    public static final int designs_share_message_posters_app = 2132017485;

    public static final int detail_features_included_with_selected_plan = 2132017486;

    public static final int didn_t_find_what_you_are_looking_for = 2132017487;

    public static final int digital_visiting_card = 2132017488;

    public static final int dismiss = 2132017489;

    public static final int do_not_close_app = 2132017490;

    public static final int do_not_worry_if_the_amount_is_incorrectly_deducted_from_your_account_you_will_get_a_refund = 2132017491;

    public static final int doc_backed_up_on_cloud = 2132017492;

    public static final int docs = 2132017493;

    public static final int docs_restored = 2132017494;

    public static final int docs_text = 2132017495;

    /**
     * don_t_worry_we_have_another_plan_for_you is 2132017499, after docs_text at 2132017495, so
     * 2132017496 to 2132017498 have no field.
     */
    public static final int don_t_worry_we_have_another_plan_for_you = 2132017499;

    public static final int done = 2132017500;

    public static final int done_text = 2132017501;

    public static final int download = 2132017502;

    public static final int download_compressed_pdf = 2132017503;

    public static final int download_folder = 2132017504;

    public static final int dummy_long_text = 2132017505;

    /**
     * edit is 2132017510 and dummy_long_text is 2132017505; the four numbers 2132017506 to
     * 2132017509 are unused here.
     */
    public static final int edit = 2132017510;

    public static final int edit_button_tooltip_tooltip_description = 2132017511;

    public static final int edit_card = 2132017512;

    /**
     * edit_file is 2132017514, skipping 2132017513 after edit_card. edit_profile later skips
     * 2132017518 in the same way.
     */
    public static final int edit_file = 2132017514;

    public static final int edit_file_name = 2132017515;

    public static final int edit_folder_name = 2132017516;

    public static final int edit_pdf = 2132017517;

    public static final int edit_profile = 2132017519;

    public static final int edit_your_pdfs_easily = 2132017520;

    public static final int email_address_text = 2132017521;

    public static final int enable_phonelock = 2132017522;

    public static final int enter = 2132017523;

    public static final int enter_otp = 2132017525;

    public static final int enter_password = 2132017526;

    public static final int enter_phone_number = 2132017527;

    public static final int enter_pin = 2132017528;

    public static final int enter_referral_code = 2132017529;

    /**
     * enter_valid_upi is 2132017532, after enter_referral_code at 2132017529, so 2132017530 and
     * 2132017531 are unused.
     */
    public static final int enter_valid_upi = 2132017532;

    public static final int enter_your_card_details = 2132017533;

    public static final int enter_your_details_below_to_preview_design = 2132017535;

    public static final int enter_your_upi_id = 2132017536;

    public static final int err_ai_consent = 2132017538;

    /**
     * error is 2132017542 after err_ai_consent at 2132017538, leaving 2132017539 to 2132017541
     * empty. The error_ fields after it run up to error_webview_loading at 2132017556, with only
     * 2132017552 skipped before error_select_folder.
     */
    public static final int error = 2132017542;

    public static final int error_a11y_label = 2132017543;

    public static final int error_edit = 2132017544;

    public static final int error_fill_name = 2132017545;

    public static final int error_icon_content_description = 2132017546;

    public static final int error_max_docs_selected = 2132017547;

    public static final int error_message_description_text = 2132017548;

    public static final int error_message_text = 2132017549;

    public static final int error_min_docs_selected = 2132017550;

    public static final int error_no_docs_selected = 2132017551;

    public static final int error_select_folder = 2132017553;

    public static final int error_valid_no = 2132017554;

    public static final int error_valid_otp = 2132017555;

    public static final int error_webview_loading = 2132017556;

    public static final int event_calender = 2132017557;

    /**
     * The 53 exo_ fields run from 2132017558 to 2132017610 with no gap, so a value here is
     * 2132017558 plus the field's position. For example, exo_controls_play_description is twelfth,
     * so it is 2132017558 + 11 = 2132017569.
     */
    public static final int exo_controls_cc_disabled_description = 2132017558;

    public static final int exo_controls_cc_enabled_description = 2132017559;

    public static final int exo_controls_custom_playback_speed = 2132017560;

    public static final int exo_controls_fastforward_description = 2132017561;

    public static final int exo_controls_fullscreen_enter_description = 2132017562;

    public static final int exo_controls_fullscreen_exit_description = 2132017563;

    public static final int exo_controls_hide = 2132017564;

    public static final int exo_controls_next_description = 2132017565;

    public static final int exo_controls_overflow_hide_description = 2132017566;

    public static final int exo_controls_overflow_show_description = 2132017567;

    public static final int exo_controls_pause_description = 2132017568;

    public static final int exo_controls_play_description = 2132017569;

    public static final int exo_controls_playback_speed = 2132017570;

    public static final int exo_controls_previous_description = 2132017571;

    public static final int exo_controls_repeat_all_description = 2132017572;

    public static final int exo_controls_repeat_off_description = 2132017573;

    public static final int exo_controls_repeat_one_description = 2132017574;

    public static final int exo_controls_rewind_description = 2132017575;

    public static final int exo_controls_seek_bar_description = 2132017576;

    public static final int exo_controls_settings_description = 2132017577;

    public static final int exo_controls_show = 2132017578;

    public static final int exo_controls_shuffle_off_description = 2132017579;

    public static final int exo_controls_shuffle_on_description = 2132017580;

    public static final int exo_controls_stop_description = 2132017581;

    public static final int exo_controls_time_placeholder = 2132017582;

    public static final int exo_controls_vr_description = 2132017583;

    public static final int exo_download_completed = 2132017584;

    public static final int exo_download_description = 2132017585;

    public static final int exo_download_downloading = 2132017586;

    public static final int exo_download_failed = 2132017587;

    public static final int exo_download_notification_channel_name = 2132017588;

    public static final int exo_download_paused = 2132017589;

    public static final int exo_download_paused_for_network = 2132017590;

    public static final int exo_download_paused_for_wifi = 2132017591;

    public static final int exo_download_removing = 2132017592;

    public static final int exo_item_list = 2132017593;

    public static final int exo_track_bitrate = 2132017594;

    public static final int exo_track_mono = 2132017595;

    public static final int exo_track_resolution = 2132017596;

    public static final int exo_track_role_alternate = 2132017597;

    public static final int exo_track_role_closed_captions = 2132017598;

    public static final int exo_track_role_commentary = 2132017599;

    public static final int exo_track_role_supplementary = 2132017600;

    public static final int exo_track_selection_auto = 2132017601;

    public static final int exo_track_selection_none = 2132017602;

    public static final int exo_track_selection_title_audio = 2132017603;

    public static final int exo_track_selection_title_text = 2132017604;

    public static final int exo_track_selection_title_video = 2132017605;

    public static final int exo_track_stereo = 2132017606;

    public static final int exo_track_surround = 2132017607;

    public static final int exo_track_surround_5_point_1 = 2132017608;

    public static final int exo_track_surround_7_point_1 = 2132017609;

    public static final int exo_track_unknown = 2132017610;

    public static final int expand_button_title = 2132017611;

    /**
     * explore_pdf_tools is 2132017615, three numbers past expand_button_title at 2132017611, so
     * 2132017612 to 2132017614 have no field.
     */
    public static final int explore_pdf_tools = 2132017615;

    public static final int exposed_dropdown_menu_content_description = 2132017616;

    public static final int fab_transformation_scrim_behavior = 2132017617;

    public static final int fab_transformation_sheet_behavior = 2132017618;

    public static final int fallback_image_content_descriptor = 2132017621;

    public static final int fallback_menu_item_copy_link = 2132017622;

    public static final int fallback_menu_item_open_in_browser = 2132017623;

    public static final int fallback_menu_item_share_link = 2132017624;

    public static final int faq = 2132017625;

    /**
     * fcm_fallback_notification_channel_label is 2132017627, after faq at 2132017625, so
     * 2132017626 is skipped.
     */
    public static final int fcm_fallback_notification_channel_label = 2132017627;

    /**
     * file_save_downloads is a blank final that the static block sets to 2132017628, between this
     * label (2132017627) and files (2132017629). The similar-looking toast_pdf_save_downloads is
     * an ordinary constant at 2132018515, so only this one forces the class to initialize when
     * read.
     */
    public static final int file_save_downloads;

    public static final int files = 2132017629;

    public static final int fill_folder_name = 2132017630;

    public static final int fill_this_to_access_500_designs = 2132017631;

    public static final int fill_to_save_and_update_your_profile_information = 2132017632;

    /**
     * The seven fingerprint_ fields are consecutive from 2132017633 to 2132017639.
     */
    public static final int fingerprint_dialog_touch_sensor = 2132017633;

    public static final int fingerprint_error_hw_not_available = 2132017634;

    public static final int fingerprint_error_hw_not_present = 2132017635;

    public static final int fingerprint_error_lockout = 2132017636;

    public static final int fingerprint_error_no_fingerprints = 2132017637;

    public static final int fingerprint_error_user_canceled = 2132017638;

    public static final int fingerprint_not_recognized = 2132017639;

    public static final int folder_inside_folder = 2132017641;

    public static final int folder_message = 2132017643;

    /**
     * force_change_password_body is 2132017646 after folder_message at 2132017643, leaving
     * 2132017644 and 2132017645 unused. The six force_change_ and forgot_password_ fields then
     * count up to 2132017651.
     */
    public static final int force_change_password_body = 2132017646;

    public static final int force_change_password_button_hint = 2132017647;

    public static final int force_change_password_header = 2132017648;

    public static final int forgot_password_body = 2132017649;

    public static final int forgot_password_button_hint = 2132017650;

    public static final int forgot_password_header = 2132017651;

    public static final int forgot_password_input_code_hint = 2132017652;

    public static final int fragment_docs_list_heading = 2132017653;

    public static final int free_100_mb = 2132017655;

    public static final int free_100_mb_storage = 2132017656;

    public static final int freely_share_your_link_without_any_restrictions = 2132017657;

    public static final int friends_are_awesome = 2132017658;

    /**
     * generic_error_no_device_credential is 2132017664 after friends_are_awesome at 2132017658;
     * five numbers, 2132017659 to 2132017663, have no field.
     */
    public static final int generic_error_no_device_credential = 2132017664;

    public static final int generic_error_no_keyguard = 2132017665;

    public static final int generic_error_user_canceled = 2132017666;

    public static final int get_cloud_storage = 2132017667;

    public static final int get_extra_storage = 2132017668;

    public static final int get_more_cloud_storage = 2132017669;

    public static final int get_more_space = 2132017670;

    public static final int get_your_free_visiting_card = 2132017671;

    public static final int given_name_text = 2132017672;

    /**
     * go_to_settings is a blank final that receives 2132017680. Its neighbours are given_name_text
     * (2132017672) and google_play (2132017684), so 2132017673 to 2132017679 and 2132017681 to
     * 2132017683 have no field in this class.
     */
    public static final int go_to_settings;

    public static final int google_play = 2132017684;

    public static final int gray_mode = 2132017686;

    public static final int grow_your_business = 2132017687;

    public static final int have_a_discount_code = 2132017688;

    public static final int have_a_referral_code = 2132017689;

    public static final int have_referral_code = 2132017690;

    public static final int have_referral_code_note = 2132017691;

    /**
     * here_is_your_visiting_card is 2132017695 after have_referral_code_note at 2132017691, so
     * 2132017692 to 2132017694 are unused.
     */
    public static final int here_is_your_visiting_card = 2132017695;

    public static final int hide = 2132017696;

    public static final int hide_bottom_view_on_scroll_behavior = 2132017697;

    public static final int hint_comment_text = 2132017699;

    public static final int hint_email = 2132017700;

    public static final int hint_tag_text = 2132017701;

    public static final int hint_text = 2132017702;

    public static final int hint_watermark_text = 2132017703;

    public static final int home = 2132017704;

    /**
     * how_toUse (2132017706) and how_to_use (2132017707) differ only in case and an underscore,
     * but they are separate ids, one apart. A rename between them switches resources.
     */
    public static final int how_toUse = 2132017706;

    public static final int how_to_use = 2132017707;

    public static final int how_to_use_posters = 2132017708;

    public static final int hyphen_premium_posters = 2132017709;

    public static final int i_want_this = 2132017710;

    public static final int ic_flip_24 = 2132017711;

    public static final int ic_flip_24_horizontally = 2132017712;

    public static final int ic_flip_24_vertically = 2132017713;

    public static final int ic_rotate_left_24 = 2132017714;

    public static final int ic_rotate_right_24 = 2132017715;

    public static final int icon_content_description = 2132017716;

    /**
     * image_download is 2132017719 after icon_content_description at 2132017716; 2132017717 and
     * 2132017718 are not used here.
     */
    public static final int image_download = 2132017719;

    public static final int image_to_pdf = 2132017720;

    public static final int import_complete_heading = 2132017722;

    public static final int import_into_mironor = 2132017723;

    public static final int import_now = 2132017724;

    public static final int import_whatsapp_completed = 2132017725;

    public static final int import_whatsapp_message = 2132017726;

    public static final int import_whatsapp_started = 2132017727;

    public static final int import_whatsapp_title = 2132017728;

    public static final int importing_please_wait = 2132017729;

    /**
     * incorrect_username_or_password is 2132017732 after importing_please_wait at 2132017729,
     * leaving 2132017730 and 2132017731 unused. indian_num_only jumps again, to 2132017735.
     */
    public static final int incorrect_username_or_password = 2132017732;

    public static final int indian_num_only = 2132017735;

    public static final int invite_friends = 2132017736;

    public static final int invite_get_more_storage = 2132017737;

    public static final int invite_now = 2132017738;

    public static final int item_view_role_description = 2132017740;

    public static final int mironor = 2132017743;

    /**
     * mironor_app_name is 2132017751, eight above mironor at 2132017743, so seven numbers,
     * 2132017744 to 2132017750, have no field here.
     */
    public static final int mironor_app_name = 2132017751;

    public static final int mironor_email = 2132017753;

    public static final int mironor_for_pc = 2132017754;

    public static final int mironor_plus = 2132017756;

    /**
     * Blank final, set to 2132017757 in the static block, between mironor_plus (2132017756) and
     * mironor_scanner_pdf (2132017758).
     */
    public static final int mironor_prefix;

    public static final int mironor_scanner_pdf = 2132017758;

    public static final int mironor_text = 2132017759;

    public static final int mironor_user = 2132017760;

    /**
     * kaagazdesigner at 2132017761 comes after mironor_user (2132017760) even though its name
     * sorts earlier. This again shows that declaration order follows value.
     */
    public static final int kaagazdesigner = 2132017761;

    public static final int key_show_message = 2132017762;

    public static final int label_add_details = 2132017763;

    public static final int label_add_email = 2132017764;

    public static final int label_add_folder = 2132017765;

    public static final int label_add_logo = 2132017766;

    public static final int label_add_profile_photo = 2132017767;

    public static final int label_all = 2132017768;

    public static final int label_all_business = 2132017769;

    public static final int label_atleast_one_field_card = 2132017770;

    public static final int label_business = 2132017771;

    public static final int label_char_left = 2132017772;

    public static final int label_checkout_posters = 2132017773;

    public static final int label_coins = 2132017774;

    public static final int label_create_more_designs = 2132017775;

    public static final int label_donate = 2132017776;

    public static final int label_email = 2132017777;

    public static final int label_file_name = 2132017779;

    public static final int label_files = 2132017780;

    public static final int label_folder_name = 2132017781;

    public static final int label_for_you = 2132017782;

    public static final int label_free = 2132017783;

    public static final int label_help_center = 2132017784;

    public static final int label_imported_from_whatsapp = 2132017786;

    public static final int label_increase_image_size = 2132017787;

    public static final int label_install = 2132017788;

    /**
     * label_liked_event and label_liked_poster are the only two blank finals declared next to each
     * other. The static block gives them 2132017789 and 2132017790, filling the space between
     * label_install (2132017788) and label_logo (2132017791).
     */
    public static final int label_liked_event;

    public static final int label_liked_poster;

    public static final int label_logo = 2132017791;

    public static final int label_logo_updated = 2132017792;

    public static final int label_my_designs = 2132017793;

    public static final int label_new_update = 2132017794;

    public static final int label_note = 2132017795;

    /**
     * label_one_time_feature_not_mironor_premium is 2132017797, and label_note above is
     * 2132017795, so 2132017796 is skipped.
     */
    public static final int label_one_time_feature_not_mironor_premium = 2132017797;

    public static final int label_others = 2132017798;

    public static final int label_password_protected_dialog_message = 2132017800;

    public static final int label_photo_or_logo = 2132017801;

    public static final int label_popular_business = 2132017803;

    public static final int label_poster_app_blocker_ad_heading = 2132017804;

    public static final int label_poster_app_blocker_ad_sub_heading = 2132017805;

    public static final int label_poster_maker = 2132017806;

    public static final int label_profile_photo = 2132017807;

    public static final int label_profile_photo_updated = 2132017808;

    public static final int label_rename_file = 2132017809;

    public static final int label_rename_folder = 2132017810;

    public static final int label_shared_link = 2132017811;

    public static final int label_storage = 2132017812;

    public static final int label_suggested_business = 2132017813;

    public static final int label_template_photo = 2132017814;

    public static final int label_templates = 2132017815;

    public static final int label_text = 2132017816;

    /**
     * label_trending is 2132017819 after label_text at 2132017816, leaving 2132017817 and
     * 2132017818 unused.
     */
    public static final int label_trending = 2132017819;

    public static final int label_try_pdf_editor_compress = 2132017820;

    public static final int label_upload_from_gallery = 2132017821;

    /**
     * lang is 2132017824 after label_upload_from_gallery at 2132017821, so 2132017822 and
     * 2132017823 have no field.
     */
    public static final int lang = 2132017824;

    public static final int learn_how = 2132017825;

    /**
     * lelect_atleast_documents and lelect_atleast_images keep the names as written. Any reference
     * must use this exact spelling, or it will not compile.
     */
    public static final int lelect_atleast_documents = 2132017826;

    public static final int lelect_atleast_images = 2132017827;

    public static final int let_s_design_it_for_you = 2132017828;

    public static final int limited_days = 2132017829;

    public static final int link = 2132017830;

    public static final int link_will_expire_after_the_selection_period_ends = 2132017831;

    public static final int listen_english = 2132017832;

    public static final int listen_hindi = 2132017833;

    public static final int loader_text = 2132017834;

    public static final int loading = 2132017835;

    public static final int loading_pages = 2132017836;

    public static final int login_failed = 2132017837;

    public static final int login_with_indian_number = 2132017838;

    public static final int logo_limit_reached = 2132017839;

    public static final int looking_for_even_more_storage = 2132017840;

    public static final int low_memory = 2132017841;

    public static final int low_memory_message = 2132017842;

    /**
     * The 16 m3_ fields take 2132017843 to 2132017858 in steps of one. The last,
     * m3_sys_motion_easing_standard_decelerate, is 2132017843 + 15 = 2132017858.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2132017843;

    public static final int m3_ref_typeface_brand_medium = 2132017844;

    public static final int m3_ref_typeface_brand_regular = 2132017845;

    public static final int m3_ref_typeface_plain_medium = 2132017846;

    public static final int m3_ref_typeface_plain_regular = 2132017847;

    public static final int m3_sys_motion_easing_emphasized = 2132017848;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017849;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017850;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2132017851;

    public static final int m3_sys_motion_easing_legacy = 2132017852;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2132017853;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2132017854;

    public static final int m3_sys_motion_easing_linear = 2132017855;

    public static final int m3_sys_motion_easing_standard = 2132017856;

    public static final int m3_sys_motion_easing_standard_accelerate = 2132017857;

    public static final int m3_sys_motion_easing_standard_decelerate = 2132017858;

    public static final int magic_color = 2132017859;

    public static final int magic_white = 2132017860;

    public static final int magic_white_color = 2132017861;

    public static final int make_a_pdf = 2132017862;

    public static final int make_a_poster = 2132017863;

    /**
     * make_your_custom_posters is 2132017867 after make_a_poster at 2132017863, so 2132017864 to
     * 2132017866 are unused.
     */
    public static final int make_your_custom_posters = 2132017867;

    public static final int manage_link = 2132017868;

    /**
     * The 22 material_ fields run 2132017869 to 2132017890 without a gap. merge_and_delete then
     * continues at 2132017891.
     */
    public static final int material_clock_display_divider = 2132017869;

    public static final int material_clock_toggle_content_description = 2132017870;

    public static final int material_hour_24h_suffix = 2132017871;

    public static final int material_hour_selection = 2132017872;

    public static final int material_hour_suffix = 2132017873;

    public static final int material_minute_selection = 2132017874;

    public static final int material_minute_suffix = 2132017875;

    public static final int material_motion_easing_accelerated = 2132017876;

    public static final int material_motion_easing_decelerated = 2132017877;

    public static final int material_motion_easing_emphasized = 2132017878;

    public static final int material_motion_easing_linear = 2132017879;

    public static final int material_motion_easing_standard = 2132017880;

    public static final int material_slider_range_end = 2132017881;

    public static final int material_slider_range_start = 2132017882;

    public static final int material_slider_value = 2132017883;

    public static final int material_timepicker_am = 2132017884;

    public static final int material_timepicker_clock_mode_description = 2132017885;

    public static final int material_timepicker_hour = 2132017886;

    public static final int material_timepicker_minute = 2132017887;

    public static final int material_timepicker_pm = 2132017888;

    public static final int material_timepicker_select_time = 2132017889;

    public static final int material_timepicker_text_input_mode_description = 2132017890;

    public static final int merge_and_delete = 2132017891;

    public static final int merge_and_keep = 2132017892;

    public static final int merge_folder = 2132017893;

    public static final int merge_pdf = 2132017894;

    public static final int merge_successful = 2132017895;

    public static final int message_link_refresh = 2132017896;

    public static final int message_no_whatsapp_document = 2132017897;

    public static final int messenger_send_button_text = 2132017898;

    public static final int mfa_code_empty = 2132017899;

    public static final int mfa_code_sent_message = 2132017900;

    public static final int mfa_failed = 2132017901;

    public static final int mfa_header = 2132017902;

    public static final int mobile_number = 2132017904;

    public static final int mobile_number_2 = 2132017905;

    public static final int modal_content_descriptor = 2132017906;

    public static final int modal_inner_content_descriptor = 2132017907;

    public static final int modify = 2132017908;

    /**
     * more_menu is 2132017911 after modify at 2132017908, leaving 2132017909 and 2132017910 empty.
     * more_posters then skips 2132017912.
     */
    public static final int more_menu = 2132017911;

    public static final int more_posters = 2132017913;

    public static final int move_here = 2132017914;

    public static final int move_in = 2132017915;

    public static final int move_page = 2132017916;

    public static final int move_to_folder = 2132017917;

    public static final int msg_delete_shared_link = 2132017919;

    public static final int msg_free_storage = 2132017920;

    public static final int msg_plan_expiring = 2132017921;

    /**
     * The 62 mtrl_ fields fill 2132017923 to 2132017984 consecutively. The final one,
     * mtrl_timepicker_confirm, is 2132017923 + 61 = 2132017984.
     */
    public static final int mtrl_badge_numberless_content_description = 2132017923;

    public static final int mtrl_checkbox_button_icon_path_checked = 2132017924;

    public static final int mtrl_checkbox_button_icon_path_group_name = 2132017925;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017926;

    public static final int mtrl_checkbox_button_icon_path_name = 2132017927;

    public static final int mtrl_checkbox_button_path_checked = 2132017928;

    public static final int mtrl_checkbox_button_path_group_name = 2132017929;

    public static final int mtrl_checkbox_button_path_name = 2132017930;

    public static final int mtrl_checkbox_button_path_unchecked = 2132017931;

    public static final int mtrl_checkbox_state_description_checked = 2132017932;

    public static final int mtrl_checkbox_state_description_indeterminate = 2132017933;

    public static final int mtrl_checkbox_state_description_unchecked = 2132017934;

    public static final int mtrl_chip_close_icon_content_description = 2132017935;

    public static final int mtrl_exceed_max_badge_number_content_description = 2132017936;

    public static final int mtrl_exceed_max_badge_number_suffix = 2132017937;

    public static final int mtrl_picker_a11y_next_month = 2132017938;

    public static final int mtrl_picker_a11y_prev_month = 2132017939;

    public static final int mtrl_picker_announce_current_range_selection = 2132017940;

    public static final int mtrl_picker_announce_current_selection = 2132017941;

    public static final int mtrl_picker_announce_current_selection_none = 2132017942;

    public static final int mtrl_picker_cancel = 2132017943;

    public static final int mtrl_picker_confirm = 2132017944;

    public static final int mtrl_picker_date_header_selected = 2132017945;

    public static final int mtrl_picker_date_header_title = 2132017946;

    public static final int mtrl_picker_date_header_unselected = 2132017947;

    public static final int mtrl_picker_day_of_week_column_header = 2132017948;

    public static final int mtrl_picker_end_date_description = 2132017949;

    public static final int mtrl_picker_invalid_format = 2132017950;

    public static final int mtrl_picker_invalid_format_example = 2132017951;

    public static final int mtrl_picker_invalid_format_use = 2132017952;

    public static final int mtrl_picker_invalid_range = 2132017953;

    public static final int mtrl_picker_navigate_to_current_year_description = 2132017954;

    public static final int mtrl_picker_navigate_to_year_description = 2132017955;

    public static final int mtrl_picker_out_of_range = 2132017956;

    public static final int mtrl_picker_range_header_only_end_selected = 2132017957;

    public static final int mtrl_picker_range_header_only_start_selected = 2132017958;

    public static final int mtrl_picker_range_header_selected = 2132017959;

    public static final int mtrl_picker_range_header_title = 2132017960;

    public static final int mtrl_picker_range_header_unselected = 2132017961;

    public static final int mtrl_picker_save = 2132017962;

    public static final int mtrl_picker_start_date_description = 2132017963;

    public static final int mtrl_picker_text_input_date_hint = 2132017964;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2132017965;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2132017966;

    public static final int mtrl_picker_text_input_day_abbr = 2132017967;

    public static final int mtrl_picker_text_input_month_abbr = 2132017968;

    public static final int mtrl_picker_text_input_year_abbr = 2132017969;

    public static final int mtrl_picker_today_description = 2132017970;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017971;

    public static final int mtrl_picker_toggle_to_day_selection = 2132017972;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2132017973;

    public static final int mtrl_picker_toggle_to_year_selection = 2132017974;

    public static final int mtrl_switch_thumb_group_name = 2132017975;

    public static final int mtrl_switch_thumb_path_checked = 2132017976;

    public static final int mtrl_switch_thumb_path_morphing = 2132017977;

    public static final int mtrl_switch_thumb_path_name = 2132017978;

    public static final int mtrl_switch_thumb_path_pressed = 2132017979;

    public static final int mtrl_switch_thumb_path_unchecked = 2132017980;

    public static final int mtrl_switch_track_decoration_path = 2132017981;

    public static final int mtrl_switch_track_path = 2132017982;

    public static final int mtrl_timepicker_cancel = 2132017983;

    public static final int mtrl_timepicker_confirm = 2132017984;

    public static final int my_benefits = 2132017985;

    public static final int my_business_card = 2132017986;

    public static final int my_plan_details = 2132017987;

    public static final int my_profile = 2132017988;

    public static final int my_shared_links = 2132017989;

    public static final int my_successful_referrals = 2132017990;

    public static final int native_body = 2132017991;

    public static final int native_headline = 2132017992;

    public static final int native_media_view = 2132017993;

    /**
     * navigation_drawer_close is 2132017996 after native_media_view at 2132017993, so 2132017994
     * and 2132017995 are unused.
     */
    public static final int navigation_drawer_close = 2132017996;

    public static final int navigation_drawer_open = 2132017997;

    /**
     * netbanking is 2132018000, three past navigation_drawer_open at 2132017997, so 2132017998 and
     * 2132017999 have no field here.
     */
    public static final int netbanking = 2132018000;

    public static final int new_folder = 2132018001;

    public static final int new_poster_app_english = 2132018002;

    public static final int new_poster_app_hindi = 2132018003;

    public static final int next = 2132018004;

    public static final int next_doc = 2132018005;

    public static final int next_tip = 2132018006;

    public static final int night_mode = 2132018007;

    public static final int no = 2132018008;

    public static final int no_documents_folder = 2132018010;

    public static final int no_internet = 2132018013;

    public static final int no_result = 2132018016;

    public static final int no_results_found = 2132018017;

    /**
     * nocrom is 2132018021 after no_results_found at 2132018017, leaving 2132018018 to 2132018020
     * unused.
     */
    public static final int nocrom = 2132018021;

    public static final int not_able_to_reach_our_servers_check_your_internet_connection_and_try_again = 2132018023;

    public static final int not_happy_us = 2132018024;

    public static final int not_happy_us_title = 2132018025;

    public static final int not_increasing_your_storage_space_can_put_your_documents_at_risk = 2132018026;

    public static final int not_set = 2132018028;

    public static final int note_no_password_recovery = 2132018029;

    public static final int notifications_permission_confirm = 2132018030;

    public static final int notifications_permission_decline = 2132018031;

    public static final int notifications_permission_title = 2132018032;

    public static final int offline_notification_text = 2132018035;

    public static final int offline_notification_title = 2132018036;

    public static final int offline_opt_in_confirm = 2132018037;

    public static final int offline_opt_in_confirmation = 2132018038;

    public static final int offline_opt_in_decline = 2132018039;

    public static final int offline_opt_in_message = 2132018040;

    public static final int offline_opt_in_title = 2132018041;

    /**
     * ok is a blank final set to 2132018042 in the static block, between offline_opt_in_title
     * (2132018041) and okay_basic_plan (2132018043). Like the other blank finals, javac does not
     * copy its value into callers.
     */
    public static final int ok;

    public static final int okay_basic_plan = 2132018043;

    public static final int okay_got_it = 2132018044;

    public static final int one_free_trial = 2132018045;

    /**
     * open_pdf is 2132018050 after one_free_trial at 2132018045, so four numbers, 2132018046 to
     * 2132018049, have no field.
     */
    public static final int open_pdf = 2132018050;

    public static final int open_pdf_with_mironor = 2132018051;

    public static final int open_poster_maker_app = 2132018052;

    public static final int or = 2132018053;

    public static final int or_smallcase = 2132018054;

    public static final int original = 2132018055;

    public static final int otp_not_received = 2132018058;

    public static final int otp_resent = 2132018059;

    public static final int otp_verified = 2132018060;

    public static final int our_social_media = 2132018061;

    public static final int package_name = 2132018062;

    public static final int page = 2132018063;

    public static final int page_border = 2132018064;

    public static final int page_border_key = 2132018065;

    public static final int page_count_display = 2132018066;

    public static final int page_number_key = 2132018067;

    public static final int page_numbers = 2132018068;

    public static final int pages = 2132018070;

    public static final int pamphlets_posters_for_marketing = 2132018071;

    public static final int password = 2132018072;

    public static final int password_change_failed = 2132018073;

    public static final int password_change_no_verification_failed = 2132018074;

    public static final int password_change_success = 2132018075;

    public static final int password_confirm_password_not_matching = 2132018076;

    public static final int password_empty_error = 2132018077;

    public static final int password_label = 2132018078;

    public static final int password_length = 2132018079;

    public static final int password_length_validation_failed = 2132018080;

    public static final int password_toggle_content_description = 2132018081;

    public static final int path_password_eye = 2132018082;

    public static final int path_password_eye_mask_strike_through = 2132018083;

    public static final int path_password_eye_mask_visible = 2132018084;

    public static final int path_password_strike_through = 2132018085;

    public static final int pay_with_debit_credit_cards = 2132018087;

    public static final int pay_with_google_play_billing = 2132018088;

    public static final int pay_with_you_netbanking_account = 2132018089;

    public static final int payment_failed = 2132018090;

    public static final int payment_methods_not_loaded = 2132018091;

    public static final int payment_success = 2132018092;

    public static final int payment_unsuccessful = 2132018093;

    public static final int pdf = 2132018094;

    public static final int pdf_download = 2132018095;

    public static final int pdf_image_message = 2132018097;

    public static final int pdf_import_content = 2132018098;

    public static final int pdf_import_title = 2132018099;

    public static final int pdf_is_password_protected_now = 2132018100;

    public static final int pdf_scan_complete = 2132018101;

    public static final int pdf_settings = 2132018102;

    public static final int pdf_to_image = 2132018104;

    public static final int pdf_to_word = 2132018105;

    public static final int pdf_tools = 2132018106;

    public static final int pdf_tools_signup = 2132018109;

    public static final int pdf_tools_unrestricted = 2132018110;

    public static final int pdf_tools_walkthrough_description = 2132018111;

    public static final int pdf_tools_walkthrough_title = 2132018112;

    public static final int pdf_unlocked = 2132018113;

    /**
     * permission_passport_photo is 2132018118 after pdf_unlocked at 2132018113, leaving 2132018114
     * to 2132018117 unused.
     */
    public static final int permission_passport_photo = 2132018118;

    public static final int permission_title = 2132018120;

    public static final int personal_details = 2132018121;

    public static final int personalized_festival_greetings = 2132018122;

    public static final int phone_lock_key = 2132018123;

    public static final int phone_number = 2132018124;

    public static final int phone_number_is_not_valid = 2132018125;

    public static final int phone_number_text = 2132018126;

    public static final int phone_restart = 2132018127;

    public static final int photo_limit_reached = 2132018128;

    public static final int pick_image_camera = 2132018129;

    public static final int pick_image_chooser_title = 2132018130;

    public static final int pick_image_gallery = 2132018131;

    public static final int placeholder_app_update_btn_txt = 2132018132;

    public static final int placeholder_app_update_msg = 2132018133;

    public static final int placeholder_app_update_title = 2132018134;

    public static final int plan = 2132018135;

    public static final int please_enter_a_valid_card_number = 2132018137;

    public static final int please_enter_a_valid_cvv_number = 2132018138;

    public static final int please_enter_a_valid_expiry_date = 2132018139;

    public static final int please_enter_cardholder_s_name = 2132018140;

    public static final int please_share_some_details = 2132018141;

    public static final int please_type_here = 2132018142;

    public static final int please_wait = 2132018143;

    public static final int plun_text_limit_finished = 2132018144;

    public static final int plun_text_limit_left = 2132018145;

    public static final int popular = 2132018146;

    public static final int poster = 2132018147;

    public static final int poster_maker_desc = 2132018148;

    public static final int posters_limit_reached = 2132018149;

    public static final int powered_by_mironor = 2132018150;

    public static final int pref_ai_consent = 2132018151;

    public static final int preference_copied = 2132018152;

    public static final int premium_account = 2132018154;

    public static final int premium_creations_heading = 2132018155;

    public static final int premium_creations_sub_heading = 2132018156;

    public static final int premium_feature = 2132018157;

    public static final int prev_doc = 2132018158;

    public static final int preview = 2132018159;

    public static final int print = 2132018161;

    public static final int privacy = 2132018162;

    public static final int pro_link = 2132018163;

    public static final int proceed = 2132018164;

    public static final int proceed_with_selected_plan = 2132018165;

    public static final int processing_image = 2132018166;

    public static final int profile = 2132018167;

    /**
     * protect_pdf is 2132018172 after profile at 2132018167, so 2132018168 to 2132018171 are not
     * used here.
     */
    public static final int protect_pdf = 2132018172;

    public static final int quick_link = 2132018173;

    public static final int rate = 2132018174;

    public static final int rate_support_us = 2132018175;

    public static final int rate_us = 2132018176;

    public static final int rate_us_5_and_support_us = 2132018177;

    public static final int reach_us_on_whatsapp = 2132018178;

    public static final int rearrange_pages = 2132018179;

    public static final int recently_used = 2132018181;

    public static final int recognition = 2132018182;

    public static final int recognition_heading_1 = 2132018183;

    public static final int recognition_heading_2 = 2132018184;

    public static final int recognition_heading_3 = 2132018185;

    public static final int recover = 2132018186;

    public static final int recover_pdfs_from_cloud = 2132018187;

    public static final int recrop = 2132018188;

    public static final int ref_and_earn = 2132018191;

    public static final int ref_url_copied = 2132018192;

    public static final int refer_and_earn_more = 2132018194;

    /**
     * referral_benifit_added is 2132018201, six past refer_and_earn_more (2132018194), so
     * 2132018195 to 2132018200 have no field. The spelling benifit must be kept in any reference.
     */
    public static final int referral_benifit_added = 2132018201;

    public static final int referral_more = 2132018204;

    public static final int remove = 2132018205;

    public static final int remove_cloud_message = 2132018206;

    public static final int remove_from_cloud = 2132018207;

    public static final int remove_from_cloud_link_present = 2132018208;

    public static final int remove_mironor_logo = 2132018209;

    public static final int remove_mironor_logo_tooltip_description = 2132018210;

    public static final int remove_password = 2132018211;

    public static final int remove_underline = 2132018212;

    public static final int remove_wate = 2132018213;

    public static final int remove_watermark = 2132018214;

    public static final int rename = 2132018215;

    public static final int renew = 2132018216;

    public static final int renew_mironor_premium = 2132018217;

    public static final int request_a_feature = 2132018220;

    public static final int request_text = 2132018221;

    public static final int resend = 2132018222;

    public static final int resend_otp = 2132018223;

    public static final int restore = 2132018224;

    public static final int restore_backup = 2132018225;

    public static final int restore_backup_key = 2132018226;

    public static final int restore_backup_notice = 2132018227;

    public static final int restore_done = 2132018228;

    public static final int restore_done_msg = 2132018229;

    public static final int restore_old_documents = 2132018230;

    public static final int retake = 2132018231;

    public static final int retry = 2132018232;

    public static final int revert = 2132018233;

    public static final int rotate_left = 2132018235;

    public static final int rotate_pdf = 2132018236;

    public static final int rotate_right = 2132018237;

    public static final int rotating = 2132018238;

    public static final int run_out_of_space = 2132018239;

    public static final int rupee_symbol = 2132018240;

    public static final int rv_tags_tooltip_description = 2132018241;

    public static final int rv_visibility_tooltip_description = 2132018242;

    public static final int s1 = 2132018243;

    public static final int s2 = 2132018244;

    public static final int s3 = 2132018245;

    public static final int s4 = 2132018246;

    public static final int s5 = 2132018247;

    public static final int s6 = 2132018248;

    public static final int s7 = 2132018249;

    public static final int save = 2132018250;

    public static final int save_all_docs_to_gallery = 2132018251;

    public static final int save_all_pdfs_to_gallery = 2132018252;

    public static final int save_card = 2132018253;

    public static final int save_docs_as_pdf = 2132018254;

    public static final int save_docs_to_gallery = 2132018255;

    public static final int save_images_key = 2132018256;

    public static final int save_pdf_key = 2132018258;

    public static final int save_to_cloud = 2132018260;

    public static final int save_to_mironor = 2132018261;

    public static final int scan = 2132018262;

    public static final int scan_a_document = 2132018263;

    public static final int scan_all = 2132018264;

    public static final int scan_pdf = 2132018266;

    /**
     * scanning is 2132018271 after scan_pdf at 2132018266, so 2132018267 to 2132018270 are unused.
     * search jumps again, past 2132018272 to 2132018275, to 2132018276.
     */
    public static final int scanning = 2132018271;

    public static final int search = 2132018276;

    public static final int search_by_file_name = 2132018277;

    public static final int search_inside_pdfs = 2132018278;

    public static final int search_menu_title = 2132018279;

    public static final int searchbar_scrolling_view_behavior = 2132018280;

    public static final int searchview_clear_text_content_description = 2132018281;

    public static final int searchview_navigation_content_description = 2132018282;

    public static final int secure_prefix = 2132018283;

    public static final int secured_document_message = 2132018284;

    public static final int secured_pdf = 2132018286;

    public static final int segemnt_key = 2132018287;

    public static final int select_a_design = 2132018288;

    public static final int select_a_folder = 2132018289;

    public static final int select_all = 2132018290;

    public static final int select_files = 2132018292;

    public static final int select_folder = 2132018293;

    /**
     * select_page is 2132018300 after select_folder at 2132018293, so six numbers, 2132018294 to
     * 2132018299, have no field here.
     */
    public static final int select_page = 2132018300;

    public static final int select_pdf = 2132018303;

    public static final int select_your_bank = 2132018304;

    public static final int sent_upi_request_do_not_close = 2132018305;

    public static final int set_link_validity = 2132018306;

    public static final int set_password = 2132018307;

    public static final int setting = 2132018308;

    public static final int setting_label = 2132018309;

    public static final int settings_applock = 2132018311;

    public static final int settings_applock_heading = 2132018312;

    public static final int settings_cameraclick = 2132018313;

    public static final int settings_cloud = 2132018314;

    public static final int settings_lang = 2132018315;

    public static final int settings_phonelock = 2132018316;

    public static final int settings_preferences = 2132018317;

    public static final int share = 2132018318;

    public static final int share_a_pdf_as_link_now = 2132018319;

    public static final int share_app = 2132018320;

    public static final int share_as_jpg = 2132018321;

    public static final int share_as_link = 2132018322;

    public static final int share_as_pdf = 2132018323;

    public static final int share_business_detail_text = 2132018324;

    public static final int share_docs = 2132018325;

    public static final int share_dpdf = 2132018326;

    public static final int share_edit = 2132018327;

    public static final int share_get_more_storage = 2132018328;

    public static final int share_grow_your_business = 2132018329;

    public static final int share_img = 2132018330;

    public static final int share_link = 2132018331;

    public static final int share_link_2 = 2132018332;

    public static final int share_message = 2132018333;

    public static final int share_now = 2132018334;

    public static final int share_on_sm = 2132018335;

    public static final int share_pdf = 2132018336;

    public static final int share_recognition_message = 2132018337;

    /**
     * share_title is 2132018341 after share_recognition_message at 2132018337, leaving 2132018338
     * to 2132018340 unused.
     */
    public static final int share_title = 2132018341;

    public static final int share_via = 2132018342;

    public static final int shared_link_share_msg = 2132018343;

    public static final int show = 2132018344;

    public static final int show_password = 2132018345;

    public static final int side_sheet_accessibility_pane_title = 2132018346;

    public static final int side_sheet_behavior = 2132018347;

    public static final int sign_in = 2132018348;

    public static final int sign_in_button_text = 2132018349;

    public static final int sign_in_canceled_message_format = 2132018350;

    public static final int sign_in_failure_message_format = 2132018351;

    public static final int sign_in_for_unrestricted_access = 2132018352;

    public static final int sign_in_forgot_password = 2132018353;

    public static final int sign_in_hide_password = 2132018354;

    public static final int sign_in_new_account = 2132018355;

    public static final int sign_in_or = 2132018356;

    public static final int sign_in_password = 2132018357;

    public static final int sign_in_show_password = 2132018358;

    public static final int sign_in_sub = 2132018359;

    public static final int sign_in_subHeading2 = 2132018360;

    public static final int sign_in_subHeading3 = 2132018361;

    public static final int sign_in_subHeading4 = 2132018362;

    public static final int sign_in_succeeded_message_format = 2132018363;

    public static final int sign_in_to_save_your_designs = 2132018364;

    public static final int sign_in_to_save_your_documents = 2132018365;

    public static final int sign_in_up = 2132018366;

    public static final int sign_in_username = 2132018367;

    public static final int sign_in_with = 2132018368;

    public static final int sign_in_with_google = 2132018369;

    public static final int sign_pdf = 2132018370;

    public static final int sign_up = 2132018371;

    public static final int sign_up_confirm_code = 2132018372;

    public static final int sign_up_confirm_code_missing = 2132018373;

    public static final int sign_up_confirm_code_sent = 2132018374;

    public static final int sign_up_confirm_enter_code = 2132018375;

    public static final int sign_up_confirm_failed = 2132018376;

    public static final int sign_up_confirm_success = 2132018377;

    public static final int sign_up_confirm_text = 2132018378;

    public static final int sign_up_confirm_title = 2132018379;

    public static final int sign_up_failed = 2132018380;

    public static final int sign_up_header = 2132018381;

    public static final int sign_up_heading_1 = 2132018382;

    public static final int sign_up_in_progress = 2132018383;

    public static final int sign_up_now = 2132018384;

    public static final int sign_up_premium_access = 2132018385;

    public static final int sign_up_subheading_1 = 2132018386;

    public static final int sign_up_success = 2132018387;

    public static final int sign_up_to_save_docs = 2132018388;

    public static final int sign_up_username_missing = 2132018389;

    public static final int signed_in = 2132018391;

    public static final int signup_heading = 2132018392;

    public static final int signup_subheading = 2132018393;

    public static final int skip = 2132018394;

    public static final int skip_now = 2132018395;

    public static final int sno = 2132018396;

    public static final int sort = 2132018398;

    public static final int sort_by_date_new_old = 2132018399;

    public static final int sort_by_date_old_new = 2132018400;

    public static final int sort_by_name_a_z = 2132018401;

    public static final int sort_by_name_z_a = 2132018402;

    public static final int split_pdf = 2132018403;

    public static final int split_pdf_text = 2132018404;

    public static final int start_with_creating = 2132018406;

    public static final int status_bar_notification_info_overflow = 2132018407;

    public static final int storage_earned = 2132018408;

    /**
     * str_desc_get_inapp_super_search is 2132018413 after storage_earned at 2132018408, so
     * 2132018409 to 2132018412 have no field.
     */
    public static final int str_desc_get_inapp_super_search = 2132018413;

    public static final int str_get = 2132018414;

    public static final int str_no_results_msg = 2132018415;

    public static final int str_ocr_caps = 2132018416;

    public static final int str_ocr_desc = 2132018417;

    public static final int str_super_search_caps = 2132018418;

    public static final int str_super_search_desc = 2132018419;

    public static final int submit_text = 2132018420;

    public static final int successful_referrals = 2132018421;

    public static final int summary_collapsed_preference_list = 2132018422;

    public static final int super_compress = 2132018423;

    public static final int support_us = 2132018425;

    public static final int tag_error = 2132018426;

    public static final int tagmanager_preview_dialog_button = 2132018427;

    public static final int tagmanager_preview_dialog_message = 2132018428;

    public static final int tagmanager_preview_dialog_title = 2132018429;

    public static final int tap_to_liked_events = 2132018430;

    public static final int tap_to_liked_posters = 2132018431;

    public static final int tell_friends = 2132018433;

    public static final int tell_frnd_txt = 2132018434;

    public static final int text_add_image_pdf = 2132018436;

    public static final int text_add_logo_or_image = 2132018437;

    public static final int text_add_new_videos = 2132018438;

    public static final int text_add_text = 2132018439;

    public static final int text_asterik = 2132018440;

    public static final int text_backup_pdfs = 2132018441;

    public static final int text_buy_premium_unlock_early_access = 2132018442;

    public static final int text_buy_premuim = 2132018443;

    public static final int text_cant_load_image = 2132018444;

    public static final int text_check_internet_retry = 2132018445;

    public static final int text_continue_free = 2132018446;

    public static final int text_erase_text = 2132018447;

    public static final int text_error_occurred = 2132018448;

    public static final int text_highlight_pdf = 2132018449;

    public static final int text_information_safe = 2132018450;

    public static final int text_lets_design_for_you = 2132018451;

    public static final int text_lets_get_started = 2132018452;

    public static final int text_mobile_no = 2132018453;

    public static final int text_no_liked_poster = 2132018454;

    public static final int text_no_poster_found = 2132018455;

    public static final int text_no_poster_search_result_heading = 2132018456;

    public static final int text_no_poster_search_result_sub_heading = 2132018457;

    public static final int text_not_able_reach_server = 2132018458;

    public static final int text_personalised_poster = 2132018459;

    public static final int text_please_enter_feedback_to_submit = 2132018460;

    public static final int text_please_respond_to_continue = 2132018461;

    public static final int text_powered_by = 2132018462;

    public static final int text_preparing_cats = 2132018463;

    public static final int text_rearrange_pdf = 2132018464;

    public static final int text_refresh = 2132018465;

    public static final int text_request_new_poster = 2132018466;

    public static final int text_save = 2132018467;

    public static final int text_save_and_proceed = 2132018468;

    public static final int text_search_categories = 2132018469;

    public static final int text_search_poster = 2132018470;

    public static final int text_select_business_below = 2132018471;

    public static final int text_share_details = 2132018472;

    public static final int text_sign_in_google = 2132018473;

    public static final int text_sign_in_truecaller = 2132018474;

    public static final int text_start_liking = 2132018475;

    public static final int text_suggested_cats = 2132018476;

    public static final int text_thank_you_for_your_feedback = 2132018477;

    public static final int text_trending_searches = 2132018478;

    public static final int text_type_here = 2132018479;

    public static final int text_unlock_events = 2132018480;

    public static final int text_upgrade_posters = 2132018481;

    public static final int text_write_pdf = 2132018482;

    public static final int these_benefits_are_unlocked_now = 2132018483;

    public static final int this_ad_helps_us_keep_nscanning_free = 2132018484;

    public static final int this_design_is_saved_in_my_designs_section = 2132018485;

    public static final int this_is_a_premium_poster = 2132018487;

    public static final int this_new_year_offer_is_available_for_one_time_only_and_valid_till_jan31_2022_only = 2132018488;

    public static final int this_pdf_is_being_shared_as_link = 2132018489;

    public static final int this_poster = 2132018490;

    /**
     * title_activity_force_change_password is 2132018495 after this_poster at 2132018490, leaving
     * 2132018491 to 2132018494 unused. The six title_activity_ fields are then consecutive.
     */
    public static final int title_activity_force_change_password = 2132018495;

    public static final int title_activity_forgot_password = 2132018496;

    public static final int title_activity_mfa = 2132018497;

    public static final int title_activity_sign_in = 2132018498;

    public static final int title_activity_sign_up = 2132018499;

    public static final int title_activity_sign_up_confirm = 2132018500;

    public static final int title_dialog_sign_up_failed = 2132018501;

    public static final int to_download_or_share_a_secure_pdf_file_enter_a_password_below = 2132018502;

    public static final int to_stop_seeing_the_ads = 2132018503;

    public static final int toast_cloud_signout = 2132018504;

    public static final int toast_document_moved = 2132018505;

    public static final int toast_exit = 2132018506;

    public static final int toast_feedback_thankyou = 2132018507;

    public static final int toast_file_save_mironor = 2132018508;

    public static final int toast_fill_comment = 2132018509;

    public static final int toast_fill_email = 2132018510;

    public static final int toast_fill_name = 2132018511;

    public static final int toast_fill_rating = 2132018512;

    public static final int toast_name_updated = 2132018513;

    public static final int toast_no_special_chars = 2132018514;

    public static final int toast_pdf_save_downloads = 2132018515;

    /**
     * toast_permission is a blank final that the static block sets to 2132018516, between
     * toast_pdf_save_downloads (2132018515) and toast_require_push_notification_perm (2132018517).
     */
    public static final int toast_permission;

    public static final int toast_require_push_notification_perm = 2132018517;

    public static final int toast_scan_moved = 2132018518;

    public static final int toast_something_went_wrong = 2132018519;

    public static final int toast_something_wrong = 2132018520;

    public static final int toast_text_for_one_page = 2132018521;

    public static final int toast_turnoff_applock = 2132018522;

    public static final int toast_turnoff_phonelock = 2132018523;

    public static final int tools_compress = 2132018525;

    public static final int tools_compress2 = 2132018526;

    /**
     * The tools_subtitle_ pairs put the _hindi name one above its base. For example, this field is
     * 2132018532 and tools_subtitle_add_text_pdf_hindi is 2132018533. Before this field,
     * 2132018527 to 2132018531 are unused.
     */
    public static final int tools_subtitle_add_text_pdf = 2132018532;

    public static final int tools_subtitle_add_text_pdf_hindi = 2132018533;

    public static final int tools_subtitle_crop_image = 2132018534;

    public static final int tools_subtitle_crop_image_hindi = 2132018535;

    public static final int tools_subtitle_erase = 2132018536;

    public static final int tools_subtitle_erase_hindi = 2132018537;

    public static final int tools_subtitle_highlight_add_image_pdf = 2132018538;

    public static final int tools_subtitle_highlight_add_image_pdf_hindi = 2132018539;

    public static final int tools_subtitle_highlight_text = 2132018540;

    public static final int tools_subtitle_highlight_text_hindi = 2132018541;

    public static final int tools_subtitle_increase_omage_size = 2132018542;

    public static final int tools_subtitle_increase_omage_size_hindi = 2132018543;

    public static final int tools_subtitle_increase_pdf_size = 2132018544;

    public static final int tools_subtitle_increase_pdf_size_hindi = 2132018545;

    public static final int tools_subtitle_jpg_to_pdf = 2132018546;

    public static final int tools_subtitle_jpg_to_pdf_hindi = 2132018547;

    /**
     * The pen pair breaks the one-above pattern. tools_subtitle_pen is 2132018549 but
     * tools_subtitle_pen_hindi is 2132018552, because the pen_erase_highlight pair takes
     * 2132018550 and 2132018551 in between. So a _hindi id can't be found by adding one to its
     * base.
     */
    public static final int tools_subtitle_pen = 2132018549;

    public static final int tools_subtitle_pen_erase_highlight = 2132018550;

    public static final int tools_subtitle_pen_erase_highlight_hindi = 2132018551;

    public static final int tools_subtitle_pen_hindi = 2132018552;

    public static final int tools_subtitle_reduce_image_size = 2132018553;

    public static final int tools_subtitle_reduce_image_size_hindi = 2132018554;

    public static final int tools_subtitle_trim = 2132018555;

    /**
     * try_all_new_create_design is 2132018565 after tools_subtitle_trim at 2132018555, so nine
     * numbers, 2132018556 to 2132018564, have no field here.
     */
    public static final int try_all_new_create_design = 2132018565;

    public static final int try_pdf_tools = 2132018566;

    public static final int tv_view_user_profile = 2132018572;

    public static final int type_file_name_here = 2132018576;

    public static final int type_here = 2132018577;

    public static final int uh_oh = 2132018579;

    public static final int unlimited_days = 2132018580;

    public static final int unlimited_link_validity = 2132018581;

    /**
     * unlock is a blank final given 2132018582 by the static block, between
     * unlimited_link_validity (2132018581) and unlock_pdf (2132018583).
     */
    public static final int unlock;

    public static final int unlock_pdf = 2132018583;

    public static final int unlock_pin = 2132018584;

    public static final int unselect_all = 2132018586;

    public static final int update = 2132018587;

    public static final int upgrade = 2132018588;

    /**
     * upgrade_now is 2132018593 after upgrade at 2132018588, leaving 2132018589 to 2132018592
     * unused.
     */
    public static final int upgrade_now = 2132018593;

    public static final int upgrade_now_to_get_access_to_all_posters = 2132018594;

    public static final int upgrade_to_get_more_storage_today_to_keep_your_files_safe = 2132018595;

    public static final int upgrade_to_premium = 2132018596;

    public static final int upgrade_up_to_1_gb_free_cloud_storage_by_inviting_your_friends = 2132018597;

    public static final int upi = 2132018598;

    public static final int upload = 2132018599;

    public static final int upload_failed_please_try_again = 2132018600;

    public static final int upload_pdf = 2132018601;

    public static final int use = 2132018602;

    public static final int used_cloud = 2132018604;

    public static final int user_does_not_exist = 2132018605;

    public static final int username_text = 2132018606;

    public static final int v7_preference_off = 2132018607;

    public static final int v7_preference_on = 2132018608;

    public static final int valid_upto = 2132018609;

    public static final int validity = 2132018610;

    public static final int verify_button_text = 2132018613;

    public static final int verify_proceed = 2132018614;

    public static final int view_all = 2132018615;

    public static final int view_less = 2132018616;

    public static final int view_my_pdfs = 2132018617;

    public static final int view_pdf = 2132018618;

    /**
     * wallets is 2132018622 after view_pdf at 2132018618, so 2132018619 to 2132018621 have no
     * field.
     */
    public static final int wallets = 2132018622;

    public static final int want_to_learn_how_to_use_mironor = 2132018623;

    public static final int watch_ad = 2132018624;

    public static final int watch_ad_one_more_free_trial = 2132018625;

    public static final int watch_this_video = 2132018626;

    public static final int watermark = 2132018627;

    public static final int watermark_error = 2132018628;

    public static final int watermark_key = 2132018629;

    public static final int watermark_label_prefix = 2132018630;

    public static final int we_have_sent_request_for_payment_to_the_upi_app_please_log_in_to_your_the_upi_account_to_complete_the_transaction = 2132018631;

    public static final int we_love_businesses = 2132018632;

    public static final int welcome = 2132018633;

    public static final int welcome_to_nkaagazdesigner = 2132018634;

    public static final int what_business_do_you_do = 2132018635;

    public static final int what_do_you_do = 2132018636;

    public static final int what_do_you_want_to_do = 2132018637;

    public static final int whatsapp = 2132018638;

    public static final int whatsapp_us = 2132018639;

    public static final int white_mode = 2132018640;

    public static final int white_theme_off = 2132018641;

    public static final int white_theme_on = 2132018642;

    public static final int who_want_to_grow = 2132018643;

    public static final int wish_clients = 2132018644;

    public static final int with_mironor_you_can = 2132018646;

    public static final int word_scan = 2132018649;

    public static final int word_to_pdf = 2132018650;

    public static final int wrong_password = 2132018651;

    public static final int yer_share_message = 2132018652;

    public static final int yes_delete = 2132018654;

    public static final int you_can_also_earn_more_storage_by_inviting_your_friends = 2132018655;

    public static final int you_have_exhausted_free_usage_for_this_month_upgrade_to_enjoy_unrestricted_access = 2132018656;

    public static final int you_have_succesfully_upgraded = 2132018657;

    public static final int you_ll_never_have_to_worry = 2132018658;

    public static final int your_cloud_storage_is_full = 2132018659;

    public static final int your_design_will_appear_here = 2132018660;

    public static final int your_free_trial_ended = 2132018661;

    public static final int your_free_visiting_card = 2132018662;

    public static final int your_friend_wants_you_to_get_more_cloud_storage = 2132018663;

    public static final int your_login_has_expired_nplease_sign_in_again_to_continue = 2132018664;

    public static final int your_payment_was_unsuccessful = 2132018665;

    public static final int your_ref_code = 2132018666;

    /**
     * your_signup_is_successful holds the largest value in the class, 2132018667. That is 15464980
     * below Integer.MAX_VALUE (2147483647), so every id here is a positive int. The full span from
     * 2132017152 is 1515.
     */
    public static final int your_signup_is_successful = 2132018667;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Java's definite-assignment rules require each of the eleven blank finals to be assigned
        // exactly once here. Leaving one out or assigning one twice stops the class from
        // compiling. None of these lines reads another field, so their order has no effect.
        app_lang_key = 2132017228;
        // The JVM runs these assignments once, the first time the class is initialized. Until then
        // no code can see cancel holding any value other than 2132017308.
        cancel = 2132017308;
        confirm_pattern = 2132017405;
        file_save_downloads = 2132017628;
        go_to_settings = 2132017680;
        mironor_prefix = 2132017757;
        label_liked_event = 2132017789;
        label_liked_poster = 2132017790;
        // ok receives 2132018042 here. Like the other ten assignments, its value can be edited
        // without recompiling readers, because they fetch the field at run time rather than
        // holding a copied number.
        ok = 2132018042;
        toast_permission = 2132018516;
        unlock = 2132018582;
    }
}
