/*
 * Maps string resource names to the int ids that Android lookups such as Context.getString and
 * Resources.getString take. Each field is a public static final int with a constant initializer,
 * and the class has no methods or instance state. Javac copies such constant values into every
 * class that reads them, so changing a number here does nothing for callers already compiled until
 * they are rebuilt. Reading a field also does not run this class's initialization. An id must
 * match the resource table packaged in the same build, or getString throws
 * Resources.NotFoundException or returns another entry's text.
 */
package app.mironor.ksearch;

/** Application-specific resources. */
public final class R$string {
  /**
   * The only camel-case name in this run of snake_case names. Resource names are case-sensitive,
   * so any lookup by name must spell it exactly as CronetProviderClassName. Worked value:
   * 0x7f140000 is 2132017152 in decimal. Because the top byte 0x7f is below 0x80, the id stays
   * positive as a signed Java int.
   */
  public static final int CronetProviderClassName=0x7f140000;

  /**
   * The step between ids is not fixed. CronetProviderClassName is 0x7f140000 but this field is
   * 0x7f140002, and the fields after it rise by one. Code must use the field itself and never work
   * out an id by adding to a neighbour's value.
   */
  public static final int abc_action_bar_home_description=0x7f140002;

  public static final int abc_action_bar_up_description=0x7f140003;

  public static final int abc_action_menu_overflow_description=0x7f140004;

  /**
   * This id, 0x7f140005, is separate from done and done_text further down, even if their texts
   * happen to match. Swapping one field for another changes which entry is read, and a
   * per-language translation of one does not carry over to the others.
   */
  public static final int abc_action_mode_done=0x7f140005;

  public static final int abc_activity_chooser_view_see_all=0x7f140006;

  public static final int abc_activitychooserview_choose_application=0x7f140007;

  /**
   * Paired with abc_capital_on just below, one id apart (0x7f140008 and 0x7f140009). There is no
   * single toggling id: the caller chooses between the two fields based on its own state.
   */
  public static final int abc_capital_off=0x7f140008;

  public static final int abc_capital_on=0x7f140009;

  /**
   * The abc_menu_*_shortcut_label fields from here down to abc_menu_sym_shortcut_label are
   * consecutive ids, 0x7f14000a through 0x7f140012. Their order in the class has no effect on
   * lookups, because each call passes one id and gets back exactly that entry.
   */
  public static final int abc_menu_alt_shortcut_label=0x7f14000a;

  public static final int abc_menu_ctrl_shortcut_label=0x7f14000b;

  public static final int abc_menu_delete_shortcut_label=0x7f14000c;

  public static final int abc_menu_enter_shortcut_label=0x7f14000d;

  public static final int abc_menu_function_shortcut_label=0x7f14000e;

  public static final int abc_menu_meta_shortcut_label=0x7f14000f;

  public static final int abc_menu_shift_shortcut_label=0x7f140010;

  public static final int abc_menu_space_shortcut_label=0x7f140011;

  public static final int abc_menu_sym_shortcut_label=0x7f140012;

  public static final int abc_prepend_shortcut_label=0x7f140013;

  /**
   * Worked lookup by name: Resources.getIdentifier("abc_search_hint", "string", packageName)
   * should return 0x7f140014, which is 2132017172 in decimal, if this class and the packaged table
   * agree. getIdentifier returns 0 when no entry has that name, so a 0 result means a name
   * mismatch, not this id.
   */
  public static final int abc_search_hint=0x7f140014;

  public static final int abc_searchview_description_clear=0x7f140015;

  public static final int abc_searchview_description_query=0x7f140016;

  public static final int abc_searchview_description_search=0x7f140017;

  public static final int abc_searchview_description_submit=0x7f140018;

  public static final int abc_searchview_description_voice=0x7f140019;

  public static final int abc_shareactionprovider_share_with=0x7f14001a;

  public static final int abc_shareactionprovider_share_with_application=0x7f14001b;

  public static final int abc_toolbar_collapse_description=0x7f14001c;

  /**
   * From here the names stop sharing the abc_ prefix. The values keep rising in the same order as
   * the names, for example about_us at 0x7f14001d right after abc_toolbar_collapse_description at
   * 0x7f14001c.
   */
  public static final int about_us=0x7f14001d;

  public static final int access_to_designs=0x7f14001e;

  public static final int access_to_important_tools=0x7f14001f;

  public static final int access_to_pdf_tools=0x7f140020;

  public static final int account_details=0x7f140021;

  public static final int account_type=0x7f140022;

  public static final int action_settings=0x7f140023;

  public static final int action_webview_retry=0x7f140024;

  public static final int ad_space=0x7f140025;

  public static final int add_edit_information=0x7f140026;

  /**
   * A separate id from add_folder_dialog, add_folder_text, add_new_folder, label_add_folder,
   * new_folder and create_folder. Even entries whose texts read alike are looked up independently,
   * so a change to one entry's text leaves the others untouched.
   */
  public static final int add_folder=0x7f140027;

  public static final int add_folder_dialog=0x7f140028;

  public static final int add_folder_text=0x7f140029;

  public static final int add_label=0x7f14002c;

  public static final int add_logo_poster=0x7f14002d;

  public static final int add_more_folders=0x7f14002e;

  public static final int add_more_pages=0x7f14002f;

  public static final int add_new_folder=0x7f140030;

  public static final int add_new_upi_id=0x7f140032;

  public static final int add_password=0x7f140035;

  public static final int add_pdf=0x7f140036;

  public static final int add_photo_poster=0x7f140037;

  public static final int add_sign=0x7f140038;

  public static final int add_signature=0x7f140039;

  public static final int add_tag_text=0x7f14003a;

  public static final int add_watermark=0x7f14003c;

  public static final int adding_a_lo=0x7f14003d;

  public static final int ahh_you_have_not_shared_any_pdf_as_a_link=0x7f14003e;

  /**
   * The name ends in _key, but the field holds only the int id. Code that needs the key text, for
   * example to name a preference, must first call getString(R$string.ai_consent_key) and use the
   * String that comes back. Using Integer.toString of this value gives the digits 2132017215
   * instead.
   */
  public static final int ai_consent_key=0x7f14003f;

  public static final int all_fields_mandatory=0x7f140041;

  public static final int allow_permissions_camera=0x7f140046;

  public static final int allow_permissions_files=0x7f140047;

  public static final int allow_permissions_notification_images=0x7f140048;

  public static final int androidx_startup=0x7f140049;

  public static final int anniversary_other_special_occasions=0x7f14004a;

  public static final int annotate_pdf=0x7f14004b;

  /**
   * Another _key name, like ai_consent_key above. The text behind the id can be translated per
   * locale like any string entry, so if that text serves as a key it has to stay the same in every
   * locale resource to keep lookups consistent.
   */
  public static final int app_lang_key=0x7f14004c;

  public static final int app_lock_key=0x7f14004d;

  public static final int app_name=0x7f14004e;

  /**
   * app_share_message and app_share_message_posters are two distinct ids, 0x7f14004f and
   * 0x7f140050. Each share path reads its own entry, and editing one text leaves the other
   * unchanged.
   */
  public static final int app_share_message=0x7f14004f;

  public static final int app_share_message_posters=0x7f140050;

  public static final int app_share_title=0x7f140051;

  public static final int app_share_title_poster=0x7f140052;

  public static final int appbar_scrolling_view_behavior=0x7f140053;

  public static final int applovin_agree_message=0x7f140054;

  public static final int applovin_alt_privacy_policy_text=0x7f140055;

  public static final int applovin_continue_button_text=0x7f140056;

  public static final int applovin_creative_debugger_disabled_text=0x7f140057;

  public static final int applovin_creative_debugger_no_ads_text=0x7f140058;

  public static final int applovin_list_item_image_description=0x7f140059;

  public static final int applovin_pp_and_tos_title=0x7f14005a;

  public static final int applovin_pp_title=0x7f14005b;

  public static final int applovin_privacy_policy_text=0x7f14005c;

  public static final int applovin_terms_of_service_text=0x7f14005d;

  public static final int applovin_terms_of_use_text=0x7f14005e;

  /**
   * applying_filter at 0x7f140060 follows applovin_terms_of_use_text at 0x7f14005e. As at the top
   * of the class, the ids are not strictly one apart, so only the field value is a valid handle.
   */
  public static final int applying_filter=0x7f140060;

  public static final int aps_mraid_close_button=0x7f140061;

  public static final int auto_backup=0x7f140067;

  /**
   * auto_backup_key is 0x7f140068 and sits next to auto_backup at 0x7f140067. Code that reads the
   * _key id as a name and code that reads auto_backup as a label use two different entries.
   */
  public static final int auto_backup_key=0x7f140068;

  public static final int auto_backup_turned_on_successfully=0x7f140069;

  public static final int auto_save_pdfs_on_cloud=0x7f14006a;

  /**
   * awesome (0x7f14006b) and awsome (0x7f14006c) are two separate ids with their own texts. A
   * name-based lookup with either spelling returns only its own id, never the other.
   */
  public static final int awesome=0x7f14006b;

  public static final int awsome=0x7f14006c;

  public static final int b_w=0x7f14006d;

  public static final int back=0x7f14006e;

  public static final int back_action_page_activity=0x7f14006f;

  public static final int back_button_text=0x7f140070;

  /**
   * The backup_ fields that follow, from backup_cloud to backup_incomplete_msg, are consecutive
   * ids 0x7f140073 to 0x7f140079. Entries named *_msg are distinct from the matching bare name,
   * for example backup_done versus backup_done_msg.
   */
  public static final int back_up_your_docs_on_cloud=0x7f140072;

  public static final int backup_cloud=0x7f140073;

  public static final int backup_docs=0x7f140074;

  public static final int backup_done=0x7f140075;

  public static final int backup_done_msg=0x7f140076;

  public static final int backup_in_progress=0x7f140077;

  public static final int backup_incomplete=0x7f140078;

  public static final int backup_incomplete_msg=0x7f140079;

  public static final int basic_free_account=0x7f14007a;

  public static final int ixlatro=0x7f14007f;

  /**
   * bottom_sheet_behavior at 0x7f140080 follows ixlatro at 0x7f14007f. The *_behavior names here,
   * like appbar_scrolling_view_behavior earlier, are still string ids. A caller that needs their
   * text goes through getString like for any other label.
   */
  public static final int bottom_sheet_behavior=0x7f140080;

  /**
   * The bottomsheet_* ids run from 0x7f140081 to 0x7f140085, five fields. Each resolves on its
   * own, so adding a sixth action label means adding a new resource entry and a new field, not
   * reusing one of these.
   */
  public static final int bottomsheet_action_collapse=0x7f140081;

  public static final int bottomsheet_action_expand=0x7f140082;

  public static final int bottomsheet_action_expand_halfway=0x7f140083;

  public static final int bottomsheet_drag_handle_clicked=0x7f140084;

  public static final int bottomsheet_drag_handle_content_description=0x7f140085;

  public static final int bucket_loc=0x7f140086;

  public static final int bucket_name=0x7f140087;

  public static final int business_cards=0x7f140088;

  public static final int business_n_card=0x7f140089;

  /**
   * buy_now, buy_now_upgrade, buy_nstorage, buy_premium, buy_premium_tools and buy_storage are six
   * distinct ids. Picking the wrong field compiles without complaint but shows a different text,
   * since the compiler sees only ints.
   */
  public static final int buy_now=0x7f14008c;

  public static final int buy_now_upgrade=0x7f14008d;

  public static final int buy_nstorage=0x7f14008e;

  public static final int buy_premium=0x7f14008f;

  public static final int buy_premium_tools=0x7f140091;

