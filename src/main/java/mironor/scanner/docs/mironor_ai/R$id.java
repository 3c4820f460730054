/*
 * Holds named int ids as static final fields of one final class, with no methods and no instance
 * state. Most fields get a literal in their declaration, which makes them compile-time constants
 * that javac copies into every class that reads them. The rest are declared blank and get their
 * values in the trailing static initializer, so readers fetch those at run time, after R$id has
 * been initialized. Neighbouring fields often hold rising values, but declaration order is not a
 * reliable sort by value. Names that differ only by case or separator map to different numbers.
 */
package mironor.scanner.docs.mironor_ai;

/**
 * The class is final and declares no constructor, so Java supplies a default one, and an instance
 * would hold no data because every member is static. A read such as R$id.TOP resolves to
 * 2131361817 with no object involved. Each field is a bare int, so nothing here ties an id to a
 * view type or a use; mistakes only show up where the number is consumed.
 */
public final class R$id {
    /**
     * From ALT down to ImageView_image the values step by exactly one, from 2131361792 to
     * 2131361802. LARGE_BANNER then jumps to 2131361806. A field's value therefore can't be worked
     * out by counting its position from the top of the class; read the literal.
     */
    public static final int ALT = 2131361792;
    public static final int BANNER = 2131361793;
    /**
     * BOTTOM is 2131361794, while the lowercase bottom further down is 2131362030. Java
     * identifiers are case-sensitive, so both fields coexist. Typing the wrong case compiles
     * without complaint and silently yields the other number.
     */
    public static final int BOTTOM = 2131361794;
    public static final int BOTTOM_END = 2131361795;
    public static final int BOTTOM_START = 2131361796;
    public static final int CTRL = 2131361797;
    /**
     * CropOverlayView (2131361798) and CropProgressBar (2131361799) are consecutive. Their
     * mixed-case names carry no type: like every field here, they are plain ints.
     */
    public static final int CropOverlayView = 2131361798;
    public static final int CropProgressBar = 2131361799;
    public static final int FULL_BANNER = 2131361800;
    public static final int FUNCTION = 2131361801;
    /**
     * ImageView_image (2131361802) is unrelated to imageView (2131362761) and image_view
     * (2131362768) further down. These are three distinct values whose names differ only in case
     * and underscores, so choose by the exact identifier.
     */
    public static final int ImageView_image = 2131361802;
    public static final int LARGE_BANNER = 2131361806;
    public static final int LEADERBOARD = 2131361807;
    public static final int MEDIUM_RECTANGLE = 2131361808;
    public static final int META = 2131361809;
    public static final int NO_DEBUG = 2131361810;
    public static final int SHIFT = 2131361811;
    public static final int SHOW_ALL = 2131361812;
    public static final int SHOW_PATH = 2131361813;
    public static final int SHOW_PROGRESS = 2131361814;
    public static final int SMART_BANNER = 2131361815;
    public static final int SYM = 2131361816;
    /**
     * TOP, TOP_END and TOP_START hold 2131361817, 2131361818 and 2131361819, and the lowercase
     * above continues at 2131361820. The uppercase names lead the numbering here just as they lead
     * the declaration order. The lowercase top, at 2131364009, is a separate field with a far
     * higher value.
     */
    public static final int TOP = 2131361817;
    public static final int TOP_END = 2131361818;
    public static final int TOP_START = 2131361819;
    public static final int above = 2131361820;
    public static final int accelerate = 2131361821;
    public static final int accessibility_action_clickable_span = 2131361822;
    /**
     * The numbered suffixes are ordered as text, not as numbers: _0, _1, _10 … _19, _2, _20 and so
     * on. Offset arithmetic on these values is wrong. For example, _0 is 2131361823, and adding 10
     * gives 2131361833, which is _18, not _10.
     */
    public static final int accessibility_custom_action_0 = 2131361823;
    public static final int accessibility_custom_action_1 = 2131361824;
    public static final int accessibility_custom_action_10 = 2131361825;
    public static final int accessibility_custom_action_11 = 2131361826;
    public static final int accessibility_custom_action_12 = 2131361827;
    public static final int accessibility_custom_action_13 = 2131361828;
    public static final int accessibility_custom_action_14 = 2131361829;
    public static final int accessibility_custom_action_15 = 2131361830;
    public static final int accessibility_custom_action_16 = 2131361831;
    public static final int accessibility_custom_action_17 = 2131361832;
    public static final int accessibility_custom_action_18 = 2131361833;
    public static final int accessibility_custom_action_19 = 2131361834;
    /**
     * Textual ordering shows here: _2 holds 2131361835, directly after _19 at 2131361834. Code
     * that needs the nth action by number has to name each field explicitly.
     */
    public static final int accessibility_custom_action_2 = 2131361835;
    public static final int accessibility_custom_action_20 = 2131361836;
    public static final int accessibility_custom_action_21 = 2131361837;
    public static final int accessibility_custom_action_22 = 2131361838;
    public static final int accessibility_custom_action_23 = 2131361839;
    public static final int accessibility_custom_action_24 = 2131361840;
    public static final int accessibility_custom_action_25 = 2131361841;
    public static final int accessibility_custom_action_26 = 2131361842;
    public static final int accessibility_custom_action_27 = 2131361843;
    public static final int accessibility_custom_action_28 = 2131361844;
    public static final int accessibility_custom_action_29 = 2131361845;
    public static final int accessibility_custom_action_3 = 2131361846;
    public static final int accessibility_custom_action_30 = 2131361847;
    /**
     * _31 is 2131361848, yet it is not the largest in its family. _9, declared last, holds
     * 2131361854. Any range check bounded by _0 and _31 would miss _4 through _9.
     */
    public static final int accessibility_custom_action_31 = 2131361848;
    public static final int accessibility_custom_action_4 = 2131361849;
    public static final int accessibility_custom_action_5 = 2131361850;
    public static final int accessibility_custom_action_6 = 2131361851;
    public static final int accessibility_custom_action_7 = 2131361852;
    public static final int accessibility_custom_action_8 = 2131361853;
    public static final int accessibility_custom_action_9 = 2131361854;
    /**
     * action0 is 2131361857, three above the preceding field's 2131361854. Gaps between neighbours
     * are normal in this list, so a maximum minus a minimum does not count the fields in between.
     */
    public static final int action0 = 2131361857;
    /**
     * actionDown (2131361860) and actionDownUp (2131361861) are adjacent, but actionUp jumps to
     * 2131361869. The names share a stem, yet their values are not a tidy block.
     */
    public static final int actionDown = 2131361860;
    public static final int actionDownUp = 2131361861;
    public static final int actionUp = 2131361869;
    public static final int action_bar = 2131361870;
    public static final int action_bar_activity_content = 2131361871;
    public static final int action_bar_container = 2131361872;
    /**
     * action_bar_root is 2131361874, skipping 2131361873 after action_bar_container's 2131361872.
     * A skip like this is another reason not to compute ids from their neighbours.
     */
    public static final int action_bar_root = 2131361874;
    public static final int action_bar_spinner = 2131361875;
    public static final int action_bar_subtitle = 2131361876;
    public static final int action_bar_title = 2131361877;
    public static final int action_container = 2131361879;
    public static final int action_context_bar = 2131361880;
    public static final int action_divider = 2131361881;
    public static final int action_image = 2131361882;
    public static final int action_menu_divider = 2131361883;
    public static final int action_menu_presenter = 2131361884;
    public static final int action_mode_bar = 2131361885;
    public static final int action_mode_bar_stub = 2131361886;
    public static final int action_mode_close_button = 2131361887;
    public static final int action_share = 2131361889;
    public static final int action_text = 2131361890;
    public static final int actions = 2131361893;
    public static final int activity_chooser_view_content = 2131361894;
    /**
     * adLayout (2131361897) and adView (2131361898) are adjacent and differ in only two letters,
     * an easy mix-up. An int carries no check of which one was meant.
     */
    public static final int adLayout = 2131361897;
    public static final int adView = 2131361898;
    public static final int ad_control_button = 2131361899;
    public static final int ad_controls_view = 2131361900;
    public static final int ad_presenter_view = 2131361901;
    public static final int ad_view_container = 2131361902;
    public static final int add = 2131361903;
    public static final int adjust_height = 2131361906;
    public static final int adjust_width = 2131361907;
    public static final int alertTitle = 2131361924;
    public static final int aligned = 2131361925;
    public static final int all = 2131361926;
    public static final int allStates = 2131361927;
    public static final int always = 2131361928;
    public static final int animateToEnd = 2131361936;
    public static final int animateToStart = 2131361937;
    public static final int antiClockwise = 2131361940;
    public static final int anticipate = 2131361941;
    public static final int app_open_ad_control_button = 2131361946;
    public static final int app_open_ad_control_view = 2131361947;
    /**
     * Fields sharing this prefix, down to the one ending title_text_view, hold unbroken
     * consecutive values from 2131361950 to 2131361967. The distance between two of them equals
     * their distance in the list, for example 17 between the first and the last. That holds only
     * inside such an unbroken run.
     */
    public static final int applovin_native_ad_badge_and_title_text_view = 2131361950;
    public static final int applovin_native_ad_content_linear_layout = 2131361951;
    public static final int applovin_native_ad_view_container = 2131361952;
    public static final int applovin_native_advertiser_text_view = 2131361953;
    public static final int applovin_native_badge_text_view = 2131361954;
    public static final int applovin_native_body_text_view = 2131361955;
    public static final int applovin_native_cta_button = 2131361956;
    public static final int applovin_native_guideline = 2131361957;
    public static final int applovin_native_icon_and_text_layout = 2131361958;
    public static final int applovin_native_icon_image_view = 2131361959;
    public static final int applovin_native_icon_view = 2131361960;
    public static final int applovin_native_inner_linear_layout = 2131361961;
    public static final int applovin_native_inner_parent_layout = 2131361962;
    public static final int applovin_native_leader_icon_and_text_layout = 2131361963;
    public static final int applovin_native_media_content_view = 2131361964;
    public static final int applovin_native_options_view = 2131361965;
    public static final int applovin_native_star_rating_view = 2131361966;
    public static final int applovin_native_title_text_view = 2131361967;
    public static final int arc = 2131361968;
    public static final int asConfigured = 2131361975;
    public static final int async = 2131361983;
    /**
     * Blank final: its value, 2131361984, comes from the static block. That places it between
     * async (2131361983) and auto (2131361985), so the numbering stays continuous across both
     * declaration styles. Because the value is not a constant expression, it cannot serve as a
     * switch case label.
     */
    public static final int audioBtn;
    public static final int auto = 2131361985;
    public static final int autoComplete = 2131361986;
    public static final int autoCompleteToEnd = 2131361987;
    public static final int autoCompleteToStart = 2131361988;
    public static final int automatic = 2131361991;
    public static final int axisRelative = 2131361993;
    /**
     * The banner_ names run from 2131362005 to 2131362014 but are not fully consecutive:
     * banner_body is 2131362006 and banner_content_root is 2131362008.
     */
    public static final int banner_ad_view_container = 2131362005;
    public static final int banner_body = 2131362006;
    public static final int banner_content_root = 2131362008;
    public static final int banner_control_button = 2131362009;
    public static final int banner_control_view = 2131362010;
    public static final int banner_image = 2131362011;
    public static final int banner_label = 2131362012;
    public static final int banner_root = 2131362013;
    public static final int banner_title = 2131362014;
    public static final int barrier = 2131362015;
    public static final int baseline = 2131362016;
    public static final int beginOnFirstDraw = 2131362017;
    public static final int beginning = 2131362018;
    public static final int below = 2131362019;
    public static final int bestChoice = 2131362021;
    public static final int blocking = 2131362023;
    public static final int bodyTextView = 2131362024;
    public static final int body_scroll = 2131362025;
    public static final int bot_mironor_logo = 2131362029;
    /**
     * Distinct from BOTTOM at 2131361794. Both names compile, so a case slip goes unnoticed until
     * the wrong number reaches whatever consumes it.
     */
    public static final int bottom = 2131362030;
    public static final int bounce = 2131362038;
    public static final int bounceBoth = 2131362039;
    public static final int bounceEnd = 2131362040;
    public static final int bounceStart = 2131362041;
    public static final int box_count = 2131362042;
    public static final int browser_actions_header_text = 2131362043;
    public static final int browser_actions_menu_item_icon = 2131362044;
    public static final int browser_actions_menu_item_text = 2131362045;
    public static final int browser_actions_menu_items = 2131362046;
    public static final int browser_actions_menu_view = 2131362047;
    /**
     * btChatResp, btSummarize and btUserChat are blank finals set to 2131362048, 2131362051 and
     * 2131362052. bt_update, a literal constant at 2131362053, directly follows them in value,
     * even though it uses the other declaration style.
     */
    public static final int btChatResp;
    public static final int btSummarize;
    public static final int btUserChat;
    public static final int bt_update = 2131362053;
    public static final int btnBlockerAd = 2131362058;
    /**
     * btnCancel, btnDelete and btnDownload are blank and get 2131362063, 2131362075 and 2131362077
     * at class initialization. Reading any of them from another class first triggers R$id's static
     * initializer, so the reader never sees the default zero.
     */
    public static final int btnCancel;
    public static final int btnDelete;
    public static final int btnDownload;
    public static final int btnGetCredits;
    /**
     * btnGo is a literal constant (2131362083), one above the blank btnGetCredits (2131362082). A
     * switch may use case R$id.btnGo but not case R$id.btnGetCredits. Code that branches on both
     * therefore needs if/else comparisons for the latter.
     */
    public static final int btnGo = 2131362083;
    public static final int btnProceed;
    /**
     * btnSubmitAnswer (2131362124) and btnSubmitFeedback (2131362125) are consecutive constants.
     * javac inlines their literals into callers, so changing a value here takes effect only once
     * those callers are recompiled.
     */
    public static final int btnSubmitAnswer = 2131362124;
    public static final int btnSubmitFeedback = 2131362125;
    /**
     * Blank, assigned 2131362137 in the static block, which places it before btn_refresh's
     * constant 2131362162 even though both share the btn_ prefix.
     */
    public static final int btn_ask_question;
    public static final int btn_refresh = 2131362162;
    /**
     * Blank, assigned 2131362175, between btn_refresh (2131362162) and button (2131362183).
     * Callers read it through a field access rather than an inlined literal.
     */
    public static final int btn_try_mironor_ai;
    /**
     * button (2131362183) and buttonPanel (2131362186) are separate constants. A prefix match on
     * names gives no hint of a shared value.
     */
    public static final int button = 2131362183;
    public static final int buttonPanel = 2131362186;
    public static final int cache_measures = 2131362192;
    public static final int callMeasure = 2131362193;
    public static final int cancel_action = 2131362195;
    public static final int cancel_button = 2131362196;
    /**
     * cardViewDocName and cardViewQuestion are blank and receive the consecutive values 2131362200
     * and 2131362201, below card_content_root's constant 2131362207.
     */
    public static final int cardViewDocName;
    public static final int cardViewQuestion;
    public static final int card_content_root = 2131362207;
    public static final int card_root = 2131362218;
    public static final int carryVelocity = 2131362223;
    public static final int cbOption = 2131362224;
    public static final int center = 2131362227;
    /**
     * centerCrop (2131362228) and centerInside (2131362229) are consecutive, next to center at
     * 2131362227.
     */
    public static final int centerCrop = 2131362228;
    public static final int centerInside = 2131362229;
    public static final int center_horizontal = 2131362230;
    public static final int center_vertical = 2131362231;
    public static final int chain = 2131362232;
    public static final int chain2 = 2131362233;
    public static final int chains = 2131362234;
    public static final int checkbox = 2131362235;
    public static final int checked = 2131362237;
    public static final int choiceImageview = 2131362238;
    public static final int chronometer = 2131362245;
    public static final int circle_center = 2131362246;
    /**
     * clOuter (2131362250) and the blank cl_options_root_view (2131362263) share a two-letter stem
     * but hold unrelated values, 13 apart.
     */
    public static final int clOuter = 2131362250;
    public static final int clear_text = 2131362276;
    public static final int clip_horizontal = 2131362277;
    public static final int clip_vertical = 2131362278;
    public static final int clockwise = 2131362279;
    public static final int closest = 2131362280;
    /**
     * Declaration order breaks value order here. This blank field is declared after closest
     * (2131362280), yet the static block gives it 2131362263, below even clear_text's 2131362276 a
     * few lines up. When hunting for a value, search the literals rather than scanning by
     * position.
     */
    public static final int cl_options_root_view;
    public static final int collapseActionView = 2131362284;
    public static final int collapse_button = 2131362285;
    /**
     * Fields sharing this prefix, down to the one ending top_pointer, form an unbroken run from
     * 2131362290 to 2131362299, ten fields with ten consecutive values.
     */
    public static final int com_facebook_body_frame = 2131362290;
    public static final int com_facebook_button_xout = 2131362291;
    public static final int com_facebook_device_auth_instructions = 2131362292;
    public static final int com_facebook_fragment_container = 2131362293;
    public static final int com_facebook_login_fragment_progress_bar = 2131362294;
    public static final int com_facebook_smart_instructions_0 = 2131362295;
    public static final int com_facebook_smart_instructions_or = 2131362296;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362297;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362298;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362299;
    public static final int compress = 2131362302;
    public static final int confirm_account_button = 2131362304;
    public static final int confirm_account_message1 = 2131362305;
    public static final int confirm_account_message2 = 2131362306;
    public static final int confirm_account_title = 2131362307;
    public static final int confirm_button = 2131362308;
    public static final int confirmation_code = 2131362309;
    public static final int constraint = 2131362310;
    public static final int container = 2131362314;
    public static final int content = 2131362315;
    public static final int contentPanel = 2131362316;
    public static final int contiguous = 2131362317;
    public static final int continuousVelocity = 2131362318;
    public static final int coordinator = 2131362319;
    /**
     * Blank, assigned 2131362320, sitting between the constants coordinator (2131362319) and cos
     * (2131362321).
     */
    public static final int copyBtn;
    public static final int cos = 2131362321;
    public static final int counterclockwise = 2131362322;
    public static final int cradle = 2131362324;
    public static final int cropImageView = 2131362326;
    public static final int crop_image_menu_crop = 2131362327;
    public static final int ctaButton = 2131362333;
    public static final int currentState = 2131362334;
    public static final int custom = 2131362335;
    public static final int customPanel = 2131362336;
    public static final int cut = 2131362337;
    public static final int cvAd = 2131362338;
    /**
     * cv_rename_view and cv_root_layout_questions are blank and get the consecutive values
     * 2131362370 and 2131362371. cvAd, spelled without the underscore, is a separate constant at
     * 2131362338.
     */
    public static final int cv_rename_view;
    public static final int cv_root_layout_questions;
    public static final int dark = 2131362380;
    public static final int dataBinding = 2131362382;
    public static final int date_picker_actions = 2131362384;
    public static final int decelerate = 2131362386;
    public static final int decelerateAndComplete = 2131362387;
    public static final int decor_content_parent = 2131362388;
    public static final int default_activity_button = 2131362389;
    public static final int deltaRelative = 2131362396;
    public static final int dependency_ordering = 2131362400;
    /**
     * Blank, assigned 2131362401, which lands between dependency_ordering (2131362400) and
     * design_menu_item_action_area (2131362402).
     */
    public static final int design_bottom_sheet;
    public static final int design_menu_item_action_area = 2131362402;
    public static final int design_menu_item_action_area_stub = 2131362403;
    public static final int design_menu_item_text = 2131362404;
    public static final int design_navigation_view = 2131362405;
    public static final int detailImageView = 2131362406;
    public static final int dialog_button = 2131362407;
    public static final int dimensions = 2131362408;
    public static final int direct = 2131362409;
    public static final int disableHome = 2131362410;
    public static final int disableIntraAutoTransition = 2131362411;
    public static final int disablePostScroll = 2131362412;
    public static final int disableScroll = 2131362413;
    public static final int disjoint = 2131362414;
    public static final int display_always = 2131362416;
    /**
     * Blank, assigned 2131362417, after display_always (2131362416) and well before
     * dragAnticlockwise (2131362436).
     */
    public static final int divider;
    public static final int dragAnticlockwise = 2131362436;
    public static final int dragClockwise = 2131362437;
    public static final int dragDown = 2131362438;
    public static final int dragEnd = 2131362439;
    /**
     * Blank, assigned 2131362440, between the constants dragEnd (2131362439) and dragLeft
     * (2131362441). Code that switches over the drag constants cannot include this one as a case
     * label.
     */
    public static final int dragHandle;
    public static final int dragLeft = 2131362441;
    public static final int dragRight = 2131362442;
    public static final int dragStart = 2131362443;
    public static final int dragUp = 2131362444;
    public static final int dropdown_menu = 2131362450;
    public static final int easeIn = 2131362452;
    public static final int easeInOut = 2131362453;
    public static final int easeOut = 2131362454;
    public static final int east = 2131362455;
    public static final int edge = 2131362456;
    public static final int edit_query = 2131362457;
    public static final int edit_text_id = 2131362458;
    public static final int elastic = 2131362460;
    public static final int email_report_tv = 2131362461;
    public static final int embed = 2131362463;
    public static final int end = 2131362464;
    public static final int endToStart = 2131362465;
    public static final int end_padder = 2131362466;
    /**
     * Blank, assigned 2131362472, which sits below error_image (2131362474), the first of the
     * error_ constants.
     */
    public static final int errorView;
    public static final int error_image = 2131362474;
    public static final int error_message_back_button = 2131362475;
    public static final int error_message_description_view = 2131362476;
    public static final int error_message_icon = 2131362477;
    public static final int error_message_layout = 2131362478;
    public static final int error_message_title_view = 2131362479;
    public static final int escape = 2131362481;
    public static final int etReason = 2131362489;
    /**
     * The exo_ fields, down to exo_vr, are one unbroken run from 2131362497 to 2131362545: 49
     * fields with 49 consecutive values. For example, exo_controller, ninth after exo_ad_overlay,
     * is 2131362497 + 9 = 2131362506.
     */
    public static final int exo_ad_overlay = 2131362497;
    public static final int exo_artwork = 2131362498;
    public static final int exo_audio_track = 2131362499;
    public static final int exo_basic_controls = 2131362500;
    public static final int exo_bottom_bar = 2131362501;
    public static final int exo_buffering = 2131362502;
    public static final int exo_center_controls = 2131362503;
    public static final int exo_check = 2131362504;
    public static final int exo_content_frame = 2131362505;
    public static final int exo_controller = 2131362506;
    public static final int exo_controller_placeholder = 2131362507;
    public static final int exo_controls_background = 2131362508;
    public static final int exo_duration = 2131362509;
    public static final int exo_error_message = 2131362510;
    public static final int exo_extra_controls = 2131362511;
    public static final int exo_extra_controls_scroll_view = 2131362512;
    public static final int exo_ffwd = 2131362513;
    public static final int exo_ffwd_with_amount = 2131362514;
    public static final int exo_fullscreen = 2131362515;
    public static final int exo_icon = 2131362516;
    public static final int exo_main_text = 2131362517;
    public static final int exo_minimal_controls = 2131362518;
    public static final int exo_minimal_fullscreen = 2131362519;
    public static final int exo_next = 2131362520;
    public static final int exo_overflow_hide = 2131362521;
    public static final int exo_overflow_show = 2131362522;
    public static final int exo_overlay = 2131362523;
    public static final int exo_pause = 2131362524;
    public static final int exo_play = 2131362525;
    public static final int exo_play_pause = 2131362526;
    public static final int exo_playback_speed = 2131362527;
    public static final int exo_position = 2131362528;
    public static final int exo_prev = 2131362529;
    public static final int exo_progress = 2131362530;
    public static final int exo_progress_placeholder = 2131362531;
    public static final int exo_repeat_toggle = 2131362532;
    public static final int exo_rew = 2131362533;
    public static final int exo_rew_with_amount = 2131362534;
    public static final int exo_settings = 2131362535;
    public static final int exo_settings_listview = 2131362536;
    public static final int exo_shuffle = 2131362537;
    public static final int exo_shutter = 2131362538;
    public static final int exo_sub_text = 2131362539;
    public static final int exo_subtitle = 2131362540;
    public static final int exo_subtitles = 2131362541;
    public static final int exo_text = 2131362542;
    public static final int exo_time = 2131362543;
    public static final int exo_track_selection_view = 2131362544;
    public static final int exo_vr = 2131362545;
    public static final int expand_activities_button = 2131362546;
    public static final int expanded_menu = 2131362548;
    public static final int fade = 2131362554;
    public static final int fill = 2131362566;
    public static final int fill_horizontal = 2131362570;
    public static final int fill_vertical = 2131362571;
    public static final int filled = 2131362572;
    public static final int fingerprint_description = 2131362574;
    public static final int fingerprint_error = 2131362575;
    public static final int fingerprint_icon = 2131362576;
    public static final int fingerprint_subtitle = 2131362577;
    public static final int fit = 2131362579;
    public static final int fitCenter = 2131362580;
    public static final int fitEnd = 2131362581;
    public static final int fitStart = 2131362582;
    public static final int fitXY = 2131362584;
    public static final int fixed = 2131362585;
    public static final int fixed_height = 2131362586;
    public static final int fixed_width = 2131362587;
    public static final int flip = 2131362609;
    public static final int floating = 2131362610;
    public static final int for_you_introductory_video = 2131362617;
    public static final int force_change_password_button = 2131362620;
    public static final int force_change_password_form = 2131362621;
    public static final int force_change_password_message = 2131362622;
    public static final int force_change_password_title = 2131362623;
    public static final int force_change_password_view = 2131362624;
    public static final int forever = 2131362625;
    public static final int forgot_password_button = 2131362626;
    public static final int forgot_password_form = 2131362627;
    public static final int forgot_password_message = 2131362628;
    public static final int forgot_password_title = 2131362629;
    public static final int forgot_password_view = 2131362630;
    public static final int fragment_container_view_tag = 2131362632;
    public static final int fragment_video = 2131362634;
    public static final int frost = 2131362639;
    public static final int fullscreen_header = 2131362640;
    public static final int ghost_view = 2131362641;
    public static final int ghost_view_holder = 2131362642;
    public static final int glide_custom_view_target_tag = 2131362647;
    public static final int goHome = 2131362648;
    public static final int goPDF = 2131362649;
    public static final int goProfile = 2131362650;
    public static final int goRefer = 2131362651;
    /**
     * gone (2131362652), invisible (2131362824) and visible (2131364509) are three unrelated
     * constants. Their values follow their names' position in the list, not any pattern among the
     * three.
     */
    public static final int gone = 2131362652;
    public static final int gradientDrawble = 2131362657;
    public static final int graph = 2131362659;
    public static final int graph_wrap = 2131362660;
    public static final int group_divider = 2131362664;
    public static final int grouping = 2131362665;
    public static final int groups = 2131362666;
    public static final int guideline = 2131362668;
    public static final int hardware = 2131362671;
    public static final int header_title = 2131362675;
    public static final int hide_ime_id = 2131362680;
    public static final int home = 2131362691;
    public static final int homeAsUp = 2131362692;
    public static final int honorRequest = 2131362693;
    public static final int horizontal = 2131362694;
    public static final int horizontal_only = 2131362696;
    public static final int ibClose = 2131362703;
    public static final int icClose = 2131362713;
    /**
     * This and the three ic_cancel fields that follow are blank, assigned 2131362715, 2131362718,
     * 2131362719 and 2131362720. The constant ic_flip_24 continues at 2131362722.
     */
    public static final int ic_bot_user_question;
    public static final int ic_cancel_mironor_ai_chat;
    public static final int ic_cancel_mironor_ai_options;
    public static final int ic_cancel_start_mironor_ai;
    public static final int ic_flip_24 = 2131362722;
    public static final int ic_flip_24_horizontally = 2131362723;
    public static final int ic_flip_24_vertically = 2131362724;
    public static final int ic_mironor_ai_credits;
    /**
     * Blank, assigned 2131362727, after the blank credits icon at 2131362725 and before
     * ic_rotate_left_24's constant 2131362729.
     */
    public static final int ic_placeholder;
    public static final int ic_rotate_left_24 = 2131362729;
    public static final int ic_rotate_right_24 = 2131362730;
    public static final int icon = 2131362732;
    public static final int iconLogoImageView = 2131362740;
    /**
     * icon_ask_anything, icon_rename and icon_summarise are blank, with 2131362746, 2131362753 and
     * 2131362754. The last two straddle no constant, while icon_frame, icon_group and icon_only
     * sit between the first and second.
     */
    public static final int icon_ask_anything;
    public static final int icon_frame = 2131362750;
    public static final int icon_group = 2131362751;
    public static final int icon_only = 2131362752;
    public static final int icon_rename;
    public static final int icon_summarise;
    public static final int ifRoom = 2131362755;
    public static final int ignore = 2131362756;
    public static final int ignoreRequest = 2131362757;
    public static final int image = 2131362758;
    public static final int imageButton1 = 2131362759;
    public static final int imageButton2 = 2131362760;
    /**
     * Blank, assigned 2131362761. Unlike image_view (2131362768) and ImageView_image (2131361802),
     * it is not a constant, so it alone of the three is resolved at run time.
     */
    public static final int imageView;
    public static final int image_content_root = 2131362765;
    public static final int image_root = 2131362767;
    public static final int image_view = 2131362768;
    /**
     * img_ai_loading_animation and img_info_loading are blank (2131362785 and 2131362795), while
     * img_question_pointer below is a literal constant at 2131362802.
     */
    public static final int img_ai_loading_animation;
    public static final int img_info_loading;
    public static final int img_question_pointer = 2131362802;
    public static final int immediateStop = 2131362812;
    public static final int included = 2131362815;
    public static final int indeterminate = 2131362816;
    public static final int info = 2131362817;
    public static final int infoTextView = 2131362818;
    public static final int inline = 2131362819;
    public static final int inter_container = 2131362820;
    public static final int interstitial_control_button = 2131362821;
    public static final int interstitial_control_view = 2131362822;
    public static final int invisible = 2131362824;
    public static final int inward = 2131362825;
    public static final int italic = 2131362831;
    public static final int item_touch_helper_previous_elevation = 2131362833;
    public static final int ivActionBarImage = 2131362834;
    public static final int ivBackButton = 2131362838;
    public static final int ivClose = 2131362853;
    /**
     * ivEmoji1 through ivEmoji5 are consecutive, 2131362865 to 2131362869. Unlike the tvRating
     * family, numbered suffix and value move together here, because no suffix reaches two digits.
     */
    public static final int ivEmoji1 = 2131362865;
    public static final int ivEmoji2 = 2131362866;
    public static final int ivEmoji3 = 2131362867;
    public static final int ivEmoji4 = 2131362868;
    public static final int ivEmoji5 = 2131362869;
    public static final int ivFallback = 2131362871;
    public static final int ivIcon = 2131362877;
    public static final int ivProfile = 2131362896;
    public static final int ivQuestionImg = 2131362897;
    public static final int ivRefer = 2131362898;
    public static final int ivWelcome = 2131362917;
    public static final int iv_cross = 2131362939;
    public static final int iv_home_icon = 2131362954;
    /**
     * Blank, assigned 2131362961, between iv_home_icon (2131362954) and iv_pdf_tools (2131362970).
     */
    public static final int iv_mic;
    public static final int iv_pdf_tools = 2131362970;
    public static final int iv_play_btn = 2131362972;
    public static final int iv_thumbnail = 2131362996;
    public static final int iv_update = 2131363004;
    public static final int iv_volume = 2131363007;
    public static final int jumpToEnd = 2131363008;
    public static final int jumpToStart = 2131363009;
    /**
     * Declared after jumpToStart despite its leading letter. Its static-block value, 2131363012,
     * still fits between jumpToStart (2131363009) and label_privac_policy (2131363026), so here
     * position and value agree even though alphabetical order does not.
     */
    public static final int mironor_ai_btn;
    /**
     * Blank, assigned 2131363026, just below the constant labeled at 2131363029.
     */
    public static final int label_privac_policy;
    public static final int labeled = 2131363029;
    public static final int large = 2131363030;
    public static final int layout = 2131363032;
    public static final int layoutAnswer = 2131363033;
    public static final int layoutBase = 2131363034;
    public static final int layoutMain = 2131363035;
    public static final int layoutPoweredBy = 2131363037;
    public static final int layoutRatingFive = 2131363038;
    public static final int layoutRatingTen = 2131363039;
    /**
     * layout_main (2131363050) and layoutMain (2131363035) are different fields with values 15
     * apart. The underscore alone decides which one a caller gets.
     */
    public static final int layout_main = 2131363050;
    public static final int left = 2131363067;
    public static final int leftToRight = 2131363068;
    public static final int legacy = 2131363069;
    public static final int light = 2131363070;
    public static final int line1 = 2131363073;
    public static final int line3 = 2131363074;
    public static final int linear = 2131363075;
    public static final int listMode = 2131363078;
    public static final int listView = 2131363079;
    public static final int list_item = 2131363080;
    public static final int llButtons = 2131363091;
    public static final int llCreations = 2131363107;
    public static final int llDialog = 2131363113;
    public static final int llTextContainer = 2131363164;
    public static final int lottieAnimationView = 2131363253;
    /**
     * This constant (2131363254) is unrelated to the blank field of similar name declared among
     * the j/l entries above (2131363012). Both exist, and only their full identifiers tell them
     * apart.
     */
    public static final int lottie_mironor_ai_btn = 2131363254;
    public static final int lottie_layer_name = 2131363255;
    public static final int m3_side_sheet = 2131363263;
    public static final int main = 2131363264;
    /**
     * Blank, assigned 2131363265, sandwiched between the constants main (2131363264) and marquee
     * (2131363266).
     */
    public static final int mainContainer;
    public static final int marquee = 2131363266;
    public static final int masked = 2131363267;
    public static final int match_constraint = 2131363268;
    public static final int match_parent = 2131363269;
    /**
     * The material_ fields from here to material_value_index are consecutive, 2131363271 to
     * 2131363290: 20 fields, 20 values.
     */
    public static final int material_clock_display = 2131363271;
    public static final int material_clock_display_and_toggle = 2131363272;
    public static final int material_clock_face = 2131363273;
    public static final int material_clock_hand = 2131363274;
    public static final int material_clock_level = 2131363275;
    public static final int material_clock_period_am_button = 2131363276;
    public static final int material_clock_period_pm_button = 2131363277;
    public static final int material_clock_period_toggle = 2131363278;
    public static final int material_hour_text_input = 2131363279;
    public static final int material_hour_tv = 2131363280;
    public static final int material_label = 2131363281;
    public static final int material_minute_text_input = 2131363282;
    public static final int material_minute_tv = 2131363283;
    public static final int material_textinput_timepicker = 2131363284;
    public static final int material_timepicker_cancel_button = 2131363285;
    public static final int material_timepicker_container = 2131363286;
    public static final int material_timepicker_mode_button = 2131363287;
    public static final int material_timepicker_ok_button = 2131363288;
    public static final int material_timepicker_view = 2131363289;
    public static final int material_value_index = 2131363290;
    public static final int matrix = 2131363291;
    public static final int mediaView = 2131363293;
    public static final int media_actions = 2131363294;
    public static final int media_controller_compat_view_tag = 2131363295;
    public static final int message = 2131363315;
    public static final int message_body = 2131363316;
    public static final int message_title = 2131363317;
    public static final int messenger_send_button = 2131363318;
    public static final int mfa_button = 2131363319;
    public static final int mfa_form = 2131363320;
    public static final int mfa_message = 2131363321;
    public static final int mfa_title = 2131363322;
    public static final int mfa_view = 2131363323;
    public static final int middle = 2131363331;
    public static final int mini = 2131363332;
    public static final int modal_content_root = 2131363333;
    public static final int modal_root = 2131363334;
    public static final int month_grid = 2131363336;
    public static final int month_navigation_bar = 2131363337;
    public static final int month_navigation_fragment_toggle = 2131363338;
    public static final int month_navigation_next = 2131363339;
    public static final int month_navigation_previous = 2131363340;
    public static final int month_title = 2131363341;
    public static final int motion_base = 2131363342;
    public static final int mraid_close_indicator = 2131363345;
    public static final int mrec_ad_view_container = 2131363346;
    public static final int mrec_control_button = 2131363347;
    public static final int mrec_control_view = 2131363348;
    /**
     * The mtrl_ fields from here to mtrl_view_tag_bottom_padding run unbroken from 2131363349 to
     * 2131363371: 23 consecutive values.
     */
    public static final int mtrl_anchor_parent = 2131363349;
    public static final int mtrl_calendar_day_selector_frame = 2131363350;
    public static final int mtrl_calendar_days_of_week = 2131363351;
    public static final int mtrl_calendar_frame = 2131363352;
    public static final int mtrl_calendar_main_pane = 2131363353;
    public static final int mtrl_calendar_months = 2131363354;
    public static final int mtrl_calendar_selection_frame = 2131363355;
    public static final int mtrl_calendar_text_input_frame = 2131363356;
    public static final int mtrl_calendar_year_selector_frame = 2131363357;
    public static final int mtrl_card_checked_layer_id = 2131363358;
    public static final int mtrl_child_content_container = 2131363359;
    public static final int mtrl_internal_children_alpha_tag = 2131363360;
    public static final int mtrl_motion_snapshot_view = 2131363361;
    public static final int mtrl_picker_fullscreen = 2131363362;
    public static final int mtrl_picker_header = 2131363363;
    public static final int mtrl_picker_header_selection_text = 2131363364;
    public static final int mtrl_picker_header_title_and_selection = 2131363365;
    public static final int mtrl_picker_header_toggle = 2131363366;
    public static final int mtrl_picker_text_input_date = 2131363367;
    public static final int mtrl_picker_text_input_range_end = 2131363368;
    public static final int mtrl_picker_text_input_range_start = 2131363369;
    public static final int mtrl_picker_title_text = 2131363370;
    public static final int mtrl_view_tag_bottom_padding = 2131363371;
    public static final int multiply = 2131363372;
    public static final int native_ad_view_container = 2131363374;
    public static final int native_banner_switch = 2131363375;
    public static final int native_control_button = 2131363376;
    public static final int native_control_view = 2131363377;
    public static final int native_mrec_switch = 2131363378;
    public static final int navigation_bar_item_active_indicator_view = 2131363383;
    public static final int navigation_bar_item_icon_container = 2131363384;
    public static final int navigation_bar_item_icon_view = 2131363385;
    public static final int navigation_bar_item_labels_group = 2131363386;
    public static final int navigation_bar_item_large_label_view = 2131363387;
    public static final int navigation_bar_item_small_label_view = 2131363388;
    public static final int navigation_header_container = 2131363389;
    public static final int never = 2131363393;
    public static final int neverCompleteToEnd = 2131363394;
    public static final int neverCompleteToStart = 2131363395;
    public static final int never_display = 2131363396;
    public static final int noState = 2131363405;
    public static final int none = 2131363408;
    public static final int normal = 2131363411;
    public static final int north = 2131363412;
    public static final int notification_background = 2131363413;
    public static final int notification_main_column = 2131363414;
    public static final int notification_main_column_container = 2131363415;
    public static final int off = 2131363425;
    public static final int on = 2131363427;
    public static final int onAttachStateChangeListener = 2131363428;
    public static final int onDateChanged = 2131363429;
    public static final int onInterceptTouchReturnSwipe = 2131363430;
    public static final int onTouch = 2131363431;
    public static final int open_graph = 2131363433;
    public static final int open_search_bar_text_view = 2131363434;
    public static final int open_search_view_background = 2131363435;
    public static final int open_search_view_clear_button = 2131363436;
    public static final int open_search_view_content_container = 2131363437;
    public static final int open_search_view_divider = 2131363438;
    public static final int open_search_view_dummy_toolbar = 2131363439;
    public static final int open_search_view_edit_text = 2131363440;
    public static final int open_search_view_header_container = 2131363441;
    public static final int open_search_view_root = 2131363442;
    public static final int open_search_view_scrim = 2131363443;
    public static final int open_search_view_search_prefix = 2131363444;
    public static final int open_search_view_status_bar_spacer = 2131363445;
    public static final int open_search_view_toolbar = 2131363446;
    public static final int open_search_view_toolbar_container = 2131363447;
    public static final int outline = 2131363450;
    public static final int outward = 2131363451;
    public static final int oval = 2131363452;
    public static final int overshoot = 2131363454;
    public static final int packed = 2131363455;
    public static final int page = 2131363456;
    public static final int parallax = 2131363459;
    public static final int parent = 2131363460;
    public static final int parentPanel = 2131363461;
    public static final int parentRelative = 2131363462;
    public static final int parent_matrix = 2131363463;
    public static final int password_toggle = 2131363465;
    public static final int path = 2131363466;
    public static final int pathRelative = 2131363467;
    /**
     * Blank, assigned 2131363472, between pathRelative (2131363467) and percent (2131363483).
     */
    public static final int pb_credits;
    public static final int percent = 2131363483;
    public static final int pin = 2131363493;
    public static final int position = 2131363502;
    public static final int postLayout = 2131363503;
    public static final int preferences_detail = 2131363504;
    public static final int preferences_header = 2131363505;
    public static final int preferences_sliding_pane_layout = 2131363506;
    public static final int pressed = 2131363507;
    public static final int primary_button = 2131363508;
    /**
     * progress (2131363513), progressBar (2131363515) and progress_bar (2131363517) are three
     * separate ids. Choosing by a near-match name gives a different number each time.
     */
    public static final int progress = 2131363513;
    public static final int progressBar = 2131363515;
    public static final int progress_bar = 2131363517;
    public static final int progress_circular = 2131363518;
    public static final int progress_horizontal = 2131363519;
    /**
     * Blank, assigned 2131363529. It is the only blank field between progress_horizontal
     * (2131363519) and radio (2131363530).
     */
    public static final int questionView;
    public static final int radio = 2131363530;
    /**
     * radioGroup, radio_ask_anything, radio_rename and radio_summarise are blank, with 2131363531,
     * 2131363532, 2131363534 and 2131363535. The constant radio just above holds 2131363530.
     */
    public static final int radioGroup;
    public static final int radio_ask_anything;
    public static final int radio_rename;
    public static final int radio_summarise;
    public static final int ratingBar = 2131363537;
    public static final int ratio = 2131363538;
    public static final int realZoom = 2131363544;
    public static final int rectangle = 2131363548;
    public static final int rectangleHorizontalOnly = 2131363549;
    public static final int rectangleVerticalOnly = 2131363550;
    public static final int rectangles = 2131363551;
    /**
     * recyclerView (2131363552) and recycler_view (2131363553) are adjacent but distinct. Mixing
     * them up points at the neighbouring id.
     */
    public static final int recyclerView = 2131363552;
    public static final int recycler_view = 2131363553;
    public static final int report_ad_button = 2131363561;
    public static final int report_drawn = 2131363562;
    public static final int restart = 2131363564;
    public static final int reverse = 2131363568;
    public static final int reverseSawtooth = 2131363569;
    public static final int rewarded_control_button = 2131363570;
    public static final int rewarded_control_view = 2131363571;
    public static final int right = 2131363576;
    public static final int rightToLeft = 2131363577;
    public static final int right_icon = 2131363578;
    public static final int right_side = 2131363579;
    public static final int rlAdContainer = 2131363581;
    public static final int rlContainer = 2131363590;
    public static final int rlOuterWV = 2131363598;
    /**
     * Blank, assigned 2131363633, one below the constant rootView (2131363634). The blank
     * rootViewCredits follows at 2131363636, and rootViewServerResponse is a constant at
     * 2131363638.
     */
    public static final int rootQuestionView;
    public static final int rootView = 2131363634;
    public static final int rootViewCredits;
    public static final int rootViewServerResponse = 2131363638;
    public static final int rounded = 2131363640;
    public static final int row_index_key = 2131363642;
    /**
     * Blank, assigned 2131363654, after row_index_key (2131363642) and before the constant
     * rvOptions (2131363662).
     */
    public static final int rvDocChat;
    public static final int rvOptions = 2131363662;
    public static final int rvParent = 2131363665;
    public static final int rvParentIntro = 2131363666;
    /**
     * Blank, assigned 2131363669, a few above rvParentIntro's 2131363666, and the last of the rv
     * fields.
     */
    public static final int rvQuestionsList;
    public static final int save_non_transition_alpha = 2131363721;
    public static final int save_overlay_view = 2131363722;
    public static final int sawtooth = 2131363724;
    public static final int scale = 2131363735;
    public static final int screen = 2131363738;
    public static final int scrollIndicatorDown = 2131363740;
    public static final int scrollIndicatorUp = 2131363741;
    public static final int scrollView = 2131363742;
    public static final int scrollable = 2131363744;
    public static final int search_badge = 2131363747;
    public static final int search_bar = 2131363748;
    /**
     * Blank, assigned 2131363749, which fits exactly between search_bar (2131363748) and
     * search_button (2131363750) in an otherwise constant run.
     */
    public static final int search_box;
    public static final int search_button = 2131363750;
    public static final int search_close_btn = 2131363751;
    public static final int search_edit_frame = 2131363752;
    public static final int search_go_btn = 2131363753;
    public static final int search_mag_icon = 2131363754;
    public static final int search_plate = 2131363755;
    public static final int search_src_text = 2131363758;
    public static final int search_voice_btn = 2131363760;
    public static final int secondary_button = 2131363762;
    public static final int seekbar = 2131363765;
    public static final int seekbar_value = 2131363766;
    public static final int select_dialog_listview = 2131363767;
    public static final int selected = 2131363768;
    public static final int selection_type = 2131363770;
    public static final int sharedValueSet = 2131363773;
    public static final int sharedValueUnset = 2131363774;
    public static final int shortcut = 2131363775;
    public static final int showCustom = 2131363776;
    public static final int showHome = 2131363777;
    public static final int showTitle = 2131363778;
    public static final int show_mrec_button = 2131363779;
    public static final int show_native_button = 2131363780;
    public static final int side_drawer_base_layout = 2131363781;
    public static final int side_drawer_frame_layout = 2131363782;
    public static final int side_drawer_vertical_guideline = 2131363783;
    public static final int signup_button = 2131363784;
    public static final int signup_confirm_form = 2131363785;
    public static final int signup_confirm_view = 2131363786;
    public static final int signup_form = 2131363787;
    public static final int signup_layout = 2131363790;
    public static final int signup_message = 2131363792;
    public static final int signup_view = 2131363796;
    public static final int sin = 2131363797;
    public static final int skipped = 2131363800;
    public static final int slide = 2131363801;
    public static final int slider_dots = 2131363802;
    public static final int small = 2131363807;
    public static final int snackbar_action = 2131363808;
    public static final int snackbar_text = 2131363809;
    public static final int software = 2131363812;
    public static final int south = 2131363815;
    public static final int spacer = 2131363820;
    public static final int special_effects_controller_view_tag = 2131363821;
    public static final int spherical_gl_surface_view = 2131363822;
    public static final int spinner = 2131363823;
    public static final int spline = 2131363825;
    public static final int split_action_bar = 2131363826;
    public static final int spread = 2131363830;
    public static final int spread_inside = 2131363831;
    public static final int spring = 2131363832;
    public static final int square = 2131363833;
    public static final int src_atop = 2131363834;
    public static final int src_in = 2131363835;
    public static final int src_over = 2131363836;
    public static final int standard = 2131363837;
    public static final int start = 2131363838;
    public static final int startHorizontal = 2131363839;
    public static final int startToEnd = 2131363841;
    public static final int startVertical = 2131363842;
    public static final int staticLayout = 2131363843;
    public static final int staticPostLayout = 2131363844;
    public static final int statusTitle = 2131363845;
    public static final int status_bar_latest_event_content = 2131363846;
    public static final int status_textview = 2131363847;
    public static final int stop = 2131363848;
    public static final int stretch = 2131363849;
    public static final int submenuarrow = 2131363854;
    public static final int submit_area = 2131363855;
    public static final int supportScrollUp = 2131363857;
    public static final int surface_view = 2131363858;
    public static final int svTest = 2131363861;
    public static final int switchWidget = 2131363867;
    public static final int tabMode = 2131363871;
    /**
     * The tag_ fields from here to tag_window_insets_animation_callback are consecutive,
     * 2131363879 to 2131363891. As int keys they compare by value only, so two different names
     * never collide within this run.
     */
    public static final int tag_accessibility_actions = 2131363879;
    public static final int tag_accessibility_clickable_spans = 2131363880;
    public static final int tag_accessibility_heading = 2131363881;
    public static final int tag_accessibility_pane_title = 2131363882;
    public static final int tag_on_apply_window_listener = 2131363883;
    public static final int tag_on_receive_content_listener = 2131363884;
    public static final int tag_on_receive_content_mime_types = 2131363885;
    public static final int tag_screen_reader_focusable = 2131363886;
    public static final int tag_state_description = 2131363887;
    public static final int tag_transition_group = 2131363888;
    public static final int tag_unhandled_key_event_manager = 2131363889;
    public static final int tag_unhandled_key_listeners = 2131363890;
    public static final int tag_window_insets_animation_callback = 2131363891;
    public static final int text = 2131363898;
    public static final int text2 = 2131363900;
    /**
     * Blank, assigned 2131363920, after text2 (2131363900) and before textSpacerNoButtons
     * (2131363929).
     */
    public static final int textMessage;
    public static final int textSpacerNoButtons = 2131363929;
    public static final int textSpacerNoTitle = 2131363930;
    /**
     * Blank, assigned 2131363934. textView3, two below it, is a separate constant at 2131363936,
     * so the digit suffix does not mark a sibling series.
     */
    public static final int textView;
    public static final int textView3 = 2131363936;
    public static final int textWatcher = 2131363945;
    /**
     * text_ask_anything, text_rename and text_summarise are blank, with 2131363949, 2131363967 and
     * 2131363974. Constants such as text_heading_1 and text_input_end_icon fall in between.
     */
    public static final int text_ask_anything;
    /**
     * text_heading_1 through text_heading_3 are consecutive constants, 2131363957 to 2131363959.
     */
    public static final int text_heading_1 = 2131363957;
    public static final int text_heading_2 = 2131363958;
    public static final int text_heading_3 = 2131363959;
    public static final int text_input_end_icon = 2131363961;
    public static final int text_input_error_icon = 2131363962;
    public static final int text_input_start_icon = 2131363963;
    public static final int text_rename;
    public static final int text_summarise;
    public static final int textinput_counter = 2131363984;
    public static final int textinput_error = 2131363985;
    public static final int textinput_helper_text = 2131363986;
    public static final int textinput_placeholder = 2131363987;
    public static final int textinput_prefix_text = 2131363988;
    public static final int textinput_suffix_text = 2131363989;
    public static final int texture_view = 2131363990;
    public static final int time = 2131363992;
    public static final int title = 2131363993;
    public static final int titleDividerNoCustom = 2131363994;
    public static final int titleTextView = 2131363995;
    public static final int title_template = 2131363997;
    public static final int toggle = 2131364001;
    public static final int toolbar = 2131364003;
    public static final int toolbarLine = 2131364004;
    /**
     * Blank, assigned 2131364008, one below the constant top (2131364009).
     */
    public static final int tooltip_text;
    public static final int top = 2131364009;
    public static final int topPanel = 2131364012;
    public static final int touch_outside = 2131364016;
    public static final int transitionToEnd = 2131364017;
    public static final int transitionToStart = 2131364018;
    public static final int transition_clip = 2131364019;
    public static final int transition_current_scene = 2131364020;
    public static final int transition_image_transform = 2131364021;
    public static final int transition_layout_save = 2131364022;
    public static final int transition_pause_alpha = 2131364023;
    public static final int transition_position = 2131364024;
    public static final int transition_scene_layoutid_cache = 2131364025;
    public static final int transition_transform = 2131364026;
    public static final int triangle = 2131364027;
    public static final int tvActionBarSubtext = 2131364030;
    public static final int tvActionbarTitle = 2131364031;
    public static final int tvAd = 2131364032;
    public static final int tvAdLabel = 2131364033;
    public static final int tvCTA = 2131364044;
    public static final int tvClickHere = 2131364055;
    public static final int tvCompany = 2131364060;
    public static final int tvError = 2131364092;
    public static final int tvGoToPdf = 2131364100;
    public static final int tvHeading = 2131364104;
    public static final int tvHome = 2131364107;
    /**
     * Blank, assigned 2131364114, between tvHome (2131364107) and tvIntroText (2131364116).
     */
    public static final int tvInfo;
    public static final int tvIntroText = 2131364116;
    public static final int tvLabel1 = 2131364118;
    public static final int tvLabel2 = 2131364119;
    public static final int tvMandatory = 2131364129;
    public static final int tvMessage;
    public static final int tvPoweredBy = 2131364161;
    public static final int tvProfileBottomCard = 2131364165;
    /**
     * tvRate1 through tvRate5 are consecutive, 2131364169 to 2131364173, so here tvRate1 + 4 does
     * equal tvRate5. That is a property of these values, not of numbered names in general.
     */
    public static final int tvRate1 = 2131364169;
    public static final int tvRate2 = 2131364170;
    public static final int tvRate3 = 2131364171;
    public static final int tvRate4 = 2131364172;
    public static final int tvRate5 = 2131364173;
    /**
     * Text ordering of the suffix breaks arithmetic here. tvRating0 is 2131364174, and tvRating0 +
     * 10 gives 2131364184, which is tvRating9. tvRating10 actually sits at 2131364176, between
     * tvRating1 and tvRating2.
     */
    public static final int tvRating0 = 2131364174;
    public static final int tvRating1 = 2131364175;
    public static final int tvRating10 = 2131364176;
    public static final int tvRating2 = 2131364177;
    public static final int tvRating3 = 2131364178;
    public static final int tvRating4 = 2131364179;
    public static final int tvRating5 = 2131364180;
    public static final int tvRating6 = 2131364181;
    public static final int tvRating7 = 2131364182;
    public static final int tvRating8 = 2131364183;
    public static final int tvRating9 = 2131364184;
    public static final int tvReferBottomCard = 2131364186;
    public static final int tvSubHeading = 2131364213;
    /**
     * tvSummary, tvTitle, tvTryAgainApiCall and tvTyping are blank, with 2131364218, 2131364228,
     * 2131364239 and 2131364241.
     */
    public static final int tvSummary;
    public static final int tvTitle;
    public static final int tvTryAgainApiCall;
    public static final int tvTyping;
    /**
     * The two premium-button fields are blank, with consecutive values 2131364260 and 2131364261.
     * The one ending in _ai is the higher of the pair.
     */
    public static final int tv_buy_premium_btn;
    public static final int tv_buy_premium_btn_ai;
    public static final int tv_credit_per_usage;
    public static final int tv_document_name;
    public static final int tv_mironor_ai;
    /**
     * tv_message (2131364318) is a constant and tvMessage (2131364130) is a blank final. They are
     * different numbers, and only tv_message can be a switch case label.
     */
    public static final int tv_message = 2131364318;
    public static final int tv_question_asked_by_user;
    public static final int tv_remaining_credits;
    public static final int tv_rename;
    /**
     * tv_suggested_file_name (2131364407) is a constant, and tv_suggested_server_name, one line
     * below, is blank with the next value, 2131364408.
     */
    public static final int tv_suggested_file_name = 2131364407;
    public static final int tv_suggested_server_name;
    /**
     * tv_title is a constant at 2131364413, while tvTitle is blank with 2131364228. The underscore
     * changes both the value and how callers read it.
     */
    public static final int tv_title = 2131364413;
    public static final int unchecked = 2131364439;
    public static final int uniform = 2131364441;
    public static final int unknown = 2131364442;
    public static final int unlabeled = 2131364443;
    public static final int up = 2131364444;
    public static final int useLogo = 2131364447;
    public static final int user_pool_sign_in_view_id = 2131364451;
    public static final int vertical = 2131364460;
    public static final int vertical_only = 2131364461;
    public static final int videoView = 2131364462;
    public static final int video_decoder_gl_surface_view = 2131364463;
    /**
     * Blank, assigned 2131364476, which sits between video_decoder_gl_surface_view (2131364463)
     * and view_offset_helper (2131364491).
     */
    public static final int view_buffer;
    public static final int view_offset_helper = 2131364491;
    public static final int view_pager = 2131364493;
    public static final int view_question = 2131364497;
    public static final int view_transition = 2131364503;
    public static final int view_tree_lifecycle_owner = 2131364504;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364505;
    public static final int view_tree_saved_state_registry_owner = 2131364506;
    public static final int view_tree_view_model_store_owner = 2131364507;
    public static final int visible = 2131364509;
    public static final int visible_removing_fragment_view_tag = 2131364510;
    public static final int webView = 2131364519;
    public static final int west = 2131364520;
    public static final int when_playing = 2131364521;
    public static final int why_this_ad_back_button = 2131364523;
    public static final int why_this_ad_layout = 2131364524;
    public static final int wide = 2131364525;
    public static final int withText = 2131364526;
    public static final int with_icon = 2131364527;
    public static final int withinBounds = 2131364528;
    /**
     * workerId, workerStatus and workerTag are consecutive constants, 2131364529 to 2131364531.
     */
    public static final int workerId = 2131364529;
    public static final int workerStatus = 2131364530;
    public static final int workerTag = 2131364531;
    public static final int wrap = 2131364532;
    public static final int wrap_content = 2131364533;
    public static final int wrap_content_constrained = 2131364534;
    public static final int wta_image_view = 2131364536;
    public static final int wvData = 2131364537;
    public static final int x_left = 2131364538;
    public static final int x_right = 2131364539;
    public static final int youtube_player_view = 2131364540;
    /**
     * Every literal in this class lies between ALT's 2131361792 and this 2131364542, a spread of
     * 2750. Subtracting two of these ids to compare them cannot overflow an int. Each value is
     * positive and sits 16119105 below Integer.MAX_VALUE at most.
     */
    public static final int zoom = 2131364542;

