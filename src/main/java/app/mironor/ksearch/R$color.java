/*
 * Maps colour resource names to int IDs, which resource lookups take as keys. Each member is a
 * public static final int with no methods and no mutable state. A caller reads a field and passes
 * its value to the platform's colour lookup, which returns the actual colour. Because each field
 * is a compile-time constant, the Java compiler copies its value into every class that reads it,
 * so a changed value reaches that caller only after the caller is recompiled. Fields appear in
 * ASCII name order, and their values rise in that same order, from 0x7f060000 to 0x7f06067e.
 */
package app.mironor.ksearch;

/**
 * Declared final, so no subclass can add or hide constants. No constructor is written, so Java
 * supplies a default one, but every member is static and an instance would carry nothing. Callers
 * reach the fields through the class name. Java identifiers are case-sensitive. That matters
 * further down, where several pairs of fields differ only in letter case and still hold different
 * IDs.
 */
public final class R$color {
  /**
   * Holds the lowest value in the class. Every value here shares the upper 16 bits 0x7f06 and
   * differs only in the low 16 bits, which run from 0x0000 here to 0x067e at the last field. In
   * the platform's resource ID layout, the top byte is the package, the next byte is the resource
   * type and the low half is the entry. So all of these fields sit in one package and one type,
   * and only the entry part tells them apart.
   */
  public static final int AlertDialogNegativeTextColor = 0x7f060000;

  /**
   * Sorts right after the Negative field because 'N' (0x4e) comes before 'P' (0x50), which gives
   * entries 0x0000 and 0x0001. Both names start with an uppercase letter, so they come ahead of
   * every abc_ field. ASCII puts uppercase letters (0x41 to 0x5a) before lowercase ones (0x61 to
   * 0x7a), and this class is sorted by those codes, not by a case-blind alphabet.
   */
  public static final int AlertDialogPositiveTextColor = 0x7f060001;

  /**
   * Where two names differ only in a _dark or _light ending, the _dark one always sorts first,
   * since 'd' comes before 'l'. It therefore takes the lower ID: here the dark field gets entry
   * 0x0002 and the light field 0x0003. The same pattern repeats through the class, for example at
   * background_floating_material_dark (0x3d) and _light (0x3e).
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;

  /**
   * The borderless field comes before abc_btn_colored_text_material because after the shared text
   * abc_btn_colored_ the next letters are 'b' and 't', and 'b' sorts first. That gives entries
   * 0x0004 and 0x0005. Placement depends only on character codes, so renaming a field in the
   * resources can renumber its neighbours.
   */
  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;

  public static final int abc_btn_colored_text_material = 0x7f060005;

  public static final int abc_color_highlight_material = 0x7f060006;

  public static final int abc_decor_view_status_guard = 0x7f060007;

  public static final int abc_decor_view_status_guard_light = 0x7f060008;

  public static final int abc_hint_foreground_material_dark = 0x7f060009;

  public static final int abc_hint_foreground_material_light = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;

  public static final int abc_primary_text_material_dark = 0x7f06000d;

  public static final int abc_primary_text_material_light = 0x7f06000e;

  /**
   * When one name is a whole prefix of another, the shorter one sorts first. So
   * abc_search_url_text takes entry 0x000f, and its _normal, _pressed and _selected variants
   * follow at 0x0010, 0x0011 and 0x0012. The variants then order among themselves by their first
   * differing letter: n, p, s.
   */
  public static final int abc_search_url_text = 0x7f06000f;

  public static final int abc_search_url_text_normal = 0x7f060010;

  public static final int abc_search_url_text_pressed = 0x7f060011;

  public static final int abc_search_url_text_selected = 0x7f060012;

  public static final int abc_secondary_text_material_dark = 0x7f060013;

  public static final int abc_secondary_text_material_light = 0x7f060014;

  public static final int abc_tint_btn_checkable = 0x7f060015;

  public static final int abc_tint_default = 0x7f060016;

  public static final int abc_tint_edittext = 0x7f060017;

  public static final int abc_tint_seek_thumb = 0x7f060018;

  public static final int abc_tint_spinner = 0x7f060019;

  public static final int abc_tint_switch_track = 0x7f06001a;

  public static final int accent_material_dark = 0x7f06001b;

  public static final int accent_material_light = 0x7f06001c;

  public static final int actionBarMenuBg = 0x7f06001d;

  public static final int actionBarMenuItem = 0x7f06001e;

  /**
   * The four ad_ fields run from entry 0x001f to 0x0022 without a break, but the next field in
   * this class jumps to 0x0024. Values skip numbers in many places, such as 0x003e to 0x0040 and
   * 0x0045 to 0x004d. A field's ID cannot be reached by adding 1 to the ID of the field before it;
   * each must be read by name.
   */
  public static final int ad_bg = 0x7f06001f;

  public static final int ad_click_here_bg = 0x7f060020;

  public static final int ad_click_here_link = 0x7f060021;

  public static final int ad_click_here_text = 0x7f060022;

  /**
   * These two names share the prefix androidx_core_, and 'r' sorts before 's', so the ripple field
   * takes entry 0x0024 ahead of the secondary-text field at 0x0025. Name order alone sets the
   * numbering, not any grouping by library or purpose.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060024;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060025;

  /**
   * This prefix group runs from entry 0x0026 to 0x003c without a break. Within it, mixed-case
   * suffixes still sort by character code. adBadgeTextColor (0x26) comes before
   * adControlbutton_brightBlueColor (0x27) because 'B' comes before 'C'. The latter comes before
   * brand_color (0x28) because 'a' comes before 'b'.
   */
  public static final int applovin_sdk_adBadgeTextColor = 0x7f060026;

  public static final int applovin_sdk_adControlbutton_brightBlueColor = 0x7f060027;

  public static final int applovin_sdk_brand_color = 0x7f060028;

  public static final int applovin_sdk_brand_color_dark = 0x7f060029;

  public static final int applovin_sdk_checkmarkColor = 0x7f06002a;

  public static final int applovin_sdk_ctaButtonColor = 0x7f06002b;

  public static final int applovin_sdk_ctaButtonPressedColor = 0x7f06002c;

  public static final int applovin_sdk_disclosureButtonColor = 0x7f06002d;

  public static final int applovin_sdk_grayColor = 0x7f06002e;

  public static final int applovin_sdk_greenColor = 0x7f06002f;

  public static final int applovin_sdk_highlightListItemColor = 0x7f060030;

  public static final int applovin_sdk_highlightTextColor = 0x7f060031;

  public static final int applovin_sdk_listViewBackground = 0x7f060032;

  public static final int applovin_sdk_listViewSectionTextColor = 0x7f060033;

  public static final int applovin_sdk_orangeColor = 0x7f060034;

  public static final int applovin_sdk_starColor = 0x7f060035;

  public static final int applovin_sdk_switchThumbColor = 0x7f060036;

  public static final int applovin_sdk_switchTrackDisabledColor = 0x7f060037;

  public static final int applovin_sdk_textColorPrimary = 0x7f060038;

  /**
   * textColorPrimaryDark sorts after textColorPrimary because the shorter name is its prefix,
   * giving entries 0x0038 and 0x0039. textColorSecondaryDark follows at 0x003a, since 'S' comes
   * after 'P'.
   */
  public static final int applovin_sdk_textColorPrimaryDark = 0x7f060039;

  public static final int applovin_sdk_textColorSecondaryDark = 0x7f06003a;

  public static final int applovin_sdk_warningColor = 0x7f06003b;

  public static final int applovin_sdk_xmarkColor = 0x7f06003c;

  public static final int background_floating_material_dark = 0x7f06003d;

  public static final int background_floating_material_light = 0x7f06003e;

  public static final int background_material_dark = 0x7f060040;

  public static final int background_material_light = 0x7f060041;

  /**
   * bgColor takes entry 0x0042 and comes before bg_blocker_ad at 0x0045. After the shared letters
   * bg, the next characters are 'C' (0x43) and '_' (0x5f), and the lower code sorts first. An
   * underscore sorts after every uppercase letter but before every lowercase one, which explains
   * many placements in this class.
   */
  public static final int bgColor = 0x7f060042;

  public static final int bg_blocker_ad = 0x7f060045;

  public static final int bg_fragment = 0x7f06004d;

  public static final int biometric_error_color = 0x7f06005d;

  /**
   * black takes entry 0x005e and black_151515 takes 0x0060. The hex-like digits are only part of
   * the name; the field's value is a resource ID, not the colour 0x151515. The colour itself comes
   * from passing this int to the platform's resource lookup. The same holds for every field whose
   * name carries a string of hex-like digits.
   */
  public static final int black = 0x7f06005e;

  public static final int black_151515 = 0x7f060060;

  public static final int black_1C1B1F = 0x7f060062;

  public static final int black_3F3F3F = 0x7f060063;

  public static final int black_6F7072 = 0x7f060064;

  public static final int blue_006767 = 0x7f060067;

  public static final int blue_025B82 = 0x7f060068;

  /**
   * brandColor (0x006c) is a prefix of brandColorThemeSafe (0x006d), so it sorts first. Both come
   * before bright_foreground_disabled_material_dark (0x006e), because after br the next letters
   * are 'a' and 'i'.
   */
  public static final int brandColor = 0x7f06006c;

  public static final int brandColorThemeSafe = 0x7f06006d;

  /**
   * Six fields follow, each combining a state (disabled, inverse, or none) with a dark or light
   * ending. Entries run 0x006e to 0x0073. Within each state the _dark field comes first, and the
   * state names order as disabled, inverse, then the bare bright_foreground_material pair. The
   * bare pair sorts last because 'm' of material comes after 'd' and 'i'.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06006e;

  public static final int bright_foreground_disabled_material_light = 0x7f06006f;

  public static final int bright_foreground_inverse_material_dark = 0x7f060070;

  public static final int bright_foreground_inverse_material_light = 0x7f060071;

  public static final int bright_foreground_material_dark = 0x7f060072;

  public static final int bright_foreground_material_light = 0x7f060073;

  public static final int browser_actions_bg_grey = 0x7f060074;

  public static final int browser_actions_divider_color = 0x7f060075;

  public static final int browser_actions_text_color = 0x7f060076;

  public static final int browser_actions_title_color = 0x7f060077;

  public static final int button_material_dark = 0x7f06007a;

  public static final int button_material_light = 0x7f06007b;

  public static final int call_notification_answer_color = 0x7f06007d;

  public static final int call_notification_decline_color = 0x7f06007e;

  public static final int card_view_bg = 0x7f060082;

  public static final int cardview_dark_background = 0x7f060084;

  public static final int cardview_light_background = 0x7f060085;

  public static final int cardview_shadow_end_color = 0x7f060086;

  public static final int cardview_shadow_start_color = 0x7f060087;

  /**
   * colorAccent (0x008b) and colorAccentTheme (0x008c) come before every color_ field because 'A'
   * (0x41) sorts before '_' (0x5f) at the sixth character. Code should not assume that names
   * sharing the word color form one block of IDs.
   */
  public static final int colorAccent = 0x7f06008b;