  public static final int buy_storage=0x7f140092;

  /**
   * The call_notification_* block is seven consecutive ids, 0x7f140093 to 0x7f140099. Being
   * compile-time constants, they can serve as case labels in a switch over a resource id.
   */
  public static final int call_notification_answer_action=0x7f140093;

  public static final int call_notification_answer_video_action=0x7f140094;

  public static final int call_notification_decline_action=0x7f140095;

  public static final int call_notification_hang_up_action=0x7f140096;

  public static final int call_notification_incoming_text=0x7f140097;

  public static final int call_notification_ongoing_text=0x7f140098;

  public static final int call_notification_screening_text=0x7f140099;

  public static final int camera=0x7f14009a;

  public static final int camera_click=0x7f14009b;

  /**
   * cancel, cancel_camelcase and cancel_text are three separate ids: 0x7f14009c, 0x7f14009d and
   * 0x7f1400a0. Which one a screen shows depends only on the field its code passes.
   */
  public static final int cancel=0x7f14009c;

  public static final int cancel_camelcase=0x7f14009d;

  public static final int cancel_my_subscription=0x7f14009e;

  public static final int cancel_text=0x7f1400a0;

  /**
   * cantCrop is camel-case like CronetProviderClassName. A name-based lookup must use this exact
   * casing, because getIdentifier("cantcrop", ...) returns 0.
   */
  public static final int cantCrop=0x7f1400a1;

  public static final int card_content_descriptor=0x7f1400a2;

  public static final int cardholder_s_name=0x7f1400a4;

  public static final int cards=0x7f1400a5;

  public static final int change_folder_name=0x7f1400a6;

  public static final int change_image=0x7f1400a7;

  public static final int change_image_btn_tooltip_description=0x7f1400a8;

  public static final int change_sequence=0x7f1400a9;

  public static final int character_counter_content_description=0x7f1400ab;

  public static final int character_counter_overflowed_content_description=0x7f1400ac;

  /**
   * If the text behind an id such as character_counter_pattern holds format specifiers,
   * Context.getString(int, Object...) fills them from the arguments. Plain getString(int) returns
   * the text with the specifiers left unfilled.
   */
  public static final int character_counter_pattern=0x7f1400ad;

  public static final int check_edit_pdf=0x7f1400ae;

  public static final int check_other_plans=0x7f1400af;

  public static final int checkout_posters_other_designs=0x7f1400b0;

  public static final int choose_mironor=0x7f1400b1;

  public static final int choose_phone=0x7f1400b2;

  public static final int clear=0x7f1400b3;

  public static final int clear_text_end_icon_content_description=0x7f1400b4;

  public static final int click_below_and_tell_us_how_much_more_storage_you_need=0x7f1400b5;

  public static final int click_here=0x7f1400b6;

  public static final int click_to_rename=0x7f1400b7;

  public static final int click_to_scan=0x7f1400b8;

  /**
   * The cloud_* fields from here to cloud_storage_for_lifetime run 0x7f1400bb to 0x7f1400c2.
   * cloud_signout and cloud_signout_key are separate ids one apart, 0x7f1400c0 and 0x7f1400c1.
   */
  public static final int cloud_logged_in=0x7f1400bb;

  public static final int cloud_settings=0x7f1400bc;

  public static final int cloud_sign_in=0x7f1400bd;

  public static final int cloud_sign_in_alt_heading=0x7f1400be;

  public static final int cloud_sign_in_alt_subheading=0x7f1400bf;

  public static final int cloud_signout=0x7f1400c0;

  public static final int cloud_signout_key=0x7f1400c1;

  public static final int cloud_storage_for_lifetime=0x7f1400c2;

  public static final int com_facebook_device_auth_instructions=0x7f1400c6;

  public static final int com_facebook_image_download_unknown_error=0x7f1400c7;

  public static final int com_facebook_internet_permission_error_message=0x7f1400c8;

  public static final int com_facebook_internet_permission_error_title=0x7f1400c9;

  public static final int com_facebook_like_button_liked=0x7f1400ca;

  public static final int com_facebook_like_button_not_liked=0x7f1400cb;

  public static final int com_facebook_loading=0x7f1400cc;

  public static final int com_facebook_loginview_cancel_action=0x7f1400cd;

  public static final int com_facebook_loginview_log_in_button=0x7f1400ce;

  public static final int com_facebook_loginview_log_in_button_continue=0x7f1400cf;

  public static final int com_facebook_loginview_log_in_button_long=0x7f1400d0;

  public static final int com_facebook_loginview_log_out_action=0x7f1400d1;

  public static final int com_facebook_loginview_log_out_button=0x7f1400d2;

  public static final int com_facebook_loginview_logged_in_as=0x7f1400d3;

  public static final int com_facebook_loginview_logged_in_using_facebook=0x7f1400d4;

  public static final int com_facebook_send_button_text=0x7f1400d5;

  public static final int com_facebook_share_button_text=0x7f1400d6;

  public static final int com_facebook_smart_device_instructions=0x7f1400d7;

  public static final int com_facebook_smart_device_instructions_or=0x7f1400d8;

  public static final int com_facebook_smart_login_confirmation_cancel=0x7f1400d9;

  public static final int com_facebook_smart_login_confirmation_continue_as=0x7f1400da;

  public static final int com_facebook_smart_login_confirmation_title=0x7f1400db;

  public static final int com_facebook_tooltip_default=0x7f1400dc;

  public static final int come_back_tmrw=0x7f1400dd;

  /**
   * The common_google_play_services_* fields form an unbroken run of 15 ids, 0x7f1400de through
   * 0x7f1400ec. Each is resolved on its own through the same resource table as the app's other
   * strings.
   */
  public static final int common_google_play_services_enable_button=0x7f1400de;

  public static final int common_google_play_services_enable_text=0x7f1400df;

  public static final int common_google_play_services_enable_title=0x7f1400e0;

  public static final int common_google_play_services_install_button=0x7f1400e1;

  public static final int common_google_play_services_install_text=0x7f1400e2;

  public static final int common_google_play_services_install_title=0x7f1400e3;

  public static final int common_google_play_services_notification_channel_name=0x7f1400e4;

  public static final int common_google_play_services_notification_ticker=0x7f1400e5;

  public static final int common_google_play_services_unknown_issue=0x7f1400e6;

  public static final int common_google_play_services_unsupported_text=0x7f1400e7;

  public static final int common_google_play_services_update_button=0x7f1400e8;

  public static final int common_google_play_services_update_text=0x7f1400e9;

  public static final int common_google_play_services_update_title=0x7f1400ea;

  public static final int common_google_play_services_updating_text=0x7f1400eb;

  public static final int common_google_play_services_wear_update_text=0x7f1400ec;

  public static final int common_open_on_phone=0x7f1400ed;

  public static final int common_signin_button_text=0x7f1400ee;

  public static final int common_signin_button_text_long=0x7f1400ef;

  /**
   * compress, compress_add_password, compress_amp_share_pdf, compress_and_download,
   * compress_image_label, compress_pdf and compressing_pdf_do_not_close_app take consecutive ids
   * 0x7f1400f0 to 0x7f1400f6. tools_compress and super_compress further down are separate ids
   * outside this run.
   */
  public static final int compress=0x7f1400f0;

  public static final int compress_add_password=0x7f1400f1;

  public static final int compress_amp_share_pdf=0x7f1400f2;

  public static final int compress_and_download=0x7f1400f3;

  public static final int compress_image_label=0x7f1400f4;

  public static final int compress_pdf=0x7f1400f5;

  public static final int compressing_pdf_do_not_close_app=0x7f1400f6;

  /**
   * confirm_delete, confirm_delete_folder and confirm_delete_pages are three ids, 0x7f1400f7 to
   * 0x7f1400f9. A dialog has to pass the one that matches what is being deleted, since no single
   * id covers all three cases.
   */
  public static final int confirm_delete=0x7f1400f7;

  public static final int confirm_delete_folder=0x7f1400f8;

  public static final int confirm_delete_pages=0x7f1400f9;

  public static final int confirm_device_credential_password=0x7f1400fa;

  /**
   * confirm_password, confirm_pattern and confirm_pin are consecutive ids 0x7f1400fc to
   * 0x7f1400fe. confirm_device_credential_password, just above at 0x7f1400fa, is a fourth and
   * separate entry.
   */
  public static final int confirm_password=0x7f1400fc;

  public static final int confirm_pattern=0x7f1400fd;

  public static final int confirm_pin=0x7f1400fe;

  public static final int congratulations=0x7f1400ff;

  public static final int connect_with_us=0x7f140100;

  public static final int cont=0x7f140101;

  public static final int contact=0x7f140102;

  public static final int contact_email=0x7f140103;

  public static final int contact_us=0x7f140104;

  public static final int contact_us_for_any_queries=0x7f140105;

  public static final int continue_normal_compress=0x7f140108;

  public static final int continue_wi=0x7f14010b;

  public static final int continue_with_google=0x7f14010c;

  /**
   * copied_to_clipboard, copy, copy_link and copy_toast_msg are four distinct ids, 0x7f14010d to
   * 0x7f140110. ref_url_copied and preference_copied elsewhere in the class are separate again.
   */
  public static final int copied_to_clipboard=0x7f14010d;

  public static final int copy=0x7f14010e;

  public static final int copy_link=0x7f14010f;

  public static final int copy_toast_msg=0x7f140110;

  public static final int coupon_applied=0x7f140111;

  public static final int coupon_success_long_desc=0x7f140114;

  public static final int create_a_poster_with_your_name_or_business_name=0x7f140115;

  public static final int create_business_cards=0x7f140116;

  public static final int create_designs=0x7f140117;

  public static final int create_folder=0x7f140118;

  public static final int create_password=0x7f140119;

  public static final int creations=0x7f14011a;

  public static final int crop=0x7f14011f;

  public static final int crop_image_menu_crop=0x7f140121;

  public static final int custom_watermark=0x7f140122;

  public static final int custom_watermark1=0x7f140123;

  public static final int custom_watermark_txt=0x7f140124;

  public static final int dark_mode=0x7f140127;

  public static final int date=0x7f140128;

  /**
   * default_error_msg at 0x7f14012a is one of several general error ids, along with error,
   * text_error_occurred, toast_something_went_wrong and toast_something_wrong. Each resolves to
   * its own entry.
   */
  public static final int default_error_msg=0x7f14012a;

  public static final int default_facebook_button_text=0x7f14012b;

  public static final int default_google_button_text=0x7f14012c;

  /**
   * The delete_* fields, from delete to delete_pdf, take consecutive ids 0x7f14012e to 0x7f140137.
   * delete_cloud and delete_cloud_only are separate entries, 0x7f14012f and 0x7f140130.
   */
  public static final int delete=0x7f14012e;

  public static final int delete_cloud=0x7f14012f;

  public static final int delete_cloud_only=0x7f140130;

  public static final int delete_file=0x7f140131;

  public static final int delete_folder=0x7f140132;

  public static final int delete_label=0x7f140133;

  public static final int delete_link=0x7f140134;

  public static final int delete_local=0x7f140135;

  public static final int delete_pages=0x7f140136;

  public static final int delete_pdf=0x7f140137;

  /**
   * Each desc_* field from here to desc_view_pdf_hindi has a _hindi twin at the next id. Example:
   * desc_add_password is 0x7f140138 and desc_add_password_hindi is 0x7f140139. Because they are
   * two ids, Android's locale-qualified lookup does not switch between them, and the caller must
   * pick which field to pass.
   */
  public static final int desc_add_password=0x7f140138;

  public static final int desc_add_password_hindi=0x7f140139;

  public static final int desc_add_signature=0x7f14013a;