    // Assigned at class init, so these ids are not compile-time constants.
    static {
        // The static block must assign every blank final declared above exactly once. Leaving one
        // out, or assigning one twice, is a compile error under Java's definite-assignment rules.
        // Here each blank field gets one assignment, in the same order as its declaration.
        audioBtn = 2131361984;
        btChatResp = 2131362048;
        btSummarize = 2131362051;
        btUserChat = 2131362052;
        btnCancel = 2131362063;
        btnDelete = 2131362075;
        btnDownload = 2131362077;
        // Pairs with btnGo (2131362083). This value is one lower, but because it is set here, a
        // caller comparing against it reads the field at run time instead of using an inlined
        // literal.
        btnGetCredits = 2131362082;
        btnProceed = 2131362100;
        btn_ask_question = 2131362137;
        btn_try_mironor_ai = 2131362175;
        cardViewDocName = 2131362200;
        cardViewQuestion = 2131362201;
        cl_options_root_view = 2131362263;
        copyBtn = 2131362320;
        cv_rename_view = 2131362370;
        cv_root_layout_questions = 2131362371;
        design_bottom_sheet = 2131362401;
        divider = 2131362417;
        dragHandle = 2131362440;
        errorView = 2131362472;
        ic_bot_user_question = 2131362715;
        ic_cancel_mironor_ai_chat = 2131362718;
        ic_cancel_mironor_ai_options = 2131362719;
        ic_cancel_start_mironor_ai = 2131362720;
        ic_mironor_ai_credits = 2131362725;
        ic_placeholder = 2131362727;
        icon_ask_anything = 2131362746;
        icon_rename = 2131362753;
        icon_summarise = 2131362754;
        imageView = 2131362761;
        img_ai_loading_animation = 2131362785;
        img_info_loading = 2131362795;
        iv_mic = 2131362961;
        // The assignment follows declaration order rather than name order, matching the field's
        // position between iv_mic and label_privac_policy above.
        mironor_ai_btn = 2131363012;
        label_privac_policy = 2131363026;
        mainContainer = 2131363265;
        pb_credits = 2131363472;
        questionView = 2131363529;
        radioGroup = 2131363531;
        radio_ask_anything = 2131363532;
        radio_rename = 2131363534;
        radio_summarise = 2131363535;
        rootQuestionView = 2131363633;
        rootViewCredits = 2131363636;
        rvDocChat = 2131363654;
        rvQuestionsList = 2131363669;
        search_box = 2131363749;
        textMessage = 2131363920;
        textView = 2131363934;
        text_ask_anything = 2131363949;
        text_rename = 2131363967;
        text_summarise = 2131363974;
        tooltip_text = 2131364008;
        tvInfo = 2131364114;
        tvMessage = 2131364130;
        tvSummary = 2131364218;
        tvTitle = 2131364228;
        tvTryAgainApiCall = 2131364239;
        tvTyping = 2131364241;
        tv_buy_premium_btn = 2131364260;
        tv_buy_premium_btn_ai = 2131364261;
        tv_credit_per_usage = 2131364277;
        tv_document_name = 2131364283;
        tv_mironor_ai = 2131364309;
        tv_question_asked_by_user = 2131364359;
        tv_remaining_credits = 2131364378;
        tv_rename = 2131364380;
        tv_suggested_server_name = 2131364408;
        // Within this block the assigned values rise strictly, from 2131361984 to 2131364476. Each
        // assignment is an independent literal and nothing here reads another field, so reordering
        // the lines would not change any result.
        view_buffer = 2131364476;
    }
}