  public static final int colorAccentTheme = 0x7f06008c;

  /**
   * color_000000 (0x008d) and color_00000000 (0x008e) hold distinct IDs even though both names
   * consist of zeros. The shorter name is a prefix of the longer one, so it sorts first. Choosing
   * one field over the other chooses a different resource entry; what colour each resolves to is
   * decided in the resources.
   */
  public static final int color_000000 = 0x7f06008d;

  public static final int color_00000000 = 0x7f06008e;

  public static final int color_000080 = 0x7f06008f;

  public static final int color_00A14B = 0x7f060090;

  public static final int color_00AD002 = 0x7f060091;

  public static final int color_00BCD4 = 0x7f060092;

  public static final int color_00FFFFFF = 0x7f060093;

  public static final int color_01A171 = 0x7f060094;

  public static final int color_02C044 = 0x7f060095;

  public static final int color_046E66 = 0x7f060096;

  /**
   * color_046f66 differs from color_046E66 only in letter case, yet it is a separate constant:
   * entry 0x0097 against 0x0096. Java treats the two names as unrelated, so swapping one for the
   * other changes which resource is looked up. The same holds for color_418DFF and color_418dff
   * (0x00d3 and 0x00d4) and for color_471B12 and color_471b12 (0x00da and 0x00db).
   */
  public static final int color_046f66 = 0x7f060097;

  public static final int color_0764CA = 0x7f060098;

  public static final int color_098660 = 0x7f060099;

  public static final int color_121212 = 0x7f06009a;

  public static final int color_121212_99t = 0x7f06009b;

  public static final int color_12FFFFFF = 0x7f06009c;

  public static final int color_151219 = 0x7f06009d;

  public static final int color_152F55 = 0x7f06009e;

  public static final int color_160c0c = 0x7f06009f;

  public static final int color_171E1A = 0x7f0600a0;

  public static final int color_19B788 = 0x7f0600a2;

  public static final int color_1A1F24 = 0x7f0600a4;

  public static final int color_1A241E = 0x7f0600a5;

  public static final int color_1B1615 = 0x7f0600a6;

  public static final int color_1C1C1C = 0x7f0600a8;

  public static final int color_1E1E1E = 0x7f0600a9;

  public static final int color_1a1a1a = 0x7f0600aa;

  public static final int color_1d0023 = 0x7f0600ab;

  public static final int color_202020 = 0x7f0600ac;

  public static final int color_242424 = 0x7f0600ad;

  public static final int color_252525 = 0x7f0600ae;

  public static final int color_253746 = 0x7f0600af;

  public static final int color_282828 = 0x7f0600b0;

  public static final int color_28292D = 0x7f0600b1;

  public static final int color_292A2B = 0x7f0600b2;

  public static final int color_2A0A55 = 0x7f0600b3;

  public static final int color_2A3E33 = 0x7f0600b4;

  public static final int color_2B3A51 = 0x7f0600b5;

  public static final int color_2BA561 = 0x7f0600b6;

  public static final int color_2DA061 = 0x7f0600b8;

  public static final int color_2E2E2E = 0x7f0600b9;

  public static final int color_2FBD6F = 0x7f0600ba;

  public static final int color_2b1617 = 0x7f0600bb;

  public static final int color_2b3990 = 0x7f0600bc;

  public static final int color_2bed9b = 0x7f0600bd;

  public static final int color_2c2c2c = 0x7f0600be;

  public static final int color_2c48ae = 0x7f0600bf;

  /**
   * color_2da061 takes entry 0x00c0, eight places after color_2DA061 at 0x00b8, even though the
   * names differ only in case. At the second character of the suffix, 'D' sorts before 'E' and
   * 'F', while 'd' sorts after them and after 'b' and 'c'. So color_2E2E2E, color_2FBD6F and the
   * color_2b and color_2c fields fall between the two.
   */
  public static final int color_2da061 = 0x7f0600c0;

  public static final int color_2e2e2e = 0x7f0600c1;

  public static final int color_3172F6 = 0x7f0600c2;

  public static final int color_323028 = 0x7f0600c3;

  /**
   * color_33000000 (0x00c4) sorts before color_333 (0x00c5). After the shared text color_33, the
   * next characters are '0' and '3', and '0' comes first. Length does not decide order unless one
   * name is a whole prefix of the other.
   */
  public static final int color_33000000 = 0x7f0600c4;

  public static final int color_333 = 0x7f0600c5;

  public static final int color_344BF2 = 0x7f0600c6;

  public static final int color_3565A9 = 0x7f0600c7;

  public static final int color_3575D4 = 0x7f0600c8;

  public static final int color_363636 = 0x7f0600c9;

  public static final int color_373F48 = 0x7f0600ca;

  public static final int color_383838 = 0x7f0600cb;

  public static final int color_383B40 = 0x7f0600cc;

  public static final int color_3C4043 = 0x7f0600cd;

  public static final int color_3E2B2C = 0x7f0600ce;

  public static final int color_3E3E3E = 0x7f0600cf;

  public static final int color_3F4043 = 0x7f0600d0;

  public static final int color_3a3838 = 0x7f0600d1;

  public static final int color_3b1890 = 0x7f0600d2;

  public static final int color_418DFF = 0x7f0600d3;

  public static final int color_418dff = 0x7f0600d4;

  public static final int color_42464D = 0x7f0600d5;

  public static final int color_42A736 = 0x7f0600d6;

  public static final int color_445cb6 = 0x7f0600d7;

  public static final int color_45484c = 0x7f0600d8;

  public static final int color_464448 = 0x7f0600d9;

  public static final int color_471B12 = 0x7f0600da;

  public static final int color_471b12 = 0x7f0600db;

  public static final int color_474444 = 0x7f0600dc;

  public static final int color_4892FF = 0x7f0600dd;

  public static final int color_4E00B0 = 0x7f0600de;

  public static final int color_4E91EC = 0x7f0600df;

  public static final int color_4F4444 = 0x7f0600e0;

  public static final int color_4a_4a_4a = 0x7f0600e1;

  public static final int color_4e4e4e = 0x7f0600e2;

  public static final int color_533e0d = 0x7f0600e3;

  public static final int color_5499FF = 0x7f0600e4;

  public static final int color_555252 = 0x7f0600e5;

  public static final int color_57585c = 0x7f0600e6;

  public static final int color_5A18B1 = 0x7f0600e8;

  public static final int color_636363 = 0x7f0600e9;

  public static final int color_651EC3 = 0x7f0600ea;

  public static final int color_656262 = 0x7f0600eb;

  public static final int color_657AFF = 0x7f0600ec;

  public static final int color_66000000 = 0x7f0600ed;

  public static final int color_6F7070 = 0x7f0600ef;

  public static final int color_6a6464 = 0x7f0600f0;

  public static final int color_6d6d6d = 0x7f0600f1;

  public static final int color_707070 = 0x7f0600f2;

  public static final int color_72C3AA = 0x7f0600f3;

  public static final int color_754c7d = 0x7f0600f4;

  public static final int color_787880 = 0x7f0600f5;

  public static final int color_7A736D = 0x7f0600f6;

  public static final int color_7C0202 = 0x7f0600f7;

  public static final int color_84B5FF = 0x7f0600f8;

  public static final int color_8BD7FF = 0x7f0600f9;

  public static final int color_8C4548 = 0x7f0600fa;

  public static final int color_939393 = 0x7f0600fb;

  public static final int color_9429FF = 0x7f0600fc;

  /**
   * color_99000000 and color_99FFFFFF take consecutive entries 0x00fd and 0x00fe. At the third
   * character, '0' (0x30) sorts before 'F' (0x46). The values are IDs, so nothing about opacity or
   * shade can be read from the int itself.
   */
  public static final int color_99000000 = 0x7f0600fd;

  public static final int color_99FFFFFF = 0x7f0600fe;

  public static final int color_A19C9C = 0x7f0600ff;

  public static final int color_A42115 = 0x7f060101;

  public static final int color_A6A19C9C = 0x7f060102;

  public static final int color_A6FFFFFF = 0x7f060103;

  public static final int color_A7A8AC = 0x7f060104;

  public static final int color_AAAAAA = 0x7f060105;

  public static final int color_ADADAD = 0x7f060106;

  public static final int color_ADCAC0 = 0x7f060107;

  public static final int color_BDEBDD = 0x7f060108;

  public static final int color_BEBEC0 = 0x7f060109;

  public static final int color_C34549 = 0x7f06010a;

  public static final int color_C7CDDE = 0x7f06010b;

  public static final int color_C8C8C8 = 0x7f06010c;

  public static final int color_C9C7CB = 0x7f06010d;

  public static final int color_C9C9C9 = 0x7f06010e;

  public static final int color_CAD1FF = 0x7f060110;

  public static final int color_CEA9FF = 0x7f060111;

  public static final int color_D0B3F6 = 0x7f060112;

  public static final int color_D2B5F9 = 0x7f060113;

  public static final int color_D4605C = 0x7f060114;

  public static final int color_D48035 = 0x7f060115;

  /**
   * color_DD000000 (0x0117) and color_DD284A (0x0118) are neighbours because '0' comes before '2'
   * at the third character. color_DDDDDD (0x0119) and color_DDFFFFFF (0x011a) follow because 'D'
   * and 'F' come after digits. The gap from 0x0115 to 0x0117 just before this field is one more
   * case where IDs are not consecutive.
   */
  public static final int color_DD000000 = 0x7f060117;

  public static final int color_DD284A = 0x7f060118;

  public static final int color_DDDDDD = 0x7f060119;

  public static final int color_DDFFFFFF = 0x7f06011a;

  public static final int color_DFE1E8 = 0x7f06011b;

  public static final int color_E23123 = 0x7f06011d;

  public static final int color_E3554D = 0x7f06011e;

  public static final int color_E6E6E6 = 0x7f06011f;

  public static final int color_E6F7EE = 0x7f060120;

  public static final int color_EAF8FF = 0x7f060121;

  public static final int color_EBEBEC = 0x7f060122;

  public static final int color_EBF1F1F1 = 0x7f060123;

  public static final int color_EE000000 = 0x7f060124;

  public static final int color_EEFFFFFF = 0x7f060125;

  public static final int color_F024DF = 0x7f060127;