  public static final int desc_add_signature_hindi=0x7f14013b;

  public static final int desc_compress_pdf=0x7f14013c;

  public static final int desc_compress_pdf_hindi=0x7f14013d;

  public static final int desc_merge_pdf=0x7f14013e;

  public static final int desc_merge_pdf_hindi=0x7f14013f;

  public static final int desc_pdf_to_image=0x7f140140;

  public static final int desc_pdf_to_image_hindi=0x7f140141;

  public static final int desc_remove_password=0x7f140142;

  public static final int desc_remove_password_hindi=0x7f140143;

  /**
   * desc_rerrange_pages and its twin desc_rerrange_pages_hindi are 0x7f140144 and 0x7f140145. A
   * name-based lookup must use this exact spelling, or getIdentifier returns 0.
   */
  public static final int desc_rerrange_pages=0x7f140144;

  public static final int desc_rerrange_pages_hindi=0x7f140145;

  public static final int desc_split_pdf=0x7f140146;

  public static final int desc_split_pdf_hindi=0x7f140147;

  public static final int desc_view_pdf=0x7f140148;

  public static final int desc_view_pdf_hindi=0x7f140149;

  public static final int design_it_for_you=0x7f14014a;

  public static final int design_walkthrough_description=0x7f14014b;

  public static final int designs_share_message=0x7f14014c;

  public static final int designs_share_message_posters_app=0x7f14014d;

  /**
   * detail_features_included_with_selected_plan at 0x7f14014e is one of several long names in the
   * class. Java allows identifiers of any length, and only the int value reaches the resource
   * lookup.
   */
  public static final int detail_features_included_with_selected_plan=0x7f14014e;

  public static final int didn_t_find_what_you_are_looking_for=0x7f14014f;

  public static final int digital_visiting_card=0x7f140150;

  public static final int dismiss=0x7f140151;

  public static final int do_not_close_app=0x7f140152;

  public static final int do_not_worry_if_the_amount_is_incorrectly_deducted_from_your_account_you_will_get_a_refund=0x7f140153;

  public static final int doc_backed_up_on_cloud=0x7f140154;

  public static final int docs=0x7f140155;

  public static final int docs_restored=0x7f140156;

  public static final int docs_text=0x7f140157;

  public static final int don_t_worry_we_have_another_plan_for_you=0x7f14015b;

  /**
   * done is 0x7f14015c and done_text is 0x7f14015d. Each is separate from abc_action_mode_done
   * near the top of the class.
   */
  public static final int done=0x7f14015c;

  public static final int done_text=0x7f14015d;

  public static final int download=0x7f14015e;

  public static final int download_compressed_pdf=0x7f14015f;

  public static final int download_folder=0x7f140160;

  public static final int dummy_long_text=0x7f140161;

  /**
   * edit, edit_button_tooltip_tooltip_description, edit_card, edit_file, edit_file_name,
   * edit_folder_name, edit_pdf and edit_profile are separate ids. The edit_file_name and
   * edit_folder_name entries are read independently, even though both concern renaming.
   */
  public static final int edit=0x7f140166;

  public static final int edit_button_tooltip_tooltip_description=0x7f140167;

  public static final int edit_card=0x7f140168;

  public static final int edit_file=0x7f14016a;

  public static final int edit_file_name=0x7f14016b;

  public static final int edit_folder_name=0x7f14016c;

  public static final int edit_pdf=0x7f14016d;

  public static final int edit_profile=0x7f14016f;

  public static final int edit_your_pdfs_easily=0x7f140170;

  public static final int email_address_text=0x7f140171;

  public static final int enable_phonelock=0x7f140172;

  public static final int enter=0x7f140173;

  /**
   * enter_otp, enter_password, enter_phone_number, enter_pin and enter_referral_code take
   * consecutive ids 0x7f140175 to 0x7f140179. A form field that passes the wrong one still
   * compiles, because each is a plain int.
   */
  public static final int enter_otp=0x7f140175;

  public static final int enter_password=0x7f140176;

  public static final int enter_phone_number=0x7f140177;

  public static final int enter_pin=0x7f140178;

  public static final int enter_referral_code=0x7f140179;

  public static final int enter_valid_upi=0x7f14017c;

  public static final int enter_your_card_details=0x7f14017d;

  public static final int enter_your_details_below_to_preview_design=0x7f14017f;

  public static final int enter_your_upi_id=0x7f140180;

  /**
   * err_ai_consent (0x7f140182) goes with ai_consent_key (0x7f14003f) and pref_ai_consent
   * (0x7f1403e7). These are three separate entries: changing the text of one leaves the other two
   * as they were.
   */
  public static final int err_ai_consent=0x7f140182;

  public static final int error=0x7f140186;

  public static final int error_a11y_label=0x7f140187;

  public static final int error_edit=0x7f140188;

  public static final int error_fill_name=0x7f140189;

  public static final int error_icon_content_description=0x7f14018a;

  /**
   * error_max_docs_selected, error_min_docs_selected and error_no_docs_selected are 0x7f14018b,
   * 0x7f14018e and 0x7f14018f. The caller checks the selection count itself and passes the
   * matching id, since none of these ids carries a count.
   */
  public static final int error_max_docs_selected=0x7f14018b;

  public static final int error_message_description_text=0x7f14018c;

  public static final int error_message_text=0x7f14018d;

  public static final int error_min_docs_selected=0x7f14018e;

  public static final int error_no_docs_selected=0x7f14018f;

  public static final int error_select_folder=0x7f140191;

  public static final int error_valid_no=0x7f140192;

  public static final int error_valid_otp=0x7f140193;

  public static final int error_webview_loading=0x7f140194;

  public static final int event_calender=0x7f140195;

  /**
   * The exo_* fields from here to exo_track_unknown form an unbroken run of 53 ids, 0x7f140196 to
   * 0x7f1401ca. The run covers player controls, download states and track labels, and each id is
   * looked up by its own value.
   */
  public static final int exo_controls_cc_disabled_description=0x7f140196;

  public static final int exo_controls_cc_enabled_description=0x7f140197;

  public static final int exo_controls_custom_playback_speed=0x7f140198;

  public static final int exo_controls_fastforward_description=0x7f140199;

  public static final int exo_controls_fullscreen_enter_description=0x7f14019a;

  public static final int exo_controls_fullscreen_exit_description=0x7f14019b;

  public static final int exo_controls_hide=0x7f14019c;

  public static final int exo_controls_next_description=0x7f14019d;

  public static final int exo_controls_overflow_hide_description=0x7f14019e;

  public static final int exo_controls_overflow_show_description=0x7f14019f;

  public static final int exo_controls_pause_description=0x7f1401a0;

  public static final int exo_controls_play_description=0x7f1401a1;

  public static final int exo_controls_playback_speed=0x7f1401a2;

  public static final int exo_controls_previous_description=0x7f1401a3;

  public static final int exo_controls_repeat_all_description=0x7f1401a4;

  public static final int exo_controls_repeat_off_description=0x7f1401a5;

  public static final int exo_controls_repeat_one_description=0x7f1401a6;

  public static final int exo_controls_rewind_description=0x7f1401a7;

  public static final int exo_controls_seek_bar_description=0x7f1401a8;

  public static final int exo_controls_settings_description=0x7f1401a9;

  public static final int exo_controls_show=0x7f1401aa;

  public static final int exo_controls_shuffle_off_description=0x7f1401ab;

  public static final int exo_controls_shuffle_on_description=0x7f1401ac;

  public static final int exo_controls_stop_description=0x7f1401ad;

  /**
   * exo_controls_time_placeholder, like any string id, gives back the packaged text at lookup. Any
   * formatting of a time into it happens in the caller, not in this constant.
   */
  public static final int exo_controls_time_placeholder=0x7f1401ae;

  public static final int exo_controls_vr_description=0x7f1401af;

  /**
   * The exo_download_* ids run from 0x7f1401b0 to 0x7f1401b8. exo_download_paused,
   * exo_download_paused_for_network and exo_download_paused_for_wifi are three separate entries,
   * so the caller chooses the one that matches the reason for the pause.
   */
  public static final int exo_download_completed=0x7f1401b0;

  public static final int exo_download_description=0x7f1401b1;

  public static final int exo_download_downloading=0x7f1401b2;

  public static final int exo_download_failed=0x7f1401b3;

  public static final int exo_download_notification_channel_name=0x7f1401b4;

  public static final int exo_download_paused=0x7f1401b5;

  public static final int exo_download_paused_for_network=0x7f1401b6;

  public static final int exo_download_paused_for_wifi=0x7f1401b7;

  public static final int exo_download_removing=0x7f1401b8;

  public static final int exo_item_list=0x7f1401b9;

  public static final int exo_track_bitrate=0x7f1401ba;

  public static final int exo_track_mono=0x7f1401bb;

  public static final int exo_track_resolution=0x7f1401bc;

  public static final int exo_track_role_alternate=0x7f1401bd;

  public static final int exo_track_role_closed_captions=0x7f1401be;

  public static final int exo_track_role_commentary=0x7f1401bf;

  public static final int exo_track_role_supplementary=0x7f1401c0;

  public static final int exo_track_selection_auto=0x7f1401c1;

  public static final int exo_track_selection_none=0x7f1401c2;

  public static final int exo_track_selection_title_audio=0x7f1401c3;

  public static final int exo_track_selection_title_text=0x7f1401c4;

  public static final int exo_track_selection_title_video=0x7f1401c5;

  public static final int exo_track_stereo=0x7f1401c6;

  public static final int exo_track_surround=0x7f1401c7;

  public static final int exo_track_surround_5_point_1=0x7f1401c8;

  public static final int exo_track_surround_7_point_1=0x7f1401c9;

  public static final int exo_track_unknown=0x7f1401ca;

  public static final int expand_button_title=0x7f1401cb;

  /**
   * explore_pdf_tools at 0x7f1401cf follows expand_button_title at 0x7f1401cb. This is another
   * place where the ids are not one apart.
   */
  public static final int explore_pdf_tools=0x7f1401cf;

  public static final int exposed_dropdown_menu_content_description=0x7f1401d0;

  public static final int fab_transformation_scrim_behavior=0x7f1401d1;

  public static final int fab_transformation_sheet_behavior=0x7f1401d2;

  public static final int fallback_image_content_descriptor=0x7f1401d5;

  /**
   * fallback_menu_item_copy_link, fallback_menu_item_open_in_browser and
   * fallback_menu_item_share_link are consecutive ids 0x7f1401d6 to 0x7f1401d8. Each is separate
   * from the copy_link and share_link fields elsewhere.
   */
  public static final int fallback_menu_item_copy_link=0x7f1401d6;

  public static final int fallback_menu_item_open_in_browser=0x7f1401d7;

  public static final int fallback_menu_item_share_link=0x7f1401d8;

  public static final int faq=0x7f1401d9;

  public static final int fcm_fallback_notification_channel_label=0x7f1401db;

  public static final int file_save_downloads=0x7f1401dc;

  public static final int files=0x7f1401dd;

  public static final int fill_folder_name=0x7f1401de;

  public static final int fill_this_to_access_500_designs=0x7f1401df;

  public static final int fill_to_save_and_update_your_profile_information=0x7f1401e0;

  /**
   * The fingerprint_* ids run from 0x7f1401e1 to 0x7f1401e7, seven fields.
   * fingerprint_not_recognized is separate from the fingerprint_error_* entries, so each case
   * reads its own text.
   */
  public static final int fingerprint_dialog_touch_sensor=0x7f1401e1;

  public static final int fingerprint_error_hw_not_available=0x7f1401e2;