  public static final int color_F0F7FF = 0x7f060128;

  public static final int color_F16F11 = 0x7f060129;

  public static final int color_F1F1F3 = 0x7f06012a;

  public static final int color_F3F2F2 = 0x7f06012b;

  public static final int color_F3F3FF = 0x7f06012c;

  public static final int color_F4F8FD = 0x7f06012d;

  public static final int color_F5DD00 = 0x7f06012e;

  public static final int color_F5F5FF = 0x7f06012f;

  public static final int color_F8FFF8 = 0x7f060130;

  public static final int color_F8d4db = 0x7f060131;

  public static final int color_F9FBFF = 0x7f060132;

  public static final int color_F9FFFD = 0x7f060133;

  public static final int color_FD5C62 = 0x7f060134;

  public static final int color_FEBEC0 = 0x7f060135;

  public static final int color_FEF7E5 = 0x7f060136;

  public static final int color_FEFFFE = 0x7f060137;

  /**
   * color_FFE5E6 jumps from 0x0137 at the field before to 0x013b. The run from here to
   * color_FFFFFF (0x0142) is the last of the uppercase-led suffixes. color_a1a1a1 follows at
   * 0x0143 because any lowercase letter sorts after every digit and uppercase letter.
   */
  public static final int color_FFE5E6 = 0x7f06013b;

  public static final int color_FFEEED = 0x7f06013c;

  public static final int color_FFF5F = 0x7f06013d;

  public static final int color_FFFCFC = 0x7f06013e;

  public static final int color_FFFDF9 = 0x7f06013f;

  public static final int color_FFFEEF = 0x7f060140;

  public static final int color_FFFFFE = 0x7f060141;

  public static final int color_FFFFFF = 0x7f060142;

  public static final int color_a1a1a1 = 0x7f060143;

  /**
   * color_action_bar_bg (0x0144) follows color_a1a1a1 (0x0143) because '1' comes before 'c' at the
   * second character of the suffix. color_action_bar_bg_posters follows at 0x0145 because the
   * shorter name is its prefix.
   */
  public static final int color_action_bar_bg = 0x7f060144;

  public static final int color_action_bar_bg_posters = 0x7f060145;

  public static final int color_ad_fragment_text_highlighted = 0x7f060147;

  public static final int color_b99cff = 0x7f060151;

  public static final int color_bf707070 = 0x7f060157;

  public static final int color_border_creation = 0x7f060190;

  /**
   * color_c34549 (0x019f) and color_C34549 (0x010a) are 0x95, or 149, entries apart. Every name
   * that starts color_ followed by a digit or uppercase letter sorts before any name that starts
   * color_ followed by a lowercase letter. Case twins can therefore sit far apart, and no fixed
   * offset turns one into the other.
   */
  public static final int color_c34549 = 0x7f06019f;

  public static final int color_c4c4c4 = 0x7f0601a0;

  public static final int color_compress_nudge = 0x7f0601af;

  public static final int color_dc8708 = 0x7f0601bb;

  public static final int color_drag_handle = 0x7f0601ca;

  public static final int color_e1e1e1 = 0x7f0601cb;

  public static final int color_e6f2ff = 0x7f0601cc;

  public static final int color_eeeeee = 0x7f0601ce;

  public static final int color_error_screem_heading_text = 0x7f0601d0;

  public static final int color_error_screen_content_text = 0x7f0601d1;

  public static final int color_error_screen_subheading_text = 0x7f0601d2;

  /**
   * color_f3f2f2 (0x01d3) is a different constant from color_F3F2F2 (0x012b). The same split
   * separates color_f8fff8 (0x01d7) from color_F8FFF8 (0x0130). Code that builds field names from
   * a hex string, or compares them without regard to case, would pick the wrong entry in one of
   * the two cases.
   */
  public static final int color_f3f2f2 = 0x7f0601d3;

  public static final int color_f6fffe = 0x7f0601d4;

  public static final int color_f7f8ff = 0x7f0601d5;

  public static final int color_f8f8f8 = 0x7f0601d6;

  public static final int color_f8fff8 = 0x7f0601d7;

  public static final int color_fcfcfc = 0x7f0601d8;

  public static final int color_fdeded = 0x7f0601d9;

  public static final int color_fdf2f2 = 0x7f0601da;

  public static final int color_ff59a9ff = 0x7f0601dd;

  public static final int color_ffd15c = 0x7f0601de;

  public static final int color_ffe6ff = 0x7f0601df;

  public static final int color_fff6f4 = 0x7f0601e0;

  /**
   * From color_for_you_video_chip (0x01e3) onward, the color_ fields have descriptive suffixes.
   * Their IDs rise in larger steps: 0x01e9, then 0x020c, 0x020d, 0x0219 and 0x021c. These jumps
   * are part of the numbering and carry no meaning the code relies on.
   */
  public static final int color_for_you_video_chip = 0x7f0601e3;

  public static final int color_hyper_link = 0x7f0601e9;

  public static final int color_night_highlighted_text = 0x7f06020c;

  public static final int color_night_text = 0x7f06020d;

  /**
   * The selected_dot field (0x0219) sorts before the unselected_dot field (0x021c) because 's'
   * comes before 'u'. The values are three apart, not one, so neither can be computed from the
   * other.
   */
  public static final int color_notification_progress_selected_dot = 0x7f060219;

  public static final int color_notification_progress_unselected_dot = 0x7f06021c;

  public static final int color_red_icon = 0x7f060237;

  public static final int color_sub_text_ad_banner = 0x7f060262;

  public static final int color_surface_list_view = 0x7f060266;

  public static final int color_text_ad_banner = 0x7f06026a;

  public static final int color_text_posters_app = 0x7f06027c;

  public static final int color_text_posters_app_2 = 0x7f06027d;

  public static final int color_theme_indicator = 0x7f060286;

  /**
   * These fields share one prefix and run without a break from entry 0x0296 to 0x02a5. Within the
   * group, button_background_color takes 0x0297, and its _disabled and _pressed variants take
   * 0x0298 and 0x0299, following the rule that a shorter name sorts before names it is a prefix
   * of.
   */
  public static final int com_facebook_blue = 0x7f060296;

  public static final int com_facebook_button_background_color = 0x7f060297;

  public static final int com_facebook_button_background_color_disabled = 0x7f060298;

  public static final int com_facebook_button_background_color_pressed = 0x7f060299;

  public static final int com_facebook_button_send_background_color = 0x7f06029a;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f06029b;

  public static final int com_facebook_button_text_color = 0x7f06029c;

  public static final int com_facebook_device_auth_text = 0x7f06029d;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f06029e;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f06029f;

  public static final int com_facebook_likeview_text_color = 0x7f0602a0;

  public static final int com_facebook_messenger_blue = 0x7f0602a1;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f0602a2;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f0602a3;

  public static final int com_facebook_primary_button_text_color = 0x7f0602a4;

  public static final int com_facebook_send_button_text_color = 0x7f0602a5;

  public static final int com_smart_login_code = 0x7f0602a6;

  /**
   * Two parallel sets follow, one ending _text_dark and one ending _text_light. Each has a base
   * field followed by _default, _disabled, _focused and _pressed variants. Because 'd' comes
   * before 'l', the whole dark set (0x02a7 to 0x02ab) sits below the light set (0x02ac to 0x02b0).
   * Matching members of the two sets are therefore exactly 5 apart, for example the _pressed
   * fields at 0x02ab and 0x02b0.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f0602a7;

  public static final int common_google_signin_btn_text_dark_default = 0x7f0602a8;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f0602a9;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0602aa;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0602ab;

  public static final int common_google_signin_btn_text_light = 0x7f0602ac;

  public static final int common_google_signin_btn_text_light_default = 0x7f0602ad;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f0602ae;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0602af;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f0602b0;

  public static final int common_google_signin_btn_tint = 0x7f0602b1;

  public static final int darkestGrey = 0x7f0602b5;

  public static final int design_bottom_navigation_shadow_color = 0x7f0602b6;

  public static final int design_box_stroke_color = 0x7f0602b7;

  /**
   * The design_dark_default_color_ fields take entries 0x02b8 to 0x02c4. The design_default_color_
   * fields below take 0x02c5 to 0x02d1. Both sets use the same thirteen suffixes in the same
   * order, so each dark field is 13 below its partner here. For example, the primary fields are at
   * 0x02bf and 0x02cc, and 0x02bf plus 0xd gives 0x02cc.
   */
  public static final int design_dark_default_color_background = 0x7f0602b8;

  public static final int design_dark_default_color_error = 0x7f0602b9;

  public static final int design_dark_default_color_on_background = 0x7f0602ba;

  public static final int design_dark_default_color_on_error = 0x7f0602bb;

  public static final int design_dark_default_color_on_primary = 0x7f0602bc;

  public static final int design_dark_default_color_on_secondary = 0x7f0602bd;

  public static final int design_dark_default_color_on_surface = 0x7f0602be;

  public static final int design_dark_default_color_primary = 0x7f0602bf;

  public static final int design_dark_default_color_primary_dark = 0x7f0602c0;

  public static final int design_dark_default_color_primary_variant = 0x7f0602c1;

  public static final int design_dark_default_color_secondary = 0x7f0602c2;

  public static final int design_dark_default_color_secondary_variant = 0x7f0602c3;

  public static final int design_dark_default_color_surface = 0x7f0602c4;

  public static final int design_default_color_background = 0x7f0602c5;

  public static final int design_default_color_error = 0x7f0602c6;

  public static final int design_default_color_on_background = 0x7f0602c7;

  public static final int design_default_color_on_error = 0x7f0602c8;

  public static final int design_default_color_on_primary = 0x7f0602c9;

  public static final int design_default_color_on_secondary = 0x7f0602ca;

  public static final int design_default_color_on_surface = 0x7f0602cb;

  public static final int design_default_color_primary = 0x7f0602cc;

  public static final int design_default_color_primary_dark = 0x7f0602cd;

  public static final int design_default_color_primary_variant = 0x7f0602ce;

  public static final int design_default_color_secondary = 0x7f0602cf;

  public static final int design_default_color_secondary_variant = 0x7f0602d0;

  public static final int design_default_color_surface = 0x7f0602d1;

  public static final int design_error = 0x7f0602d2;

  /**
   * These three shadow fields are named end, mid and start, and they take 0x02d3, 0x02d4 and
   * 0x02d5 because that is their alphabetical order. That order is the reverse of start, mid, end.
   * The stroke fields below sort the same way, with end before top. ID order says nothing about
   * how the colours are used together.
   */
  public static final int design_fab_shadow_end_color = 0x7f0602d3;

  public static final int design_fab_shadow_mid_color = 0x7f0602d4;

  public static final int design_fab_shadow_start_color = 0x7f0602d5;

  public static final int design_fab_stroke_end_inner_color = 0x7f0602d6;

  public static final int design_fab_stroke_end_outer_color = 0x7f0602d7;

  public static final int design_fab_stroke_top_inner_color = 0x7f0602d8;

  public static final int design_fab_stroke_top_outer_color = 0x7f0602d9;

  public static final int design_icon_tint = 0x7f0602da;

  public static final int design_onboarding_gray = 0x7f0602db;

  public static final int design_onboarding_red = 0x7f0602dc;

  public static final int design_snackbar_background_color = 0x7f0602dd;

  public static final int dialog_bg = 0x7f0602de;

  public static final int dim_foreground_disabled_material_dark = 0x7f0602df;

  public static final int dim_foreground_disabled_material_light = 0x7f0602e0;

  public static final int dim_foreground_material_dark = 0x7f0602e1;

  public static final int dim_foreground_material_light = 0x7f0602e2;

  public static final int divider_color = 0x7f0602e3;

  public static final int documentPageBorder = 0x7f0602e5;

  public static final int error_color_material_dark = 0x7f0602e9;

  public static final int error_color_material_light = 0x7f0602ea;

  /**
   * exo_black_opacity_60 (0x02ec) comes before exo_black_opacity_70 (0x02ed) because '6' comes
   * before '7'. exo_white and exo_white_opacity_70 (0x02f2 and 0x02f3) close this prefix group,
   * because 'w' comes after 'b', 'e' and 's'.
   */
  public static final int exo_black_opacity_60 = 0x7f0602ec;

  public static final int exo_black_opacity_70 = 0x7f0602ed;

  public static final int exo_bottom_bar_background = 0x7f0602ee;

  public static final int exo_edit_mode_background_color = 0x7f0602ef;

  public static final int exo_error_message_background_color = 0x7f0602f0;

  public static final int exo_styled_error_message_background = 0x7f0602f1;

  public static final int exo_white = 0x7f0602f2;

  public static final int exo_white_opacity_70 = 0x7f0602f3;

  public static final int foreground_material_dark = 0x7f0602fc;

  public static final int foreground_material_light = 0x7f0602fd;

  public static final int gray_theme_neutral = 0x7f060301;

  public static final int green_009A50 = 0x7f060302;

  public static final int green_19B788 = 0x7f060303;

  /**
   * grey (0x0305) sorts before its digit-suffixed variants, which then run 0x0307, 0x0309, 0x030a
   * and 0x030b. grey_a3a3a3 comes last at 0x030d because its suffix starts with a lowercase
   * letter. Several of these steps skip a number, so neighbouring IDs cannot be inferred.
   */
  public static final int grey = 0x7f060305;

  public static final int grey_6B6B6B = 0x7f060307;

  public static final int grey_737373 = 0x7f060309;

  public static final int grey_777777 = 0x7f06030a;

  public static final int grey_E3E3E3 = 0x7f06030b;

  public static final int grey_a3a3a3 = 0x7f06030d;

  public static final int highlighted_text_material_dark = 0x7f06030e;

  public static final int highlighted_text_material_light = 0x7f06030f;

  public static final int iconColors = 0x7f060315;

  public static final int lightDarkTextColor = 0x7f06031a;

  /**
   * The long_button fields pair a background and a text colour for each of the focused, pressed
   * and unfocused states, at entries 0x031d to 0x0322. Within each state, background sorts before
   * text. The states appear as focused, pressed, unfocused, so each background field is 2 below
   * the next state's background field.
   */
  public static final int long_button_focused_background_color = 0x7f06031d;

  public static final int long_button_focused_text_color = 0x7f06031e;

  public static final int long_button_pressed_background_color = 0x7f06031f;

  public static final int long_button_pressed_text_color = 0x7f060320;

  public static final int long_button_unfocused_background_color = 0x7f060321;

  public static final int long_button_unfocused_text_color = 0x7f060322;

  public static final int m3_appbar_overlay_color = 0x7f060324;

  public static final int m3_assist_chip_icon_tint_color = 0x7f060325;

  public static final int m3_assist_chip_stroke_color = 0x7f060326;

  public static final int m3_bottom_sheet_drag_handle_color = 0x7f060327;

  public static final int m3_button_background_color_selector = 0x7f060328;

  public static final int m3_button_foreground_color_selector = 0x7f060329;

  public static final int m3_button_outline_color_selector = 0x7f06032a;

  public static final int m3_button_ripple_color = 0x7f06032b;

  public static final int m3_button_ripple_color_selector = 0x7f06032c;

  public static final int m3_calendar_item_disabled_text = 0x7f06032d;

  public static final int m3_calendar_item_stroke_color = 0x7f06032e;

  public static final int m3_card_foreground_color = 0x7f06032f;

  public static final int m3_card_ripple_color = 0x7f060330;

  public static final int m3_card_stroke_color = 0x7f060331;

  public static final int m3_checkbox_button_icon_tint = 0x7f060332;

  public static final int m3_checkbox_button_tint = 0x7f060333;

  public static final int m3_chip_assist_text_color = 0x7f060334;

  public static final int m3_chip_background_color = 0x7f060335;

  public static final int m3_chip_ripple_color = 0x7f060336;

  public static final int m3_chip_stroke_color = 0x7f060337;

  public static final int m3_chip_text_color = 0x7f060338;

  public static final int m3_dark_default_color_primary_text = 0x7f060339;

  public static final int m3_dark_default_color_secondary_text = 0x7f06033a;

  public static final int m3_dark_highlighted_text = 0x7f06033b;

  public static final int m3_dark_hint_foreground = 0x7f06033c;

  public static final int m3_dark_primary_text_disable_only = 0x7f06033d;

  public static final int m3_default_color_primary_text = 0x7f06033e;

  public static final int m3_default_color_secondary_text = 0x7f06033f;

  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f060340;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f060341;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f060342;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f060343;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f060344;

  public static final int m3_dynamic_default_color_primary_text = 0x7f060345;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f060346;

  public static final int m3_dynamic_highlighted_text = 0x7f060347;

  public static final int m3_dynamic_hint_foreground = 0x7f060348;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f060349;

  public static final int m3_efab_ripple_color_selector = 0x7f06034a;

  public static final int m3_elevated_chip_background_color = 0x7f06034b;

  public static final int m3_fab_efab_background_color_selector = 0x7f06034c;

  public static final int m3_fab_efab_foreground_color_selector = 0x7f06034d;

  public static final int m3_fab_ripple_color_selector = 0x7f06034e;

  public static final int m3_filled_icon_button_container_color_selector = 0x7f06034f;

  public static final int m3_highlighted_text = 0x7f060350;

  public static final int m3_hint_foreground = 0x7f060351;

  public static final int m3_icon_button_icon_color_selector = 0x7f060352;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f060353;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f060354;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f060355;

  public static final int m3_navigation_item_background_color = 0x7f060356;

  public static final int m3_navigation_item_icon_tint = 0x7f060357;

  public static final int m3_navigation_item_ripple_color = 0x7f060358;

  public static final int m3_navigation_item_text_color = 0x7f060359;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f06035a;

  public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f06035b;

  public static final int m3_navigation_rail_ripple_color_selector = 0x7f06035c;

  public static final int m3_popupmenu_overlay_color = 0x7f06035d;

  public static final int m3_primary_text_disable_only = 0x7f06035e;

  public static final int m3_radiobutton_button_tint = 0x7f06035f;

  public static final int m3_radiobutton_ripple_tint = 0x7f060360;

  /**
   * m3_ref_palette_black (0x0361) comes before the dynamic tone fields because 'b' comes before
   * 'd'. The tone numbers in the names that follow sort as text, not as numbers. For example,
   * neutral10 (0x0363) is followed by neutral100 (0x0364) and then neutral12 (0x0365), and
   * neutral4 (0x036b) falls between neutral30 and neutral40. Walking IDs upward does not walk
   * tones upward.
   */
  public static final int m3_ref_palette_black = 0x7f060361;

  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060362;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060363;

  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060364;

  public static final int m3_ref_palette_dynamic_neutral12 = 0x7f060365;

  public static final int m3_ref_palette_dynamic_neutral17 = 0x7f060366;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060367;

  public static final int m3_ref_palette_dynamic_neutral22 = 0x7f060368;

  public static final int m3_ref_palette_dynamic_neutral24 = 0x7f060369;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06036a;

  public static final int m3_ref_palette_dynamic_neutral4 = 0x7f06036b;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06036c;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06036d;

  public static final int m3_ref_palette_dynamic_neutral6 = 0x7f06036e;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06036f;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060370;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060371;

  public static final int m3_ref_palette_dynamic_neutral87 = 0x7f060372;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060373;

  public static final int m3_ref_palette_dynamic_neutral92 = 0x7f060374;

  public static final int m3_ref_palette_dynamic_neutral94 = 0x7f060375;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060376;

  public static final int m3_ref_palette_dynamic_neutral96 = 0x7f060377;

  public static final int m3_ref_palette_dynamic_neutral98 = 0x7f060378;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060379;

  /**
   * The dynamic neutral_variant set uses the same 24 tone suffixes, in the same text order, as the
   * dynamic neutral set above. Each variant field is therefore 0x18 (24) entries above its neutral
   * partner: neutral0 is at 0x0362 and neutral_variant0 at 0x037a.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f06037a;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f06037b;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f06037c;

  public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f06037d;

  public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f06037e;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06037f;

  public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f060380;

  public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f060381;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060382;

  public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f060383;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060384;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060385;

  public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f060386;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060387;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060388;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060389;

  public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f06038a;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f06038b;

  public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f06038c;

  public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f06038d;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06038e;

  public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f06038f;

  public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f060390;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060391;

  /**
   * The dynamic primary, secondary and tertiary sets each hold 13 tones (0, 10, 100, 20 and so on
   * to 99). They start at 0x0392, 0x039f and 0x03ac, 13 entries apart. primary40 (0x0397) plus 13
   * gives secondary40 (0x03a4), and 13 more gives tertiary40 (0x03b1).
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f060392;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f060393;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f060394;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f060395;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f060396;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f060397;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f060398;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f060399;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f06039a;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f06039b;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f06039c;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f06039d;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f06039e;

  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f06039f;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0603a0;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0603a1;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0603a2;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0603a3;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0603a4;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0603a5;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0603a6;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0603a7;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0603a8;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0603a9;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0603aa;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0603ab;

  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0603ac;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0603ad;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0603ae;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0603af;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0603b0;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0603b1;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0603b2;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0603b3;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0603b4;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0603b5;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0603b6;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0603b7;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0603b8;

  public static final int m3_ref_palette_error0 = 0x7f0603b9;

  public static final int m3_ref_palette_error10 = 0x7f0603ba;

  public static final int m3_ref_palette_error100 = 0x7f0603bb;

  public static final int m3_ref_palette_error20 = 0x7f0603bc;

  public static final int m3_ref_palette_error30 = 0x7f0603bd;

  public static final int m3_ref_palette_error40 = 0x7f0603be;

  public static final int m3_ref_palette_error50 = 0x7f0603bf;

  public static final int m3_ref_palette_error60 = 0x7f0603c0;

  public static final int m3_ref_palette_error70 = 0x7f0603c1;

  public static final int m3_ref_palette_error80 = 0x7f0603c2;

  public static final int m3_ref_palette_error90 = 0x7f0603c3;

  public static final int m3_ref_palette_error95 = 0x7f0603c4;

  public static final int m3_ref_palette_error99 = 0x7f0603c5;

  /**
   * The plain m3_ref_palette_neutral set repeats the 24 tones of the dynamic neutral set and runs
   * from 0x03c6 to 0x03dd. The plain neutral_variant set that follows lists only 13 tones, from
   * 0x03de to 0x03ea. Tone names such as 12, 17 and 22 appear only in the other neutral sets, so
   * the two neutral groups are not parallel.
   */
  public static final int m3_ref_palette_neutral0 = 0x7f0603c6;