  public static final int fingerprint_error_hw_not_present=0x7f1401e3;

  public static final int fingerprint_error_lockout=0x7f1401e4;

  public static final int fingerprint_error_no_fingerprints=0x7f1401e5;

  public static final int fingerprint_error_user_canceled=0x7f1401e6;

  public static final int fingerprint_not_recognized=0x7f1401e7;

  public static final int folder_inside_folder=0x7f1401e9;

  public static final int folder_message=0x7f1401eb;

  /**
   * The force_change_password_* and forgot_password_* fields are consecutive ids 0x7f1401ee to
   * 0x7f1401f4. Each screen reads its own body, header and hint entries rather than sharing one.
   */
  public static final int force_change_password_body=0x7f1401ee;

  public static final int force_change_password_button_hint=0x7f1401ef;

  public static final int force_change_password_header=0x7f1401f0;

  public static final int forgot_password_body=0x7f1401f1;

  public static final int forgot_password_button_hint=0x7f1401f2;

  public static final int forgot_password_header=0x7f1401f3;

  public static final int forgot_password_input_code_hint=0x7f1401f4;

  public static final int fragment_docs_list_heading=0x7f1401f5;

  /**
   * free_100_mb (0x7f1401f7) and free_100_mb_storage (0x7f1401f8) are separate entries. The 100 in
   * the names is only part of the identifiers: the int values carry no quantity.
   */
  public static final int free_100_mb=0x7f1401f7;

  public static final int free_100_mb_storage=0x7f1401f8;

  public static final int freely_share_your_link_without_any_restrictions=0x7f1401f9;

  public static final int friends_are_awesome=0x7f1401fa;

  /**
   * generic_error_no_device_credential, generic_error_no_keyguard and generic_error_user_canceled
   * are consecutive ids 0x7f140200 to 0x7f140202. Each is distinct from
   * fingerprint_error_user_canceled above.
   */
  public static final int generic_error_no_device_credential=0x7f140200;

  public static final int generic_error_no_keyguard=0x7f140201;

  public static final int generic_error_user_canceled=0x7f140202;

  public static final int get_cloud_storage=0x7f140203;

  public static final int get_extra_storage=0x7f140204;

  public static final int get_more_cloud_storage=0x7f140205;

  public static final int get_more_space=0x7f140206;

  public static final int get_your_free_visiting_card=0x7f140207;

  public static final int given_name_text=0x7f140208;

  public static final int go_to_settings=0x7f140210;

  public static final int google_play=0x7f140214;

  public static final int gray_mode=0x7f140216;

  public static final int grow_your_business=0x7f140217;

  public static final int have_a_discount_code=0x7f140218;

  public static final int have_a_referral_code=0x7f140219;

  public static final int have_referral_code=0x7f14021a;

  public static final int have_referral_code_note=0x7f14021b;

  public static final int here_is_your_visiting_card=0x7f14021f;

  public static final int hide=0x7f140220;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f140221;

  public static final int hint_comment_text=0x7f140223;

  public static final int hint_email=0x7f140224;

  public static final int hint_tag_text=0x7f140225;

  public static final int hint_text=0x7f140226;

  public static final int hint_watermark_text=0x7f140227;

  public static final int home=0x7f140228;

  /**
   * how_toUse (0x7f14022a) and how_to_use (0x7f14022b) differ only in casing and underscores but
   * are two ids. getIdentifier with one spelling never returns the other's value.
   */
  public static final int how_toUse=0x7f14022a;

  public static final int how_to_use=0x7f14022b;

  public static final int how_to_use_posters=0x7f14022c;

  public static final int hyphen_premium_posters=0x7f14022d;

  public static final int i_want_this=0x7f14022e;

  /**
   * These ic_* names belong to this string class, not to drawables. The ids from ic_flip_24 to
   * ic_rotate_right_24, 0x7f14022f to 0x7f140233, resolve through getString and not through
   * getDrawable.
   */
  public static final int ic_flip_24=0x7f14022f;

  public static final int ic_flip_24_horizontally=0x7f140230;

  public static final int ic_flip_24_vertically=0x7f140231;

  public static final int ic_rotate_left_24=0x7f140232;

  public static final int ic_rotate_right_24=0x7f140233;

  public static final int icon_content_description=0x7f140234;

  public static final int image_download=0x7f140237;

  public static final int image_to_pdf=0x7f140238;

  public static final int import_complete_heading=0x7f14023a;

  public static final int import_into_mironor=0x7f14023b;

  public static final int import_now=0x7f14023c;

  /**
   * import_whatsapp_completed, import_whatsapp_message, import_whatsapp_started and
   * import_whatsapp_title are consecutive ids 0x7f14023d to 0x7f140240. The started and completed
   * texts are separate entries, so the caller picks one according to how far the import has got.
   */
  public static final int import_whatsapp_completed=0x7f14023d;

  public static final int import_whatsapp_message=0x7f14023e;

  public static final int import_whatsapp_started=0x7f14023f;

  public static final int import_whatsapp_title=0x7f140240;

  public static final int importing_please_wait=0x7f140241;

  public static final int incorrect_username_or_password=0x7f140244;

  public static final int indian_num_only=0x7f140247;

  public static final int invite_friends=0x7f140248;

  public static final int invite_get_more_storage=0x7f140249;

  public static final int invite_now=0x7f14024a;

  public static final int item_view_role_description=0x7f14024c;

  public static final int mironor=0x7f14024f;

  public static final int mironor_app_name=0x7f140257;

  public static final int mironor_email=0x7f140259;

  public static final int mironor_for_pc=0x7f14025a;

  public static final int mironor_plus=0x7f14025c;

  public static final int mironor_prefix=0x7f14025d;

  public static final int mironor_scanner_pdf=0x7f14025e;

  public static final int mironor_text=0x7f14025f;

  public static final int mironor_user=0x7f140260;

  public static final int kaagazdesigner=0x7f140261;

  /**
   * key_show_message puts the word key at the start of the name, unlike the *_key fields. The
   * field is still only an int id, and any key text comes from getString.
   */
  public static final int key_show_message=0x7f140262;

  public static final int label_add_details=0x7f140263;

  public static final int label_add_email=0x7f140264;

  public static final int label_add_folder=0x7f140265;

  public static final int label_add_logo=0x7f140266;

  public static final int label_add_profile_photo=0x7f140267;

  public static final int label_all=0x7f140268;

  public static final int label_all_business=0x7f140269;

  public static final int label_atleast_one_field_card=0x7f14026a;

  public static final int label_business=0x7f14026b;

  /**
   * label_char_left at 0x7f14026c returns its packaged text from a plain getString call. If that
   * text holds format specifiers, only getString(int, Object...) puts a count into it.
   */
  public static final int label_char_left=0x7f14026c;

  public static final int label_checkout_posters=0x7f14026d;

  public static final int label_coins=0x7f14026e;

  public static final int label_create_more_designs=0x7f14026f;

  public static final int label_donate=0x7f140270;

  public static final int label_email=0x7f140271;

  public static final int label_file_name=0x7f140273;

  public static final int label_files=0x7f140274;

  public static final int label_folder_name=0x7f140275;

  public static final int label_for_you=0x7f140276;

  public static final int label_free=0x7f140277;

  public static final int label_help_center=0x7f140278;

  public static final int label_imported_from_whatsapp=0x7f14027a;

  public static final int label_increase_image_size=0x7f14027b;

  public static final int label_install=0x7f14027c;

  public static final int label_liked_event=0x7f14027d;

  public static final int label_liked_poster=0x7f14027e;

  public static final int label_logo=0x7f14027f;

  public static final int label_logo_updated=0x7f140280;

  public static final int label_my_designs=0x7f140281;

  public static final int label_new_update=0x7f140282;

  public static final int label_note=0x7f140283;

  /**
   * label_one_time_feature_not_mironor_premium is 0x7f140285. The next field, label_others, is
   * 0x7f140286, so the two are neighbours in value as well as in order.
   */
  public static final int label_one_time_feature_not_mironor_premium=0x7f140285;

  public static final int label_others=0x7f140286;

  public static final int label_password_protected_dialog_message=0x7f140288;

  public static final int label_photo_or_logo=0x7f140289;

  public static final int label_popular_business=0x7f14028b;

  public static final int label_poster_app_blocker_ad_heading=0x7f14028c;

  public static final int label_poster_app_blocker_ad_sub_heading=0x7f14028d;

  public static final int label_poster_maker=0x7f14028e;

  public static final int label_profile_photo=0x7f14028f;

  public static final int label_profile_photo_updated=0x7f140290;

  public static final int label_rename_file=0x7f140291;

  public static final int label_rename_folder=0x7f140292;

  public static final int label_shared_link=0x7f140293;

  public static final int label_storage=0x7f140294;

  public static final int label_suggested_business=0x7f140295;

  public static final int label_template_photo=0x7f140296;

  public static final int label_templates=0x7f140297;

  public static final int label_text=0x7f140298;

  public static final int label_trending=0x7f14029b;

  public static final int label_try_pdf_editor_compress=0x7f14029c;

  public static final int label_upload_from_gallery=0x7f14029d;

  public static final int lang=0x7f1402a0;

  public static final int learn_how=0x7f1402a1;

  /**
   * lelect_atleast_documents and lelect_atleast_images are used exactly as spelled. Any name-based
   * lookup must match these identifiers character for character.
   */
  public static final int lelect_atleast_documents=0x7f1402a2;

  public static final int lelect_atleast_images=0x7f1402a3;

  public static final int let_s_design_it_for_you=0x7f1402a4;

  public static final int limited_days=0x7f1402a5;

  public static final int link=0x7f1402a6;

  public static final int link_will_expire_after_the_selection_period_ends=0x7f1402a7;

  public static final int listen_english=0x7f1402a8;

  public static final int listen_hindi=0x7f1402a9;

  public static final int loader_text=0x7f1402aa;

  public static final int loading=0x7f1402ab;

  public static final int loading_pages=0x7f1402ac;

  public static final int login_failed=0x7f1402ad;

  public static final int login_with_indian_number=0x7f1402ae;

  public static final int logo_limit_reached=0x7f1402af;

  public static final int looking_for_even_more_storage=0x7f1402b0;

  public static final int low_memory=0x7f1402b1;

  public static final int low_memory_message=0x7f1402b2;

  /**
   * The m3_* fields hold typeface names and motion easing values as string entries. Code that
   * needs a number or a path from them must parse the String that getString returns, because the
   * field holds only the id.
   */
  public static final int m3_exceed_max_badge_text_suffix=0x7f1402b3;

  public static final int m3_ref_typeface_brand_medium=0x7f1402b4;

  public static final int m3_ref_typeface_brand_regular=0x7f1402b5;

  public static final int m3_ref_typeface_plain_medium=0x7f1402b6;

  public static final int m3_ref_typeface_plain_regular=0x7f1402b7;

  public static final int m3_sys_motion_easing_emphasized=0x7f1402b8;

  public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f1402b9;

  public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f1402ba;

  /**
   * m3_sys_motion_easing_emphasized_path_data is still a string id, 0x7f1402bb. Whatever path text
   * it holds comes back as a String and is not parsed by this class.
   */
  public static final int m3_sys_motion_easing_emphasized_path_data=0x7f1402bb;

  public static final int m3_sys_motion_easing_legacy=0x7f1402bc;

  public static final int m3_sys_motion_easing_legacy_accelerate=0x7f1402bd;

  public static final int m3_sys_motion_easing_legacy_decelerate=0x7f1402be;

  public static final int m3_sys_motion_easing_linear=0x7f1402bf;

  public static final int m3_sys_motion_easing_standard=0x7f1402c0;

  public static final int m3_sys_motion_easing_standard_accelerate=0x7f1402c1;

  public static final int m3_sys_motion_easing_standard_decelerate=0x7f1402c2;

  public static final int magic_color=0x7f1402c3;

  public static final int magic_white=0x7f1402c4;

  public static final int magic_white_color=0x7f1402c5;

  public static final int make_a_pdf=0x7f1402c6;

  public static final int make_a_poster=0x7f1402c7;

  public static final int make_your_custom_posters=0x7f1402cb;

  public static final int manage_link=0x7f1402cc;

  /**
   * The material_* fields run from 0x7f1402cd to 0x7f1402e2. They cover clock, slider, motion and
   * time picker entries, and each is resolved on its own.
   */
  public static final int material_clock_display_divider=0x7f1402cd;

  public static final int material_clock_toggle_content_description=0x7f1402ce;

  public static final int material_hour_24h_suffix=0x7f1402cf;

  public static final int material_hour_selection=0x7f1402d0;

  public static final int material_hour_suffix=0x7f1402d1;

  public static final int material_minute_selection=0x7f1402d2;

  public static final int material_minute_suffix=0x7f1402d3;

  public static final int material_motion_easing_accelerated=0x7f1402d4;

  public static final int material_motion_easing_decelerated=0x7f1402d5;

  public static final int material_motion_easing_emphasized=0x7f1402d6;

  public static final int material_motion_easing_linear=0x7f1402d7;

  public static final int material_motion_easing_standard=0x7f1402d8;

  public static final int material_slider_range_end=0x7f1402d9;

  public static final int material_slider_range_start=0x7f1402da;

  public static final int material_slider_value=0x7f1402db;

  public static final int material_timepicker_am=0x7f1402dc;

  public static final int material_timepicker_clock_mode_description=0x7f1402dd;

  public static final int material_timepicker_hour=0x7f1402de;

  public static final int material_timepicker_minute=0x7f1402df;

  public static final int material_timepicker_pm=0x7f1402e0;

  public static final int material_timepicker_select_time=0x7f1402e1;

  public static final int material_timepicker_text_input_mode_description=0x7f1402e2;

  /**
   * merge_and_delete and merge_and_keep are separate ids, 0x7f1402e3 and 0x7f1402e4. The choice
   * between removing and keeping the source is made by which field the caller passes.
   */
  public static final int merge_and_delete=0x7f1402e3;

  public static final int merge_and_keep=0x7f1402e4;

  public static final int merge_folder=0x7f1402e5;

  public static final int merge_pdf=0x7f1402e6;

  public static final int merge_successful=0x7f1402e7;

  public static final int message_link_refresh=0x7f1402e8;

  public static final int message_no_whatsapp_document=0x7f1402e9;

  public static final int messenger_send_button_text=0x7f1402ea;

  /**
   * The mfa_* fields are four ids, 0x7f1402eb to 0x7f1402ee. mfa_code_empty and mfa_failed are
   * distinct entries that a caller picks between according to the case it detects.
   */
  public static final int mfa_code_empty=0x7f1402eb;

  public static final int mfa_code_sent_message=0x7f1402ec;

  public static final int mfa_failed=0x7f1402ed;

  public static final int mfa_header=0x7f1402ee;

  public static final int mobile_number=0x7f1402f0;

  public static final int mobile_number_2=0x7f1402f1;

  public static final int modal_content_descriptor=0x7f1402f2;

  public static final int modal_inner_content_descriptor=0x7f1402f3;

  public static final int modify=0x7f1402f4;

  public static final int more_menu=0x7f1402f7;

  public static final int more_posters=0x7f1402f9;

  public static final int move_here=0x7f1402fa;

  public static final int move_in=0x7f1402fb;

  public static final int move_page=0x7f1402fc;

  public static final int move_to_folder=0x7f1402fd;

  public static final int msg_delete_shared_link=0x7f1402ff;

  public static final int msg_free_storage=0x7f140300;

  public static final int msg_plan_expiring=0x7f140301;

  /**
   * The mtrl_* fields cover badge, checkbox, chip, picker, switch and time picker entries. The
   * checkbox and switch *_path_* names are string ids whose text is read through getString like
   * any label.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f140303;

  public static final int mtrl_checkbox_button_icon_path_checked=0x7f140304;

  public static final int mtrl_checkbox_button_icon_path_group_name=0x7f140305;

  public static final int mtrl_checkbox_button_icon_path_indeterminate=0x7f140306;

  public static final int mtrl_checkbox_button_icon_path_name=0x7f140307;

  public static final int mtrl_checkbox_button_path_checked=0x7f140308;

  public static final int mtrl_checkbox_button_path_group_name=0x7f140309;

  public static final int mtrl_checkbox_button_path_name=0x7f14030a;

  public static final int mtrl_checkbox_button_path_unchecked=0x7f14030b;

  public static final int mtrl_checkbox_state_description_checked=0x7f14030c;

  public static final int mtrl_checkbox_state_description_indeterminate=0x7f14030d;

  public static final int mtrl_checkbox_state_description_unchecked=0x7f14030e;

  public static final int mtrl_chip_close_icon_content_description=0x7f14030f;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f140310;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f140311;

  /**
   * The mtrl_picker_* fields form an unbroken run of 37 ids, 0x7f140312 to 0x7f140336. Each one
   * stands for a single entry, and the date picker's labels are read one id at a time.
   */
  public static final int mtrl_picker_a11y_next_month=0x7f140312;

  public static final int mtrl_picker_a11y_prev_month=0x7f140313;

  public static final int mtrl_picker_announce_current_range_selection=0x7f140314;

  public static final int mtrl_picker_announce_current_selection=0x7f140315;

  public static final int mtrl_picker_announce_current_selection_none=0x7f140316;

  public static final int mtrl_picker_cancel=0x7f140317;

  public static final int mtrl_picker_confirm=0x7f140318;

  public static final int mtrl_picker_date_header_selected=0x7f140319;

  public static final int mtrl_picker_date_header_title=0x7f14031a;

  public static final int mtrl_picker_date_header_unselected=0x7f14031b;

  public static final int mtrl_picker_day_of_week_column_header=0x7f14031c;

  public static final int mtrl_picker_end_date_description=0x7f14031d;

  public static final int mtrl_picker_invalid_format=0x7f14031e;

  public static final int mtrl_picker_invalid_format_example=0x7f14031f;

  public static final int mtrl_picker_invalid_format_use=0x7f140320;

  public static final int mtrl_picker_invalid_range=0x7f140321;

  public static final int mtrl_picker_navigate_to_current_year_description=0x7f140322;

  public static final int mtrl_picker_navigate_to_year_description=0x7f140323;

  public static final int mtrl_picker_out_of_range=0x7f140324;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f140325;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f140326;

  public static final int mtrl_picker_range_header_selected=0x7f140327;

  public static final int mtrl_picker_range_header_title=0x7f140328;

  public static final int mtrl_picker_range_header_unselected=0x7f140329;

  public static final int mtrl_picker_save=0x7f14032a;

  public static final int mtrl_picker_start_date_description=0x7f14032b;

  public static final int mtrl_picker_text_input_date_hint=0x7f14032c;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f14032d;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f14032e;

  public static final int mtrl_picker_text_input_day_abbr=0x7f14032f;

  public static final int mtrl_picker_text_input_month_abbr=0x7f140330;

  public static final int mtrl_picker_text_input_year_abbr=0x7f140331;

  public static final int mtrl_picker_today_description=0x7f140332;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f140333;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f140334;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f140335;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f140336;

  public static final int mtrl_switch_thumb_group_name=0x7f140337;

  public static final int mtrl_switch_thumb_path_checked=0x7f140338;

  public static final int mtrl_switch_thumb_path_morphing=0x7f140339;

  public static final int mtrl_switch_thumb_path_name=0x7f14033a;

  public static final int mtrl_switch_thumb_path_pressed=0x7f14033b;

  public static final int mtrl_switch_thumb_path_unchecked=0x7f14033c;

  public static final int mtrl_switch_track_decoration_path=0x7f14033d;

  public static final int mtrl_switch_track_path=0x7f14033e;

  public static final int mtrl_timepicker_cancel=0x7f14033f;

  public static final int mtrl_timepicker_confirm=0x7f140340;

  /**
   * my_benefits, my_business_card, my_plan_details, my_profile, my_shared_links and
   * my_successful_referrals are consecutive ids 0x7f140341 to 0x7f140346. my_successful_referrals
   * is separate from successful_referrals further down.
   */
  public static final int my_benefits=0x7f140341;

  public static final int my_business_card=0x7f140342;

  public static final int my_plan_details=0x7f140343;

  public static final int my_profile=0x7f140344;

  public static final int my_shared_links=0x7f140345;

  public static final int my_successful_referrals=0x7f140346;

  /**
   * native_body, native_headline and native_media_view are string ids 0x7f140347 to 0x7f140349,
   * even though their names match view-related words. They resolve through string lookups only.
   */
  public static final int native_body=0x7f140347;

  public static final int native_headline=0x7f140348;

  public static final int native_media_view=0x7f140349;

  public static final int navigation_drawer_close=0x7f14034c;

  public static final int navigation_drawer_open=0x7f14034d;

  public static final int netbanking=0x7f140350;

  public static final int new_folder=0x7f140351;

  public static final int new_poster_app_english=0x7f140352;

  public static final int new_poster_app_hindi=0x7f140353;

  public static final int next=0x7f140354;

  public static final int next_doc=0x7f140355;

  public static final int next_tip=0x7f140356;

  public static final int night_mode=0x7f140357;

  public static final int no=0x7f140358;

  public static final int no_documents_folder=0x7f14035a;

  public static final int no_internet=0x7f14035d;

  public static final int no_result=0x7f140360;

  public static final int no_results_found=0x7f140361;

  public static final int nocrom=0x7f140365;

  public static final int not_able_to_reach_our_servers_check_your_internet_connection_and_try_again=0x7f140367;

  public static final int not_happy_us=0x7f140368;

  public static final int not_happy_us_title=0x7f140369;

  public static final int not_increasing_your_storage_space_can_put_your_documents_at_risk=0x7f14036a;

  public static final int not_set=0x7f14036c;

  public static final int note_no_password_recovery=0x7f14036d;

  public static final int notifications_permission_confirm=0x7f14036e;

  public static final int notifications_permission_decline=0x7f14036f;

  public static final int notifications_permission_title=0x7f140370;

  /**
   * The offline_* fields run from 0x7f140373 to 0x7f140379. offline_opt_in_confirm and
   * offline_opt_in_confirmation are separate entries one id apart.
   */
  public static final int offline_notification_text=0x7f140373;

  public static final int offline_notification_title=0x7f140374;

  public static final int offline_opt_in_confirm=0x7f140375;

  public static final int offline_opt_in_confirmation=0x7f140376;

  public static final int offline_opt_in_decline=0x7f140377;

  public static final int offline_opt_in_message=0x7f140378;

  public static final int offline_opt_in_title=0x7f140379;

  public static final int ok=0x7f14037a;

  public static final int okay_basic_plan=0x7f14037b;

  public static final int okay_got_it=0x7f14037c;

  public static final int one_free_trial=0x7f14037d;

  public static final int open_pdf=0x7f140382;

  public static final int open_pdf_with_mironor=0x7f140383;

  public static final int open_poster_maker_app=0x7f140384;

  public static final int or=0x7f140385;

  public static final int or_smallcase=0x7f140386;

  public static final int original=0x7f140387;

  /**
   * otp_not_received, otp_resent and otp_verified are consecutive ids 0x7f14038a to 0x7f14038c.
   * error_valid_otp and resend_otp elsewhere are separate entries.
   */
  public static final int otp_not_received=0x7f14038a;