  public static final int m3_ref_palette_neutral10 = 0x7f0603c7;

  public static final int m3_ref_palette_neutral100 = 0x7f0603c8;

  public static final int m3_ref_palette_neutral12 = 0x7f0603c9;

  public static final int m3_ref_palette_neutral17 = 0x7f0603ca;

  public static final int m3_ref_palette_neutral20 = 0x7f0603cb;

  public static final int m3_ref_palette_neutral22 = 0x7f0603cc;

  public static final int m3_ref_palette_neutral24 = 0x7f0603cd;

  public static final int m3_ref_palette_neutral30 = 0x7f0603ce;

  public static final int m3_ref_palette_neutral4 = 0x7f0603cf;

  public static final int m3_ref_palette_neutral40 = 0x7f0603d0;

  public static final int m3_ref_palette_neutral50 = 0x7f0603d1;

  public static final int m3_ref_palette_neutral6 = 0x7f0603d2;

  public static final int m3_ref_palette_neutral60 = 0x7f0603d3;

  public static final int m3_ref_palette_neutral70 = 0x7f0603d4;

  public static final int m3_ref_palette_neutral80 = 0x7f0603d5;

  public static final int m3_ref_palette_neutral87 = 0x7f0603d6;

  public static final int m3_ref_palette_neutral90 = 0x7f0603d7;

  public static final int m3_ref_palette_neutral92 = 0x7f0603d8;

  public static final int m3_ref_palette_neutral94 = 0x7f0603d9;

  public static final int m3_ref_palette_neutral95 = 0x7f0603da;

  public static final int m3_ref_palette_neutral96 = 0x7f0603db;

  public static final int m3_ref_palette_neutral98 = 0x7f0603dc;

  public static final int m3_ref_palette_neutral99 = 0x7f0603dd;

  public static final int m3_ref_palette_neutral_variant0 = 0x7f0603de;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f0603df;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f0603e0;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f0603e1;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f0603e2;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f0603e3;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f0603e4;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f0603e5;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f0603e6;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f0603e7;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f0603e8;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f0603e9;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f0603ea;

  public static final int m3_ref_palette_primary0 = 0x7f0603eb;

  public static final int m3_ref_palette_primary10 = 0x7f0603ec;

  public static final int m3_ref_palette_primary100 = 0x7f0603ed;

  public static final int m3_ref_palette_primary20 = 0x7f0603ee;

  public static final int m3_ref_palette_primary30 = 0x7f0603ef;

  public static final int m3_ref_palette_primary40 = 0x7f0603f0;

  public static final int m3_ref_palette_primary50 = 0x7f0603f1;

  public static final int m3_ref_palette_primary60 = 0x7f0603f2;

  public static final int m3_ref_palette_primary70 = 0x7f0603f3;

  public static final int m3_ref_palette_primary80 = 0x7f0603f4;

  public static final int m3_ref_palette_primary90 = 0x7f0603f5;

  public static final int m3_ref_palette_primary95 = 0x7f0603f6;

  public static final int m3_ref_palette_primary99 = 0x7f0603f7;

  public static final int m3_ref_palette_secondary0 = 0x7f0603f8;

  public static final int m3_ref_palette_secondary10 = 0x7f0603f9;

  public static final int m3_ref_palette_secondary100 = 0x7f0603fa;

  public static final int m3_ref_palette_secondary20 = 0x7f0603fb;

  public static final int m3_ref_palette_secondary30 = 0x7f0603fc;

  public static final int m3_ref_palette_secondary40 = 0x7f0603fd;

  public static final int m3_ref_palette_secondary50 = 0x7f0603fe;

  public static final int m3_ref_palette_secondary60 = 0x7f0603ff;

  public static final int m3_ref_palette_secondary70 = 0x7f060400;

  public static final int m3_ref_palette_secondary80 = 0x7f060401;

  public static final int m3_ref_palette_secondary90 = 0x7f060402;

  public static final int m3_ref_palette_secondary95 = 0x7f060403;

  public static final int m3_ref_palette_secondary99 = 0x7f060404;

  public static final int m3_ref_palette_tertiary0 = 0x7f060405;

  public static final int m3_ref_palette_tertiary10 = 0x7f060406;

  public static final int m3_ref_palette_tertiary100 = 0x7f060407;

  public static final int m3_ref_palette_tertiary20 = 0x7f060408;

  public static final int m3_ref_palette_tertiary30 = 0x7f060409;

  public static final int m3_ref_palette_tertiary40 = 0x7f06040a;

  public static final int m3_ref_palette_tertiary50 = 0x7f06040b;

  public static final int m3_ref_palette_tertiary60 = 0x7f06040c;

  public static final int m3_ref_palette_tertiary70 = 0x7f06040d;

  public static final int m3_ref_palette_tertiary80 = 0x7f06040e;

  public static final int m3_ref_palette_tertiary90 = 0x7f06040f;

  public static final int m3_ref_palette_tertiary95 = 0x7f060410;

  public static final int m3_ref_palette_tertiary99 = 0x7f060411;

  /**
   * m3_ref_palette_white (0x0412) is the last palette field, and black (0x0361) was the first. 'w'
   * sorts after every other word that follows m3_ref_palette_, and 'b' sorts before all of them.
   * This places the two single fields at opposite ends of the palette run.
   */
  public static final int m3_ref_palette_white = 0x7f060412;

  public static final int m3_selection_control_ripple_color_selector = 0x7f060413;

  public static final int m3_simple_item_ripple_color = 0x7f060414;

  public static final int m3_slider_active_track_color = 0x7f060415;

  public static final int m3_slider_active_track_color_legacy = 0x7f060416;

  public static final int m3_slider_halo_color_legacy = 0x7f060417;

  public static final int m3_slider_inactive_track_color = 0x7f060418;

  public static final int m3_slider_inactive_track_color_legacy = 0x7f060419;

  public static final int m3_slider_thumb_color = 0x7f06041a;

  public static final int m3_slider_thumb_color_legacy = 0x7f06041b;

  public static final int m3_switch_thumb_tint = 0x7f06041c;

  public static final int m3_switch_track_tint = 0x7f06041d;

  /**
   * The m3_sys_color_ block comes in four sets with matching suffixes: dark, dynamic_dark,
   * dynamic_light and light. Each set of the dynamic pair starts 34 entries after the previous
   * one: dark_background is at 0x041e, dynamic_dark_background at 0x0440 and
   * dynamic_light_background at 0x0462. The twelve dynamic fixed fields then sit before the light
   * set. So light_background is at 0x0490, which is 0x041e plus 102 plus 12, or 114.
   */
  public static final int m3_sys_color_dark_background = 0x7f06041e;

  public static final int m3_sys_color_dark_error = 0x7f06041f;

  public static final int m3_sys_color_dark_error_container = 0x7f060420;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060421;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f060422;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f060423;

  public static final int m3_sys_color_dark_on_background = 0x7f060424;

  public static final int m3_sys_color_dark_on_error = 0x7f060425;

  public static final int m3_sys_color_dark_on_error_container = 0x7f060426;

  public static final int m3_sys_color_dark_on_primary = 0x7f060427;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f060428;

  public static final int m3_sys_color_dark_on_secondary = 0x7f060429;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f06042a;

  public static final int m3_sys_color_dark_on_surface = 0x7f06042b;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f06042c;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f06042d;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06042e;

  public static final int m3_sys_color_dark_outline = 0x7f06042f;

  public static final int m3_sys_color_dark_outline_variant = 0x7f060430;

  public static final int m3_sys_color_dark_primary = 0x7f060431;

  public static final int m3_sys_color_dark_primary_container = 0x7f060432;

  public static final int m3_sys_color_dark_secondary = 0x7f060433;

  public static final int m3_sys_color_dark_secondary_container = 0x7f060434;

  public static final int m3_sys_color_dark_surface = 0x7f060435;

  public static final int m3_sys_color_dark_surface_bright = 0x7f060436;

  public static final int m3_sys_color_dark_surface_container = 0x7f060437;

  public static final int m3_sys_color_dark_surface_container_high = 0x7f060438;

  public static final int m3_sys_color_dark_surface_container_highest = 0x7f060439;

  public static final int m3_sys_color_dark_surface_container_low = 0x7f06043a;

  public static final int m3_sys_color_dark_surface_container_lowest = 0x7f06043b;

  public static final int m3_sys_color_dark_surface_dim = 0x7f06043c;

  public static final int m3_sys_color_dark_surface_variant = 0x7f06043d;

  public static final int m3_sys_color_dark_tertiary = 0x7f06043e;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f06043f;

  public static final int m3_sys_color_dynamic_dark_background = 0x7f060440;

  public static final int m3_sys_color_dynamic_dark_error = 0x7f060441;

  public static final int m3_sys_color_dynamic_dark_error_container = 0x7f060442;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060443;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060444;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060445;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060446;

  public static final int m3_sys_color_dynamic_dark_on_error = 0x7f060447;

  public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f060448;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060449;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f06044a;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f06044b;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06044c;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f06044d;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f06044e;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f06044f;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060450;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f060451;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f060452;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f060453;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060454;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060455;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060456;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f060457;

  public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f060458;

  public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f060459;

  public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f06045a;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f06045b;

  public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f06045c;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f06045d;

  public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f06045e;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f06045f;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060460;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060461;