  public static final int otp_resent=0x7f14038b;

  public static final int otp_verified=0x7f14038c;

  public static final int our_social_media=0x7f14038d;

  /**
   * getString on package_name returns whatever text this entry holds. It is not computed from the
   * running app, for which Context.getPackageName() exists.
   */
  public static final int package_name=0x7f14038e;

  public static final int page=0x7f14038f;

  public static final int page_border=0x7f140390;

  /**
   * page_border_key (0x7f140391) and page_number_key (0x7f140393) end in _key. Like
   * ai_consent_key, any key text comes from getString of the id, not from the number.
   */
  public static final int page_border_key=0x7f140391;

  public static final int page_count_display=0x7f140392;

  public static final int page_number_key=0x7f140393;

  public static final int page_numbers=0x7f140394;

  public static final int pages=0x7f140396;

  public static final int pamphlets_posters_for_marketing=0x7f140397;

  /**
   * The password_* fields from password to password_toggle_content_description take consecutive
   * ids 0x7f140398 to 0x7f1403a1. password_length and password_length_validation_failed are
   * separate entries.
   */
  public static final int password=0x7f140398;

  public static final int password_change_failed=0x7f140399;

  public static final int password_change_no_verification_failed=0x7f14039a;

  public static final int password_change_success=0x7f14039b;

  public static final int password_confirm_password_not_matching=0x7f14039c;

  public static final int password_empty_error=0x7f14039d;

  public static final int password_label=0x7f14039e;

  public static final int password_length=0x7f14039f;

  public static final int password_length_validation_failed=0x7f1403a0;

  public static final int password_toggle_content_description=0x7f1403a1;

  /**
   * The path_password_eye* names are string ids 0x7f1403a2 to 0x7f1403a5. Any path text they hold
   * comes back as a String from getString, and this class does nothing with it.
   */
  public static final int path_password_eye=0x7f1403a2;

  public static final int path_password_eye_mask_strike_through=0x7f1403a3;

  public static final int path_password_eye_mask_visible=0x7f1403a4;

  public static final int path_password_strike_through=0x7f1403a5;

  public static final int pay_with_debit_credit_cards=0x7f1403a7;

  public static final int pay_with_google_play_billing=0x7f1403a8;

  public static final int pay_with_you_netbanking_account=0x7f1403a9;

  /**
   * payment_failed (0x7f1403aa) and payment_unsuccessful (0x7f1403ad) are separate ids, and so is
   * your_payment_was_unsuccessful near the end. Each caller reads only the entry it passes.
   */
  public static final int payment_failed=0x7f1403aa;

  public static final int payment_methods_not_loaded=0x7f1403ab;

  public static final int payment_success=0x7f1403ac;

  public static final int payment_unsuccessful=0x7f1403ad;

  public static final int pdf=0x7f1403ae;

  public static final int pdf_download=0x7f1403af;

  public static final int pdf_image_message=0x7f1403b1;

  public static final int pdf_import_content=0x7f1403b2;

  public static final int pdf_import_title=0x7f1403b3;

  public static final int pdf_is_password_protected_now=0x7f1403b4;

  public static final int pdf_scan_complete=0x7f1403b5;

  public static final int pdf_settings=0x7f1403b6;

  public static final int pdf_to_image=0x7f1403b8;

  public static final int pdf_to_word=0x7f1403b9;

  public static final int pdf_tools=0x7f1403ba;

  public static final int pdf_tools_signup=0x7f1403bd;

  public static final int pdf_tools_unrestricted=0x7f1403be;

  public static final int pdf_tools_walkthrough_description=0x7f1403bf;

  public static final int pdf_tools_walkthrough_title=0x7f1403c0;

  public static final int pdf_unlocked=0x7f1403c1;

  public static final int permission_passport_photo=0x7f1403c6;

  public static final int permission_title=0x7f1403c8;

  public static final int personal_details=0x7f1403c9;

  public static final int personalized_festival_greetings=0x7f1403ca;

  public static final int phone_lock_key=0x7f1403cb;

  public static final int phone_number=0x7f1403cc;

  public static final int phone_number_is_not_valid=0x7f1403cd;

  public static final int phone_number_text=0x7f1403ce;

  public static final int phone_restart=0x7f1403cf;

  public static final int photo_limit_reached=0x7f1403d0;

  public static final int pick_image_camera=0x7f1403d1;

  public static final int pick_image_chooser_title=0x7f1403d2;

  public static final int pick_image_gallery=0x7f1403d3;

  /**
   * placeholder_app_update_btn_txt, placeholder_app_update_msg and placeholder_app_update_title
   * are consecutive ids 0x7f1403d4 to 0x7f1403d6. The button, message and title texts are three
   * entries rather than one.
   */
  public static final int placeholder_app_update_btn_txt=0x7f1403d4;

  public static final int placeholder_app_update_msg=0x7f1403d5;

  public static final int placeholder_app_update_title=0x7f1403d6;

  public static final int plan=0x7f1403d7;

  /**
   * The please_enter_a_valid_* fields and please_enter_cardholder_s_name are consecutive ids
   * 0x7f1403d9 to 0x7f1403dc. The caller validates each card field itself and passes the matching
   * id.
   */
  public static final int please_enter_a_valid_card_number=0x7f1403d9;

  public static final int please_enter_a_valid_cvv_number=0x7f1403da;

  public static final int please_enter_a_valid_expiry_date=0x7f1403db;

  public static final int please_enter_cardholder_s_name=0x7f1403dc;

  public static final int please_share_some_details=0x7f1403dd;

  public static final int please_type_here=0x7f1403de;

  public static final int please_wait=0x7f1403df;

  public static final int plun_text_limit_finished=0x7f1403e0;

  public static final int plun_text_limit_left=0x7f1403e1;

  public static final int popular=0x7f1403e2;

  public static final int poster=0x7f1403e3;

  public static final int poster_maker_desc=0x7f1403e4;

  public static final int posters_limit_reached=0x7f1403e5;

  public static final int powered_by_mironor=0x7f1403e6;

  public static final int pref_ai_consent=0x7f1403e7;

  public static final int preference_copied=0x7f1403e8;

  public static final int premium_account=0x7f1403ea;

  public static final int premium_creations_heading=0x7f1403eb;

  public static final int premium_creations_sub_heading=0x7f1403ec;

  public static final int premium_feature=0x7f1403ed;

  public static final int prev_doc=0x7f1403ee;

  public static final int preview=0x7f1403ef;

  public static final int print=0x7f1403f1;

  public static final int privacy=0x7f1403f2;

  public static final int pro_link=0x7f1403f3;

  public static final int proceed=0x7f1403f4;

  public static final int proceed_with_selected_plan=0x7f1403f5;

  public static final int processing_image=0x7f1403f6;

  public static final int profile=0x7f1403f7;

  public static final int protect_pdf=0x7f1403fc;

  public static final int quick_link=0x7f1403fd;

  /**
   * rate, rate_support_us, rate_us and rate_us_5_and_support_us are consecutive ids 0x7f1403fe to
   * 0x7f140401. The 5 in the last name is part of the identifier only.
   */
  public static final int rate=0x7f1403fe;

  public static final int rate_support_us=0x7f1403ff;

  public static final int rate_us=0x7f140400;

  public static final int rate_us_5_and_support_us=0x7f140401;

  public static final int reach_us_on_whatsapp=0x7f140402;

  public static final int rearrange_pages=0x7f140403;

  public static final int recently_used=0x7f140405;

  public static final int recognition=0x7f140406;

  public static final int recognition_heading_1=0x7f140407;

  public static final int recognition_heading_2=0x7f140408;

  public static final int recognition_heading_3=0x7f140409;

  public static final int recover=0x7f14040a;

  public static final int recover_pdfs_from_cloud=0x7f14040b;

  public static final int recrop=0x7f14040c;

  public static final int ref_and_earn=0x7f14040f;

  public static final int ref_url_copied=0x7f140410;

  public static final int refer_and_earn_more=0x7f140412;

  public static final int referral_benifit_added=0x7f140419;

  public static final int referral_more=0x7f14041c;

  /**
   * remove_cloud_message, remove_from_cloud and remove_from_cloud_link_present are separate
   * entries, 0x7f14041e to 0x7f140420. The caller picks the link_present one from its own check.
   */
  public static final int remove=0x7f14041d;

  public static final int remove_cloud_message=0x7f14041e;

  public static final int remove_from_cloud=0x7f14041f;

  public static final int remove_from_cloud_link_present=0x7f140420;

  public static final int remove_mironor_logo=0x7f140421;

  public static final int remove_mironor_logo_tooltip_description=0x7f140422;

  public static final int remove_password=0x7f140423;

  public static final int remove_underline=0x7f140424;

  public static final int remove_wate=0x7f140425;

  public static final int remove_watermark=0x7f140426;

  public static final int rename=0x7f140427;

  public static final int renew=0x7f140428;

  public static final int renew_mironor_premium=0x7f140429;

  public static final int request_a_feature=0x7f14042c;

  public static final int request_text=0x7f14042d;

  public static final int resend=0x7f14042e;

  public static final int resend_otp=0x7f14042f;

  /**
   * The restore* fields run from 0x7f140430 to 0x7f140436. restore_backup_key, in the middle of
   * the run, is an id like its neighbours, and any key text comes from getString.
   */
  public static final int restore=0x7f140430;

  public static final int restore_backup=0x7f140431;

  public static final int restore_backup_key=0x7f140432;

  public static final int restore_backup_notice=0x7f140433;

  public static final int restore_done=0x7f140434;

  public static final int restore_done_msg=0x7f140435;

  public static final int restore_old_documents=0x7f140436;

  public static final int retake=0x7f140437;

  public static final int retry=0x7f140438;

  public static final int revert=0x7f140439;

  public static final int rotate_left=0x7f14043b;

  public static final int rotate_pdf=0x7f14043c;

  public static final int rotate_right=0x7f14043d;

  public static final int rotating=0x7f14043e;

  public static final int run_out_of_space=0x7f14043f;

  public static final int rupee_symbol=0x7f140440;

  public static final int rv_tags_tooltip_description=0x7f140441;

  public static final int rv_visibility_tooltip_description=0x7f140442;

  public static final int s1=0x7f140443;

  public static final int s2=0x7f140444;

  public static final int s3=0x7f140445;

  public static final int s4=0x7f140446;

  public static final int s5=0x7f140447;

  public static final int s6=0x7f140448;

  public static final int s7=0x7f140449;

  /**
   * save_all_docs_to_gallery, save_all_pdfs_to_gallery and save_docs_to_gallery are separate ids.
   * save_images_key (0x7f140450) and save_pdf_key (0x7f140452) are the _key entries in this group.
   */
  public static final int save=0x7f14044a;

  public static final int save_all_docs_to_gallery=0x7f14044b;

  public static final int save_all_pdfs_to_gallery=0x7f14044c;

  public static final int save_card=0x7f14044d;

  public static final int save_docs_as_pdf=0x7f14044e;

  public static final int save_docs_to_gallery=0x7f14044f;

  public static final int save_images_key=0x7f140450;

  public static final int save_pdf_key=0x7f140452;

  public static final int save_to_cloud=0x7f140454;

  public static final int save_to_mironor=0x7f140455;

  public static final int scan=0x7f140456;

  public static final int scan_a_document=0x7f140457;

  public static final int scan_all=0x7f140458;

  public static final int scan_pdf=0x7f14045a;

  public static final int scanning=0x7f14045f;

  public static final int search=0x7f140464;

  public static final int search_by_file_name=0x7f140465;

  public static final int search_inside_pdfs=0x7f140466;

  public static final int search_menu_title=0x7f140467;

  public static final int searchbar_scrolling_view_behavior=0x7f140468;

  public static final int searchview_clear_text_content_description=0x7f140469;

  public static final int searchview_navigation_content_description=0x7f14046a;

  public static final int secure_prefix=0x7f14046b;

  public static final int secured_document_message=0x7f14046c;

  public static final int secured_pdf=0x7f14046e;

  /**
   * segemnt_key is used as spelled. A name-based lookup with any other spelling returns 0, not
   * 0x7f14046f.
   */
  public static final int segemnt_key=0x7f14046f;

  public static final int select_a_design=0x7f140470;

  public static final int select_a_folder=0x7f140471;

  public static final int select_all=0x7f140472;

  public static final int select_files=0x7f140474;

  public static final int select_folder=0x7f140475;

  public static final int select_page=0x7f14047c;

  public static final int select_pdf=0x7f14047f;

  public static final int select_your_bank=0x7f140480;

  public static final int sent_upi_request_do_not_close=0x7f140481;

  public static final int set_link_validity=0x7f140482;

  public static final int set_password=0x7f140483;

  public static final int setting=0x7f140484;

  public static final int setting_label=0x7f140485;

  /**
   * The settings_* fields run from settings_applock at 0x7f140487 to settings_preferences at
   * 0x7f14048d. setting and setting_label just above are separate entries, 0x7f140484 and
   * 0x7f140485.
   */
  public static final int settings_applock=0x7f140487;

  public static final int settings_applock_heading=0x7f140488;

  public static final int settings_cameraclick=0x7f140489;

  public static final int settings_cloud=0x7f14048a;

  public static final int settings_lang=0x7f14048b;

  public static final int settings_phonelock=0x7f14048c;

  public static final int settings_preferences=0x7f14048d;

  /**
   * The share_* fields from share to share_via run 0x7f14048e to 0x7f1404a6. share_link
   * (0x7f14049b) and share_link_2 (0x7f14049c) are two entries, and shared_link_share_msg right
   * after share_via is a third.
   */
  public static final int share=0x7f14048e;

  public static final int share_a_pdf_as_link_now=0x7f14048f;

  public static final int share_app=0x7f140490;

  public static final int share_as_jpg=0x7f140491;

  public static final int share_as_link=0x7f140492;

  public static final int share_as_pdf=0x7f140493;

  public static final int share_business_detail_text=0x7f140494;

  public static final int share_docs=0x7f140495;

  public static final int share_dpdf=0x7f140496;

  public static final int share_edit=0x7f140497;

  public static final int share_get_more_storage=0x7f140498;

  public static final int share_grow_your_business=0x7f140499;

  public static final int share_img=0x7f14049a;

  public static final int share_link=0x7f14049b;

  public static final int share_link_2=0x7f14049c;

  public static final int share_message=0x7f14049d;

  public static final int share_now=0x7f14049e;

  public static final int share_on_sm=0x7f14049f;

  public static final int share_pdf=0x7f1404a0;

  public static final int share_recognition_message=0x7f1404a1;

  public static final int share_title=0x7f1404a5;

  public static final int share_via=0x7f1404a6;

  public static final int shared_link_share_msg=0x7f1404a7;

  public static final int show=0x7f1404a8;

  public static final int show_password=0x7f1404a9;

  public static final int side_sheet_accessibility_pane_title=0x7f1404aa;

  public static final int side_sheet_behavior=0x7f1404ab;

  public static final int sign_in=0x7f1404ac;

  public static final int sign_in_button_text=0x7f1404ad;

  /**
   * sign_in_canceled_message_format, sign_in_failure_message_format and
   * sign_in_succeeded_message_format end in _format. Any specifiers in their text are filled only
   * by getString(int, Object...) with matching arguments.
   */
  public static final int sign_in_canceled_message_format=0x7f1404ae;

  public static final int sign_in_failure_message_format=0x7f1404af;

  public static final int sign_in_for_unrestricted_access=0x7f1404b0;

  public static final int sign_in_forgot_password=0x7f1404b1;

  public static final int sign_in_hide_password=0x7f1404b2;

  public static final int sign_in_new_account=0x7f1404b3;

  public static final int sign_in_or=0x7f1404b4;

  public static final int sign_in_password=0x7f1404b5;

  public static final int sign_in_show_password=0x7f1404b6;

  /**
   * sign_in_sub, sign_in_subHeading2, sign_in_subHeading3 and sign_in_subHeading4 mix casing
   * styles. A name lookup must match each spelling exactly, including the capital H.
   */
  public static final int sign_in_sub=0x7f1404b7;

  public static final int sign_in_subHeading2=0x7f1404b8;

  public static final int sign_in_subHeading3=0x7f1404b9;

  public static final int sign_in_subHeading4=0x7f1404ba;

  public static final int sign_in_succeeded_message_format=0x7f1404bb;

  public static final int sign_in_to_save_your_designs=0x7f1404bc;

  public static final int sign_in_to_save_your_documents=0x7f1404bd;

  public static final int sign_in_up=0x7f1404be;

  public static final int sign_in_username=0x7f1404bf;

  public static final int sign_in_with=0x7f1404c0;

  public static final int sign_in_with_google=0x7f1404c1;

  public static final int sign_pdf=0x7f1404c2;

  public static final int sign_up=0x7f1404c3;

  /**
   * The sign_up_confirm_* fields are consecutive ids 0x7f1404c4 to 0x7f1404cb.
   * sign_up_confirm_failed and sign_up_confirm_success are separate, so the caller passes one of
   * them based on the result.
   */
  public static final int sign_up_confirm_code=0x7f1404c4;

  public static final int sign_up_confirm_code_missing=0x7f1404c5;

  public static final int sign_up_confirm_code_sent=0x7f1404c6;

  public static final int sign_up_confirm_enter_code=0x7f1404c7;

  public static final int sign_up_confirm_failed=0x7f1404c8;

  public static final int sign_up_confirm_success=0x7f1404c9;

  public static final int sign_up_confirm_text=0x7f1404ca;

  public static final int sign_up_confirm_title=0x7f1404cb;

  public static final int sign_up_failed=0x7f1404cc;

  public static final int sign_up_header=0x7f1404cd;

  public static final int sign_up_heading_1=0x7f1404ce;

  public static final int sign_up_in_progress=0x7f1404cf;

  public static final int sign_up_now=0x7f1404d0;

  public static final int sign_up_premium_access=0x7f1404d1;

  public static final int sign_up_subheading_1=0x7f1404d2;

  public static final int sign_up_success=0x7f1404d3;

  public static final int sign_up_to_save_docs=0x7f1404d4;

  public static final int sign_up_username_missing=0x7f1404d5;

  public static final int signed_in=0x7f1404d7;

  public static final int signup_heading=0x7f1404d8;

  public static final int signup_subheading=0x7f1404d9;

  public static final int skip=0x7f1404da;

  public static final int skip_now=0x7f1404db;

  public static final int sno=0x7f1404dc;

  public static final int sort=0x7f1404de;

  /**
   * The four sort_by_* ids, 0x7f1404df to 0x7f1404e2, only label the choices. The sort order
   * itself comes from the caller's logic, not from these values.
   */
  public static final int sort_by_date_new_old=0x7f1404df;

  public static final int sort_by_date_old_new=0x7f1404e0;

  public static final int sort_by_name_a_z=0x7f1404e1;

  public static final int sort_by_name_z_a=0x7f1404e2;

  public static final int split_pdf=0x7f1404e3;

  public static final int split_pdf_text=0x7f1404e4;

  public static final int start_with_creating=0x7f1404e6;

  public static final int status_bar_notification_info_overflow=0x7f1404e7;

  public static final int storage_earned=0x7f1404e8;

  /**
   * The str_* fields run from 0x7f1404ed to 0x7f1404f3. Each *_caps entry is separate from its
   * matching *_desc entry, for example str_ocr_caps and str_ocr_desc.
   */
  public static final int str_desc_get_inapp_super_search=0x7f1404ed;

  public static final int str_get=0x7f1404ee;

  public static final int str_no_results_msg=0x7f1404ef;

  public static final int str_ocr_caps=0x7f1404f0;

  public static final int str_ocr_desc=0x7f1404f1;

  public static final int str_super_search_caps=0x7f1404f2;

  public static final int str_super_search_desc=0x7f1404f3;

  public static final int submit_text=0x7f1404f4;

  public static final int successful_referrals=0x7f1404f5;

  public static final int summary_collapsed_preference_list=0x7f1404f6;

  public static final int super_compress=0x7f1404f7;

  public static final int support_us=0x7f1404f9;

  public static final int tag_error=0x7f1404fa;

  /**
   * The tagmanager_preview_dialog_* fields are three consecutive ids, 0x7f1404fb to 0x7f1404fd,
   * for a dialog's button, message and title.
   */
  public static final int tagmanager_preview_dialog_button=0x7f1404fb;

  public static final int tagmanager_preview_dialog_message=0x7f1404fc;

  public static final int tagmanager_preview_dialog_title=0x7f1404fd;

  public static final int tap_to_liked_events=0x7f1404fe;

  public static final int tap_to_liked_posters=0x7f1404ff;

  public static final int tell_friends=0x7f140501;

  public static final int tell_frnd_txt=0x7f140502;

  /**
   * The text_* fields run from text_add_image_pdf at 0x7f140504 to text_write_pdf at 0x7f140532.
   * text_save and text_save_and_proceed are separate entries, as are text_sign_in_google and
   * text_sign_in_truecaller.
   */
  public static final int text_add_image_pdf=0x7f140504;

  public static final int text_add_logo_or_image=0x7f140505;

  public static final int text_add_new_videos=0x7f140506;

  public static final int text_add_text=0x7f140507;

  public static final int text_asterik=0x7f140508;

  public static final int text_backup_pdfs=0x7f140509;

  public static final int text_buy_premium_unlock_early_access=0x7f14050a;

  public static final int text_buy_premuim=0x7f14050b;

  public static final int text_cant_load_image=0x7f14050c;

  public static final int text_check_internet_retry=0x7f14050d;

  public static final int text_continue_free=0x7f14050e;

  public static final int text_erase_text=0x7f14050f;

  public static final int text_error_occurred=0x7f140510;

  public static final int text_highlight_pdf=0x7f140511;

  public static final int text_information_safe=0x7f140512;

  public static final int text_lets_design_for_you=0x7f140513;

  public static final int text_lets_get_started=0x7f140514;

  public static final int text_mobile_no=0x7f140515;

  public static final int text_no_liked_poster=0x7f140516;

  public static final int text_no_poster_found=0x7f140517;

  public static final int text_no_poster_search_result_heading=0x7f140518;

  public static final int text_no_poster_search_result_sub_heading=0x7f140519;

  public static final int text_not_able_reach_server=0x7f14051a;

  public static final int text_personalised_poster=0x7f14051b;

  public static final int text_please_enter_feedback_to_submit=0x7f14051c;

  public static final int text_please_respond_to_continue=0x7f14051d;

  public static final int text_powered_by=0x7f14051e;

  public static final int text_preparing_cats=0x7f14051f;

  public static final int text_rearrange_pdf=0x7f140520;

  public static final int text_refresh=0x7f140521;

  public static final int text_request_new_poster=0x7f140522;

  public static final int text_save=0x7f140523;

  public static final int text_save_and_proceed=0x7f140524;

  public static final int text_search_categories=0x7f140525;

  public static final int text_search_poster=0x7f140526;

  public static final int text_select_business_below=0x7f140527;

  public static final int text_share_details=0x7f140528;