  public static final int m3_sys_color_dynamic_light_background = 0x7f060462;

  public static final int m3_sys_color_dynamic_light_error = 0x7f060463;

  public static final int m3_sys_color_dynamic_light_error_container = 0x7f060464;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060465;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060466;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060467;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f060468;

  public static final int m3_sys_color_dynamic_light_on_error = 0x7f060469;

  public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f06046a;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f06046b;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f06046c;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f06046d;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06046e;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06046f;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060470;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060471;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060472;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f060473;

  public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f060474;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f060475;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060476;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f060477;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060478;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f060479;

  public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f06047a;

  public static final int m3_sys_color_dynamic_light_surface_container = 0x7f06047b;

  public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f06047c;

  public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f06047d;

  public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f06047e;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06047f;

  public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f060480;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060481;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060482;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060483;

  /**
   * Within the dynamic fixed fields, every on_ name sorts before the plain names because 'o' comes
   * before 'p', 's' and 't'. The six on_ fields take 0x0484 to 0x0489, and primary_fixed starts at
   * 0x048a. The non-dynamic fixed fields from 0x04b2 follow the same order, so each is 0x2e (46)
   * above its dynamic partner.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f060484;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f060485;

  public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060486;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060487;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060488;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060489;

  public static final int m3_sys_color_dynamic_primary_fixed = 0x7f06048a;

  public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f06048b;

  public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f06048c;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f06048d;

  public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f06048e;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f06048f;

  public static final int m3_sys_color_light_background = 0x7f060490;

  public static final int m3_sys_color_light_error = 0x7f060491;

  public static final int m3_sys_color_light_error_container = 0x7f060492;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f060493;

  public static final int m3_sys_color_light_inverse_primary = 0x7f060494;

  public static final int m3_sys_color_light_inverse_surface = 0x7f060495;

  public static final int m3_sys_color_light_on_background = 0x7f060496;

  public static final int m3_sys_color_light_on_error = 0x7f060497;

  public static final int m3_sys_color_light_on_error_container = 0x7f060498;

  public static final int m3_sys_color_light_on_primary = 0x7f060499;

  public static final int m3_sys_color_light_on_primary_container = 0x7f06049a;

  public static final int m3_sys_color_light_on_secondary = 0x7f06049b;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f06049c;

  public static final int m3_sys_color_light_on_surface = 0x7f06049d;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f06049e;

  public static final int m3_sys_color_light_on_tertiary = 0x7f06049f;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f0604a0;

  public static final int m3_sys_color_light_outline = 0x7f0604a1;

  public static final int m3_sys_color_light_outline_variant = 0x7f0604a2;

  public static final int m3_sys_color_light_primary = 0x7f0604a3;

  public static final int m3_sys_color_light_primary_container = 0x7f0604a4;

  public static final int m3_sys_color_light_secondary = 0x7f0604a5;

  public static final int m3_sys_color_light_secondary_container = 0x7f0604a6;

  public static final int m3_sys_color_light_surface = 0x7f0604a7;

  public static final int m3_sys_color_light_surface_bright = 0x7f0604a8;

  public static final int m3_sys_color_light_surface_container = 0x7f0604a9;

  public static final int m3_sys_color_light_surface_container_high = 0x7f0604aa;

  public static final int m3_sys_color_light_surface_container_highest = 0x7f0604ab;

  public static final int m3_sys_color_light_surface_container_low = 0x7f0604ac;

  public static final int m3_sys_color_light_surface_container_lowest = 0x7f0604ad;

  public static final int m3_sys_color_light_surface_dim = 0x7f0604ae;

  public static final int m3_sys_color_light_surface_variant = 0x7f0604af;

  public static final int m3_sys_color_light_tertiary = 0x7f0604b0;

  public static final int m3_sys_color_light_tertiary_container = 0x7f0604b1;

  public static final int m3_sys_color_on_primary_fixed = 0x7f0604b2;

  public static final int m3_sys_color_on_primary_fixed_variant = 0x7f0604b3;

  public static final int m3_sys_color_on_secondary_fixed = 0x7f0604b4;

  public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f0604b5;

  public static final int m3_sys_color_on_tertiary_fixed = 0x7f0604b6;

  public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f0604b7;

  public static final int m3_sys_color_primary_fixed = 0x7f0604b8;

  public static final int m3_sys_color_primary_fixed_dim = 0x7f0604b9;

  public static final int m3_sys_color_secondary_fixed = 0x7f0604ba;

  public static final int m3_sys_color_secondary_fixed_dim = 0x7f0604bb;

  public static final int m3_sys_color_tertiary_fixed = 0x7f0604bc;

  public static final int m3_sys_color_tertiary_fixed_dim = 0x7f0604bd;

  /**
   * Each tab colour has a base field and a _secondary field, and the base sorts first because it
   * is a prefix of the other. m3_tabs_icon_color is at 0x04be and m3_tabs_icon_color_secondary at
   * 0x04bf. The ripple and text pairs follow at 0x04c0 to 0x04c3.
   */
  public static final int m3_tabs_icon_color = 0x7f0604be;

  public static final int m3_tabs_icon_color_secondary = 0x7f0604bf;

  public static final int m3_tabs_ripple_color = 0x7f0604c0;

  public static final int m3_tabs_ripple_color_secondary = 0x7f0604c1;

  public static final int m3_tabs_text_color = 0x7f0604c2;

  public static final int m3_tabs_text_color_secondary = 0x7f0604c3;

  public static final int m3_text_button_background_color_selector = 0x7f0604c4;

  public static final int m3_text_button_foreground_color_selector = 0x7f0604c5;

  public static final int m3_text_button_ripple_color_selector = 0x7f0604c6;

  public static final int m3_textfield_filled_background_color = 0x7f0604c7;

  public static final int m3_textfield_indicator_text_color = 0x7f0604c8;

  public static final int m3_textfield_input_text_color = 0x7f0604c9;

  public static final int m3_textfield_label_color = 0x7f0604ca;

  public static final int m3_textfield_stroke_color = 0x7f0604cb;

  public static final int m3_timepicker_button_background_color = 0x7f0604cc;

  public static final int m3_timepicker_button_ripple_color = 0x7f0604cd;

  public static final int m3_timepicker_button_text_color = 0x7f0604ce;

  public static final int m3_timepicker_clock_text_color = 0x7f0604cf;

  public static final int m3_timepicker_display_background_color = 0x7f0604d0;

  public static final int m3_timepicker_display_ripple_color = 0x7f0604d1;

  public static final int m3_timepicker_display_text_color = 0x7f0604d2;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0604d3;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0604d4;

  public static final int m3_timepicker_time_input_stroke_color = 0x7f0604d5;

  public static final int m3_tonal_button_ripple_color_selector = 0x7f0604d6;

  public static final int material_blue_grey_800 = 0x7f0604d7;

  public static final int material_blue_grey_900 = 0x7f0604d8;

  public static final int material_blue_grey_950 = 0x7f0604d9;

  public static final int material_cursor_color = 0x7f0604da;

  public static final int material_deep_teal_200 = 0x7f0604db;

  public static final int material_deep_teal_500 = 0x7f0604dc;

  public static final int material_divider_color = 0x7f0604dd;

  public static final int material_dynamic_color_dark_error = 0x7f0604de;

  public static final int material_dynamic_color_dark_error_container = 0x7f0604df;

  public static final int material_dynamic_color_dark_on_error = 0x7f0604e0;

  public static final int material_dynamic_color_dark_on_error_container = 0x7f0604e1;

  public static final int material_dynamic_color_light_error = 0x7f0604e2;

  public static final int material_dynamic_color_light_error_container = 0x7f0604e3;

  public static final int material_dynamic_color_light_on_error = 0x7f0604e4;

  public static final int material_dynamic_color_light_on_error_container = 0x7f0604e5;

  /**
   * The material_dynamic_neutral set holds 13 tones at 0x04e6 to 0x04f2, in text order, so 100
   * sits between 10 and 20. The neutral_variant, primary, secondary and tertiary sets that follow
   * each repeat those 13 suffixes. Each begins 13 entries after the previous one, with
   * neutral_variant0 at 0x04f3 and primary0 at 0x0500.
   */
  public static final int material_dynamic_neutral0 = 0x7f0604e6;

  public static final int material_dynamic_neutral10 = 0x7f0604e7;

  public static final int material_dynamic_neutral100 = 0x7f0604e8;

  public static final int material_dynamic_neutral20 = 0x7f0604e9;

  public static final int material_dynamic_neutral30 = 0x7f0604ea;

  public static final int material_dynamic_neutral40 = 0x7f0604eb;

  public static final int material_dynamic_neutral50 = 0x7f0604ec;

  public static final int material_dynamic_neutral60 = 0x7f0604ed;

  public static final int material_dynamic_neutral70 = 0x7f0604ee;

  public static final int material_dynamic_neutral80 = 0x7f0604ef;

  public static final int material_dynamic_neutral90 = 0x7f0604f0;

  public static final int material_dynamic_neutral95 = 0x7f0604f1;

  public static final int material_dynamic_neutral99 = 0x7f0604f2;

  public static final int material_dynamic_neutral_variant0 = 0x7f0604f3;

  public static final int material_dynamic_neutral_variant10 = 0x7f0604f4;

  public static final int material_dynamic_neutral_variant100 = 0x7f0604f5;

  public static final int material_dynamic_neutral_variant20 = 0x7f0604f6;

  public static final int material_dynamic_neutral_variant30 = 0x7f0604f7;

  public static final int material_dynamic_neutral_variant40 = 0x7f0604f8;

  public static final int material_dynamic_neutral_variant50 = 0x7f0604f9;

  public static final int material_dynamic_neutral_variant60 = 0x7f0604fa;

  public static final int material_dynamic_neutral_variant70 = 0x7f0604fb;

  public static final int material_dynamic_neutral_variant80 = 0x7f0604fc;

  public static final int material_dynamic_neutral_variant90 = 0x7f0604fd;

  public static final int material_dynamic_neutral_variant95 = 0x7f0604fe;

  public static final int material_dynamic_neutral_variant99 = 0x7f0604ff;

  public static final int material_dynamic_primary0 = 0x7f060500;

  public static final int material_dynamic_primary10 = 0x7f060501;

  public static final int material_dynamic_primary100 = 0x7f060502;

  public static final int material_dynamic_primary20 = 0x7f060503;

  public static final int material_dynamic_primary30 = 0x7f060504;

  public static final int material_dynamic_primary40 = 0x7f060505;

  public static final int material_dynamic_primary50 = 0x7f060506;

  public static final int material_dynamic_primary60 = 0x7f060507;