  public static final int text_sign_in_google=0x7f140529;

  public static final int text_sign_in_truecaller=0x7f14052a;

  public static final int text_start_liking=0x7f14052b;

  public static final int text_suggested_cats=0x7f14052c;

  public static final int text_thank_you_for_your_feedback=0x7f14052d;

  public static final int text_trending_searches=0x7f14052e;

  public static final int text_type_here=0x7f14052f;

  public static final int text_unlock_events=0x7f140530;

  public static final int text_upgrade_posters=0x7f140531;

  public static final int text_write_pdf=0x7f140532;

  public static final int these_benefits_are_unlocked_now=0x7f140533;

  public static final int this_ad_helps_us_keep_nscanning_free=0x7f140534;

  public static final int this_design_is_saved_in_my_designs_section=0x7f140535;

  public static final int this_is_a_premium_poster=0x7f140537;

  public static final int this_new_year_offer_is_available_for_one_time_only_and_valid_till_jan31_2022_only=0x7f140538;

  public static final int this_pdf_is_being_shared_as_link=0x7f140539;

  public static final int this_poster=0x7f14053a;

  /**
   * The title_activity_* fields run 0x7f14053f to 0x7f140544. title_dialog_sign_up_failed follows
   * at 0x7f140545 and is separate from sign_up_failed at 0x7f1404cc.
   */
  public static final int title_activity_force_change_password=0x7f14053f;

  public static final int title_activity_forgot_password=0x7f140540;

  public static final int title_activity_mfa=0x7f140541;

  public static final int title_activity_sign_in=0x7f140542;

  public static final int title_activity_sign_up=0x7f140543;

  public static final int title_activity_sign_up_confirm=0x7f140544;

  public static final int title_dialog_sign_up_failed=0x7f140545;

  public static final int to_download_or_share_a_secure_pdf_file_enter_a_password_below=0x7f140546;

  public static final int to_stop_seeing_the_ads=0x7f140547;

  /**
   * The toast_* fields run 0x7f140548 to 0x7f14055b. toast_something_went_wrong (0x7f140557) and
   * toast_something_wrong (0x7f140558) are two entries, and each toast passes one field.
   */
  public static final int toast_cloud_signout=0x7f140548;

  public static final int toast_document_moved=0x7f140549;

  public static final int toast_exit=0x7f14054a;

  public static final int toast_feedback_thankyou=0x7f14054b;

  public static final int toast_file_save_mironor=0x7f14054c;

  public static final int toast_fill_comment=0x7f14054d;

  public static final int toast_fill_email=0x7f14054e;

  public static final int toast_fill_name=0x7f14054f;

  public static final int toast_fill_rating=0x7f140550;

  public static final int toast_name_updated=0x7f140551;

  public static final int toast_no_special_chars=0x7f140552;

  public static final int toast_pdf_save_downloads=0x7f140553;

  public static final int toast_permission=0x7f140554;

  public static final int toast_require_push_notification_perm=0x7f140555;

  public static final int toast_scan_moved=0x7f140556;

  public static final int toast_something_went_wrong=0x7f140557;

  public static final int toast_something_wrong=0x7f140558;

  public static final int toast_text_for_one_page=0x7f140559;

  public static final int toast_turnoff_applock=0x7f14055a;

  public static final int toast_turnoff_phonelock=0x7f14055b;

  public static final int tools_compress=0x7f14055d;

  public static final int tools_compress2=0x7f14055e;

  /**
   * The tools_subtitle_* entries mostly pair a name with a _hindi twin at the next id, such as
   * tools_subtitle_crop_image at 0x7f140566 and its twin at 0x7f140567. The pairs do not always
   * sit together: tools_subtitle_pen is 0x7f140575 while tools_subtitle_pen_hindi is 0x7f140578.
   */
  public static final int tools_subtitle_add_text_pdf=0x7f140564;

  public static final int tools_subtitle_add_text_pdf_hindi=0x7f140565;

  public static final int tools_subtitle_crop_image=0x7f140566;

  public static final int tools_subtitle_crop_image_hindi=0x7f140567;

  public static final int tools_subtitle_erase=0x7f140568;

  public static final int tools_subtitle_erase_hindi=0x7f140569;

  public static final int tools_subtitle_highlight_add_image_pdf=0x7f14056a;

  public static final int tools_subtitle_highlight_add_image_pdf_hindi=0x7f14056b;

  public static final int tools_subtitle_highlight_text=0x7f14056c;

  public static final int tools_subtitle_highlight_text_hindi=0x7f14056d;

  public static final int tools_subtitle_increase_omage_size=0x7f14056e;

  public static final int tools_subtitle_increase_omage_size_hindi=0x7f14056f;

  public static final int tools_subtitle_increase_pdf_size=0x7f140570;

  public static final int tools_subtitle_increase_pdf_size_hindi=0x7f140571;

  public static final int tools_subtitle_jpg_to_pdf=0x7f140572;

  public static final int tools_subtitle_jpg_to_pdf_hindi=0x7f140573;

  /**
   * tools_subtitle_pen_erase_highlight and its _hindi twin (0x7f140576 and 0x7f140577) fall
   * between tools_subtitle_pen and tools_subtitle_pen_hindi. That is why the pen pair is three
   * apart rather than one.
   */
  public static final int tools_subtitle_pen=0x7f140575;

  public static final int tools_subtitle_pen_erase_highlight=0x7f140576;

  public static final int tools_subtitle_pen_erase_highlight_hindi=0x7f140577;

  public static final int tools_subtitle_pen_hindi=0x7f140578;

  public static final int tools_subtitle_reduce_image_size=0x7f140579;

  public static final int tools_subtitle_reduce_image_size_hindi=0x7f14057a;

  /**
   * tools_subtitle_trim at 0x7f14057b has no _hindi twin among these fields. A caller that chooses
   * by language has only this one id to pass.
   */
  public static final int tools_subtitle_trim=0x7f14057b;

  public static final int try_all_new_create_design=0x7f140585;

  public static final int try_pdf_tools=0x7f140586;

  public static final int tv_view_user_profile=0x7f14058c;

  public static final int type_file_name_here=0x7f140590;

  public static final int type_here=0x7f140591;

  public static final int uh_oh=0x7f140593;

  public static final int unlimited_days=0x7f140594;

  public static final int unlimited_link_validity=0x7f140595;

  public static final int unlock=0x7f140596;

  public static final int unlock_pdf=0x7f140597;

  public static final int unlock_pin=0x7f140598;

  public static final int unselect_all=0x7f14059a;

  public static final int update=0x7f14059b;

  public static final int upgrade=0x7f14059c;

  public static final int upgrade_now=0x7f1405a1;

  public static final int upgrade_now_to_get_access_to_all_posters=0x7f1405a2;

  public static final int upgrade_to_get_more_storage_today_to_keep_your_files_safe=0x7f1405a3;

  public static final int upgrade_to_premium=0x7f1405a4;

  public static final int upgrade_up_to_1_gb_free_cloud_storage_by_inviting_your_friends=0x7f1405a5;

  public static final int upi=0x7f1405a6;

  public static final int upload=0x7f1405a7;

  public static final int upload_failed_please_try_again=0x7f1405a8;

  public static final int upload_pdf=0x7f1405a9;

  public static final int use=0x7f1405aa;

  public static final int used_cloud=0x7f1405ac;

  public static final int user_does_not_exist=0x7f1405ad;

  public static final int username_text=0x7f1405ae;

  /**
   * v7_preference_off and v7_preference_on are a pair one id apart, 0x7f1405af and 0x7f1405b0. The
   * caller picks between them from its own state.
   */
  public static final int v7_preference_off=0x7f1405af;

  public static final int v7_preference_on=0x7f1405b0;

  public static final int valid_upto=0x7f1405b1;

  public static final int validity=0x7f1405b2;

  public static final int verify_button_text=0x7f1405b5;

  public static final int verify_proceed=0x7f1405b6;

  public static final int view_all=0x7f1405b7;

  public static final int view_less=0x7f1405b8;

  public static final int view_my_pdfs=0x7f1405b9;

  public static final int view_pdf=0x7f1405ba;

  public static final int wallets=0x7f1405be;

  public static final int want_to_learn_how_to_use_mironor=0x7f1405bf;

  public static final int watch_ad=0x7f1405c0;

  public static final int watch_ad_one_more_free_trial=0x7f1405c1;

  public static final int watch_this_video=0x7f1405c2;

  /**
   * watermark, watermark_error, watermark_key and watermark_label_prefix are consecutive ids
   * 0x7f1405c3 to 0x7f1405c6. custom_watermark and its variants earlier in the class are separate
   * entries.
   */
  public static final int watermark=0x7f1405c3;

  public static final int watermark_error=0x7f1405c4;

  public static final int watermark_key=0x7f1405c5;

  public static final int watermark_label_prefix=0x7f1405c6;

  public static final int we_have_sent_request_for_payment_to_the_upi_app_please_log_in_to_your_the_upi_account_to_complete_the_transaction=0x7f1405c7;

  public static final int we_love_businesses=0x7f1405c8;

  public static final int welcome=0x7f1405c9;

  public static final int welcome_to_nkaagazdesigner=0x7f1405ca;

  public static final int what_business_do_you_do=0x7f1405cb;

  public static final int what_do_you_do=0x7f1405cc;

  public static final int what_do_you_want_to_do=0x7f1405cd;

  public static final int whatsapp=0x7f1405ce;

  public static final int whatsapp_us=0x7f1405cf;

  /**
   * white_mode, white_theme_off and white_theme_on are consecutive ids 0x7f1405d0 to 0x7f1405d2.
   * The off and on texts are two entries that the caller chooses between.
   */
  public static final int white_mode=0x7f1405d0;

  public static final int white_theme_off=0x7f1405d1;

  public static final int white_theme_on=0x7f1405d2;

  public static final int who_want_to_grow=0x7f1405d3;

  public static final int wish_clients=0x7f1405d4;

  public static final int with_mironor_you_can=0x7f1405d6;

  public static final int word_scan=0x7f1405d9;

  public static final int word_to_pdf=0x7f1405da;

  public static final int wrong_password=0x7f1405db;

  public static final int yer_share_message=0x7f1405dc;

  /**
   * yes_delete at 0x7f1405de is separate from the delete_* and confirm_delete* fields. A
   * confirmation button shows this text only if its code passes this field.
   */
  public static final int yes_delete=0x7f1405de;

  public static final int you_can_also_earn_more_storage_by_inviting_your_friends=0x7f1405df;

  public static final int you_have_exhausted_free_usage_for_this_month_upgrade_to_enjoy_unrestricted_access=0x7f1405e0;

  public static final int you_have_succesfully_upgraded=0x7f1405e1;

  public static final int you_ll_never_have_to_worry=0x7f1405e2;

  public static final int your_cloud_storage_is_full=0x7f1405e3;

  public static final int your_design_will_appear_here=0x7f1405e4;

  public static final int your_free_trial_ended=0x7f1405e5;

  public static final int your_free_visiting_card=0x7f1405e6;

  public static final int your_friend_wants_you_to_get_more_cloud_storage=0x7f1405e7;

  public static final int your_login_has_expired_nplease_sign_in_again_to_continue=0x7f1405e8;

  public static final int your_payment_was_unsuccessful=0x7f1405e9;

  public static final int your_ref_code=0x7f1405ea;

  /**
   * Worked value: 0x7f1405eb is 2132017152 plus 0x5eb (1515), which gives 2132018667 in decimal.
   * Resources.getResourceName on that number gives back the qualified name of this entry, which
   * helps when a log shows only the int.
   */
  public static final int your_signup_is_successful=0x7f1405eb;
}