  public static final int material_dynamic_primary70 = 0x7f060508;

  public static final int material_dynamic_primary80 = 0x7f060509;

  public static final int material_dynamic_primary90 = 0x7f06050a;

  public static final int material_dynamic_primary95 = 0x7f06050b;

  public static final int material_dynamic_primary99 = 0x7f06050c;

  public static final int material_dynamic_secondary0 = 0x7f06050d;

  public static final int material_dynamic_secondary10 = 0x7f06050e;

  public static final int material_dynamic_secondary100 = 0x7f06050f;

  public static final int material_dynamic_secondary20 = 0x7f060510;

  public static final int material_dynamic_secondary30 = 0x7f060511;

  public static final int material_dynamic_secondary40 = 0x7f060512;

  public static final int material_dynamic_secondary50 = 0x7f060513;

  public static final int material_dynamic_secondary60 = 0x7f060514;

  public static final int material_dynamic_secondary70 = 0x7f060515;

  public static final int material_dynamic_secondary80 = 0x7f060516;

  public static final int material_dynamic_secondary90 = 0x7f060517;

  public static final int material_dynamic_secondary95 = 0x7f060518;

  public static final int material_dynamic_secondary99 = 0x7f060519;

  public static final int material_dynamic_tertiary0 = 0x7f06051a;

  public static final int material_dynamic_tertiary10 = 0x7f06051b;

  public static final int material_dynamic_tertiary100 = 0x7f06051c;

  public static final int material_dynamic_tertiary20 = 0x7f06051d;

  public static final int material_dynamic_tertiary30 = 0x7f06051e;

  public static final int material_dynamic_tertiary40 = 0x7f06051f;

  public static final int material_dynamic_tertiary50 = 0x7f060520;

  public static final int material_dynamic_tertiary60 = 0x7f060521;

  public static final int material_dynamic_tertiary70 = 0x7f060522;

  public static final int material_dynamic_tertiary80 = 0x7f060523;

  public static final int material_dynamic_tertiary90 = 0x7f060524;

  public static final int material_dynamic_tertiary95 = 0x7f060525;

  public static final int material_dynamic_tertiary99 = 0x7f060526;

  /**
   * The grey shades follow text order rather than number order: 100 (0x0527), 300 (0x0528), 50
   * (0x0529), 600 (0x052a), 800, 850 and 900. Shade 50 sorts after 300 because '5' comes after
   * '3'.
   */
  public static final int material_grey_100 = 0x7f060527;

  public static final int material_grey_300 = 0x7f060528;

  public static final int material_grey_50 = 0x7f060529;

  public static final int material_grey_600 = 0x7f06052a;

  public static final int material_grey_800 = 0x7f06052b;

  public static final int material_grey_850 = 0x7f06052c;

  public static final int material_grey_900 = 0x7f06052d;

  public static final int material_harmonized_color_error = 0x7f06052e;

  public static final int material_harmonized_color_error_container = 0x7f06052f;

  public static final int material_harmonized_color_on_error = 0x7f060530;

  public static final int material_harmonized_color_on_error_container = 0x7f060531;

  public static final int material_on_background_disabled = 0x7f060532;

  public static final int material_on_background_emphasis_high_type = 0x7f060533;

  public static final int material_on_background_emphasis_medium = 0x7f060534;

  public static final int material_on_primary_disabled = 0x7f060535;

  public static final int material_on_primary_emphasis_high_type = 0x7f060536;

  public static final int material_on_primary_emphasis_medium = 0x7f060537;

  public static final int material_on_surface_disabled = 0x7f060538;

  public static final int material_on_surface_emphasis_high_type = 0x7f060539;

  public static final int material_on_surface_emphasis_medium = 0x7f06053a;

  public static final int material_on_surface_stroke = 0x7f06053b;

  /**
   * The two fields with a double underscore come before all material_personalized_color_ fields.
   * After material_personalized_, the next characters are '_' (0x5f) and 'c' (0x63), and the
   * underscore is lower. The _inverse field then follows its shorter prefix, at 0x053c and 0x053d.
   */
  public static final int material_personalized__highlighted_text = 0x7f06053c;

  public static final int material_personalized__highlighted_text_inverse = 0x7f06053d;

  public static final int material_personalized_color_background = 0x7f06053e;

  public static final int material_personalized_color_control_activated = 0x7f06053f;

  public static final int material_personalized_color_control_highlight = 0x7f060540;

  public static final int material_personalized_color_control_normal = 0x7f060541;

  public static final int material_personalized_color_error = 0x7f060542;

  public static final int material_personalized_color_error_container = 0x7f060543;

  public static final int material_personalized_color_on_background = 0x7f060544;

  public static final int material_personalized_color_on_error = 0x7f060545;

  public static final int material_personalized_color_on_error_container = 0x7f060546;

  public static final int material_personalized_color_on_primary = 0x7f060547;

  public static final int material_personalized_color_on_primary_container = 0x7f060548;

  public static final int material_personalized_color_on_secondary = 0x7f060549;

  public static final int material_personalized_color_on_secondary_container = 0x7f06054a;

  public static final int material_personalized_color_on_surface = 0x7f06054b;

  public static final int material_personalized_color_on_surface_inverse = 0x7f06054c;

  public static final int material_personalized_color_on_surface_variant = 0x7f06054d;

  public static final int material_personalized_color_on_tertiary = 0x7f06054e;

  public static final int material_personalized_color_on_tertiary_container = 0x7f06054f;

  public static final int material_personalized_color_outline = 0x7f060550;

  public static final int material_personalized_color_outline_variant = 0x7f060551;

  public static final int material_personalized_color_primary = 0x7f060552;

  public static final int material_personalized_color_primary_container = 0x7f060553;

  public static final int material_personalized_color_primary_inverse = 0x7f060554;

  public static final int material_personalized_color_primary_text = 0x7f060555;

  public static final int material_personalized_color_primary_text_inverse = 0x7f060556;

  public static final int material_personalized_color_secondary = 0x7f060557;

  public static final int material_personalized_color_secondary_container = 0x7f060558;

  public static final int material_personalized_color_secondary_text = 0x7f060559;

  public static final int material_personalized_color_secondary_text_inverse = 0x7f06055a;

  public static final int material_personalized_color_surface = 0x7f06055b;

  public static final int material_personalized_color_surface_bright = 0x7f06055c;

  public static final int material_personalized_color_surface_container = 0x7f06055d;

  public static final int material_personalized_color_surface_container_high = 0x7f06055e;

  public static final int material_personalized_color_surface_container_highest = 0x7f06055f;

  public static final int material_personalized_color_surface_container_low = 0x7f060560;

  public static final int material_personalized_color_surface_container_lowest = 0x7f060561;

  public static final int material_personalized_color_surface_dim = 0x7f060562;

  public static final int material_personalized_color_surface_inverse = 0x7f060563;

  public static final int material_personalized_color_surface_variant = 0x7f060564;

  public static final int material_personalized_color_tertiary = 0x7f060565;

  public static final int material_personalized_color_tertiary_container = 0x7f060566;

  public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060567;

  public static final int material_personalized_color_text_primary_inverse = 0x7f060568;

  public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060569;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f06056a;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f06056b;

  public static final int material_personalized_hint_foreground = 0x7f06056c;

  public static final int material_personalized_hint_foreground_inverse = 0x7f06056d;

  public static final int material_personalized_primary_inverse_text_disable_only = 0x7f06056e;

  public static final int material_personalized_primary_text_disable_only = 0x7f06056f;

  public static final int material_slider_active_tick_marks_color = 0x7f060570;

  public static final int material_slider_active_track_color = 0x7f060571;

  public static final int material_slider_halo_color = 0x7f060572;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060573;

  public static final int material_slider_inactive_track_color = 0x7f060574;

  public static final int material_slider_thumb_color = 0x7f060575;

  public static final int material_timepicker_button_background = 0x7f060576;

  public static final int material_timepicker_button_stroke = 0x7f060577;

  public static final int material_timepicker_clock_text_color = 0x7f060578;

  public static final int material_timepicker_clockface = 0x7f060579;

  public static final int material_timepicker_modebutton_tint = 0x7f06057a;

  /**
   * The mtrl_ fields run from 0x057d to 0x05b3, mostly without a gap. The rule that a prefix sorts
   * first places mtrl_btn_text_btn_bg_color_selector (0x0580) ahead of
   * mtrl_btn_text_color_disabled (0x0582). After mtrl_btn_text_, the letter 'b' comes before 'c'.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06057d;

  public static final int mtrl_btn_ripple_color = 0x7f06057e;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06057f;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060580;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060581;

  public static final int mtrl_btn_text_color_disabled = 0x7f060582;

  public static final int mtrl_btn_text_color_selector = 0x7f060583;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060584;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060585;

  public static final int mtrl_calendar_selected_range = 0x7f060586;

  public static final int mtrl_card_view_foreground = 0x7f060587;

  public static final int mtrl_card_view_ripple = 0x7f060588;

  public static final int mtrl_chip_background_color = 0x7f060589;

  public static final int mtrl_chip_close_icon_tint = 0x7f06058a;

  public static final int mtrl_chip_surface_color = 0x7f06058b;

  public static final int mtrl_chip_text_color = 0x7f06058c;

  public static final int mtrl_choice_chip_background_color = 0x7f06058d;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06058e;

  public static final int mtrl_choice_chip_text_color = 0x7f06058f;

  public static final int mtrl_error = 0x7f060590;

  public static final int mtrl_fab_bg_color_selector = 0x7f060591;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060592;

  public static final int mtrl_fab_ripple_color = 0x7f060593;

  public static final int mtrl_filled_background_color = 0x7f060594;

  public static final int mtrl_filled_icon_tint = 0x7f060595;

  public static final int mtrl_filled_stroke_color = 0x7f060596;

  public static final int mtrl_indicator_text_color = 0x7f060597;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060598;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060599;

  public static final int mtrl_navigation_bar_item_tint = 0x7f06059a;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f06059b;

  public static final int mtrl_navigation_item_background_color = 0x7f06059c;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06059d;

  public static final int mtrl_navigation_item_text_color = 0x7f06059e;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06059f;

  public static final int mtrl_on_surface_ripple_color = 0x7f0605a0;

  public static final int mtrl_outlined_icon_tint = 0x7f0605a1;

  public static final int mtrl_outlined_stroke_color = 0x7f0605a2;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0605a3;

  public static final int mtrl_scrim_color = 0x7f0605a4;

  public static final int mtrl_switch_thumb_icon_tint = 0x7f0605a5;

  public static final int mtrl_switch_thumb_tint = 0x7f0605a6;

  public static final int mtrl_switch_track_decoration_tint = 0x7f0605a7;

  public static final int mtrl_switch_track_tint = 0x7f0605a8;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0605a9;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0605aa;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0605ab;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0605ac;

  public static final int mtrl_tabs_ripple_color = 0x7f0605ad;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0605ae;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0605af;

  public static final int mtrl_textinput_disabled_color = 0x7f0605b0;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0605b1;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0605b2;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0605b3;

  public static final int notification_action_color_filter = 0x7f0605b5;

  public static final int notification_icon_bg_color = 0x7f0605b6;

  public static final int notification_material_background_media_default_color = 0x7f0605b7;

  /**
   * oldBrandColor (0x05b8) comes before on_boarding_bottom_sheet_bg (0x05b9) because 'l' comes
   * before 'n'. The uppercase B inside the name plays no part, since the first difference is
   * earlier. Jumps such as 0x05b9 to 0x05ca just below show again that IDs cannot be stepped
   * through.
   */
  public static final int oldBrandColor = 0x7f0605b8;

  public static final int on_boarding_bottom_sheet_bg = 0x7f0605b9;

  public static final int peach = 0x7f0605ca;

  public static final int preference_fallback_accent_color = 0x7f0605cd;

  public static final int primary_dark_material_dark = 0x7f0605ce;

  public static final int primary_dark_material_light = 0x7f0605cf;

  public static final int primary_material_dark = 0x7f0605d0;

  public static final int primary_material_light = 0x7f0605d1;

  public static final int primary_text_default_material_dark = 0x7f0605d2;

  public static final int primary_text_default_material_light = 0x7f0605d3;

  public static final int primary_text_disabled_material_dark = 0x7f0605d4;

  public static final int primary_text_disabled_material_light = 0x7f0605d5;

  /**
   * red (0x05e0) comes before red_B3261E (0x05e1) as its prefix. As with other hex-like names, the
   * suffix is part of the identifier, and the colour comes from resolving the ID, not from the
   * digits in the name.
   */
  public static final int red = 0x7f0605e0;

  public static final int red_B3261E = 0x7f0605e1;

  public static final int ripple_material_dark = 0x7f0605e7;

  public static final int ripple_material_light = 0x7f0605e8;

  public static final int scanner_card_view_bg = 0x7f0605e9;

  public static final int secondary_text_default_material_dark = 0x7f0605ec;

  public static final int secondary_text_default_material_light = 0x7f0605ed;

  public static final int secondary_text_disabled_material_dark = 0x7f0605ee;

  public static final int secondary_text_disabled_material_light = 0x7f0605ef;

  public static final int selected_bottom_card = 0x7f0605f1;

  public static final int selected_tab_text_color = 0x7f0605f2;

  public static final int side_drawer_background_color = 0x7f0605f6;

  public static final int side_drawer_layout_color = 0x7f0605f7;

  public static final int side_drawer_text_body_color = 0x7f0605f8;

  public static final int side_drawer_text_title_color = 0x7f0605f9;

  public static final int sign_in_separator_color = 0x7f0605fa;

  /**
   * signupButtonColor (0x05fe) comes after sign_in_separator_color (0x05fa). After the shared text
   * sign, the next characters are 'u' (0x75) and '_' (0x5f), and the underscore sorts first. Order
   * therefore depends on underscores as well as letters.
   */
  public static final int signupButtonColor = 0x7f0605fe;

  public static final int simpletooltip_arrow = 0x7f0605ff;

  public static final int simpletooltip_background = 0x7f060600;

  public static final int simpletooltip_text = 0x7f060601;

  /**
   * Six switch_thumb fields combine the states disabled, none and normal with the dark and light
   * endings, at 0x0604 to 0x0609. The bare switch_thumb_material pair (0x0606 and 0x0607) sits
   * between disabled and normal because 'm' falls between 'd' and 'n'.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f060604;

  public static final int switch_thumb_disabled_material_light = 0x7f060605;

  public static final int switch_thumb_material_dark = 0x7f060606;

  public static final int switch_thumb_material_light = 0x7f060607;

  public static final int switch_thumb_normal_material_dark = 0x7f060608;

  public static final int switch_thumb_normal_material_light = 0x7f060609;

  public static final int tab_indicator_color = 0x7f06060a;

  public static final int tab_text_color = 0x7f06060b;

  /**
   * textBrandColor (0x060e) comes before text_color (0x060f) because 'B' sorts before '_'.
   * text_color then comes before its longer variants, such as text_color_secondry (0x0619) and
   * text_color_white (0x0620), which are spaced with gaps.
   */
  public static final int textBrandColor = 0x7f06060e;

  public static final int text_color = 0x7f06060f;

  public static final int text_color_secondry = 0x7f060619;

  public static final int text_color_white = 0x7f060620;

  /**
   * Each of the six theme sets has the same ten suffixes in the same order, at consecutive IDs.
   * theme1 takes 0x0623 to 0x062c, and each later theme starts exactly 10 entries higher: 0x062d,
   * 0x0637, 0x0641, 0x064b and 0x0655. For the values here, the field for theme n equals the
   * theme1 field plus 10 times (n minus 1).
   */
  public static final int theme1_background_color = 0x7f060623;

  public static final int theme1_button_color = 0x7f060624;

  public static final int theme1_button_text_color = 0x7f060625;

  public static final int theme1_header_color = 0x7f060626;

  public static final int theme1_powered_by_color = 0x7f060627;

  /**
   * Within a theme set, selected_solid comes before selected_stroke because 'so' sorts before
   * 'st'. subheader follows both, since 'u' comes after 'e'. The unselected pair comes last.
   * theme1_selected_solid_color is at 0x0628, the sixth slot after background at 0x0623.
   */
  public static final int theme1_selected_solid_color = 0x7f060628;

  public static final int theme1_selected_stroke_color = 0x7f060629;

  public static final int theme1_subheader_color = 0x7f06062a;

  public static final int theme1_unselected_solid_color = 0x7f06062b;

  public static final int theme1_unselected_stroke_color = 0x7f06062c;

  public static final int theme2_background_color = 0x7f06062d;

  public static final int theme2_button_color = 0x7f06062e;

  public static final int theme2_button_text_color = 0x7f06062f;

  public static final int theme2_header_color = 0x7f060630;

  public static final int theme2_powered_by_color = 0x7f060631;

  public static final int theme2_selected_solid_color = 0x7f060632;

  public static final int theme2_selected_stroke_color = 0x7f060633;

  public static final int theme2_subheader_color = 0x7f060634;

  public static final int theme2_unselected_solid_color = 0x7f060635;

  public static final int theme2_unselected_stroke_color = 0x7f060636;

  public static final int theme3_background_color = 0x7f060637;

  public static final int theme3_button_color = 0x7f060638;

  public static final int theme3_button_text_color = 0x7f060639;

  public static final int theme3_header_color = 0x7f06063a;

  public static final int theme3_powered_by_color = 0x7f06063b;

  public static final int theme3_selected_solid_color = 0x7f06063c;

  public static final int theme3_selected_stroke_color = 0x7f06063d;

  public static final int theme3_subheader_color = 0x7f06063e;

  public static final int theme3_unselected_solid_color = 0x7f06063f;

  public static final int theme3_unselected_stroke_color = 0x7f060640;

  public static final int theme4_background_color = 0x7f060641;

  public static final int theme4_button_color = 0x7f060642;

  public static final int theme4_button_text_color = 0x7f060643;

  public static final int theme4_header_color = 0x7f060644;

  public static final int theme4_powered_by_color = 0x7f060645;

  public static final int theme4_selected_solid_color = 0x7f060646;

  public static final int theme4_selected_stroke_color = 0x7f060647;

  public static final int theme4_subheader_color = 0x7f060648;

  public static final int theme4_unselected_solid_color = 0x7f060649;

  public static final int theme4_unselected_stroke_color = 0x7f06064a;

  public static final int theme5_background_color = 0x7f06064b;

  public static final int theme5_button_color = 0x7f06064c;

  public static final int theme5_button_text_color = 0x7f06064d;

  public static final int theme5_header_color = 0x7f06064e;

  public static final int theme5_powered_by_color = 0x7f06064f;

  public static final int theme5_selected_solid_color = 0x7f060650;

  public static final int theme5_selected_stroke_color = 0x7f060651;

  public static final int theme5_subheader_color = 0x7f060652;

  public static final int theme5_unselected_solid_color = 0x7f060653;

  public static final int theme5_unselected_stroke_color = 0x7f060654;

  public static final int theme6_background_color = 0x7f060655;

  public static final int theme6_button_color = 0x7f060656;

  public static final int theme6_button_text_color = 0x7f060657;

  public static final int theme6_header_color = 0x7f060658;

  public static final int theme6_powered_by_color = 0x7f060659;

  public static final int theme6_selected_solid_color = 0x7f06065a;

  public static final int theme6_selected_stroke_color = 0x7f06065b;

  public static final int theme6_subheader_color = 0x7f06065c;

  public static final int theme6_unselected_solid_color = 0x7f06065d;

  public static final int theme6_unselected_stroke_color = 0x7f06065e;

  /**
   * The toolbar field (0x0660) and the two tooltip fields (0x0661 and 0x0662) are adjacent because
   * 'lb' sorts before 'lt'. The tooltip pair follows the rule that _dark comes before _light.
   */
  public static final int toolbar_color_control_normal = 0x7f060660;

  public static final int tooltip_background_dark = 0x7f060661;

  public static final int tooltip_background_light = 0x7f060662;

  public static final int translucent_background_color = 0x7f060663;

  public static final int veryLightGrey = 0x7f060667;

  /**
   * white (0x0676) comes first among its variants as their prefix. white_FFFCF3 (0x0678) comes
   * next because an uppercase-led suffix sorts before lowercase ones, and white_b9b9b9 (0x067a)
   * and white_f8f8f8 (0x067c) follow. windowBackgroundColor (0x067d) comes after all of them,
   * since 'i' sorts after 'h'.
   */
  public static final int white = 0x7f060676;

  public static final int white_FFFCF3 = 0x7f060678;

  public static final int white_b9b9b9 = 0x7f06067a;

  public static final int white_f8f8f8 = 0x7f06067c;

  public static final int windowBackgroundColor = 0x7f06067d;

  /**
   * Holds the highest value, 0x7f06067e, which is 2131101310 in decimal. The lowest is 0x7f060000,
   * or 2131099648. Both are below Integer.MAX_VALUE (2147483647), so every value here is a
   * positive int. None equals 0, so a 0 sentinel cannot collide with any of them. All values
   * differ, so any of these constants can serve as a distinct case label in one switch.
   */
  public static final int yellow_FFC700 = 0x7f06067e;
}
