/*
 * Holds view id values as public static final int fields, read by name wherever an id is needed.
 * Most fields have inline values and are compile-time constants. Three are blank finals assigned
 * once in the static initializer, so they behave differently from the rest when read and when used
 * in switch statements.
 */
package com.library.resources;

/**
 * The class holds only static fields, so it is used without creating instances.
 */
public final class ViewIds {
  /**
   * Inline values are compile-time constants: javac copies them into every class that reads them,
   * so changing one means recompiling all readers, and they may serve as switch case labels.
   */
  public static final int action0 = 2131689694;
  public static final int action_bar = 2131689577;
  public static final int action_bar_activity_content = 2131689472;
  public static final int action_bar_container = 2131689576;
  public static final int action_bar_root = 2131689572;
  public static final int action_bar_spinner = 2131689473;
  public static final int action_bar_subtitle = 2131689546;
  public static final int action_bar_title = 2131689545;
  public static final int action_context_bar = 2131689578;
  public static final int action_divider = 2131689698;
  public static final int action_menu_divider = 2131689474;
  public static final int action_menu_presenter = 2131689475;
  public static final int action_mode_bar = 2131689574;
  public static final int action_mode_bar_stub = 2131689573;
  public static final int action_mode_close_button = 2131689547;
  public static final int activity_chooser_view_content = 2131689548;
  public static final int adjust_height = 2131689502;
  public static final int adjust_width = 2131689503;
  public static final int alertTitle = 2131689560;
  public static final int always = 2131689507;
  public static final int android_pay = 2131689544;
  public static final int android_pay_dark = 2131689535;
  public static final int android_pay_light = 2131689536;
  public static final int android_pay_light_with_border = 2131689537;
  public static final int art = 2131689686;
  public static final int auto = 2131689515;
  public static final int beginning = 2131689499;
  public static final int book_now = 2131689528;
  public static final int buttonPanel = 2131689555;
  public static final int buttons = 2131689691;
  public static final int buyButton = 2131689525;
  public static final int buy_now = 2131689529;
  public static final int buy_with = 2131689530;
  public static final int buy_with_google = 2131689531;
  public static final int cancel_action = 2131689695;
  public static final int cast_notification_id = 2131689476;
  public static final int checkbox = 2131689569;
  public static final int chronometer = 2131689701;
  public static final int classic = 2131689538;
  public static final int collapseActionView = 2131689508;
  public static final int contentPanel = 2131689561;
  public static final int custom = 2131689567;
  public static final int customPanel = 2131689566;
  public static final int dark = 2131689516;
  public static final int decor_content_parent = 2131689575;
  public static final int default_activity_button = 2131689551;
  public static final int default_control_frame = 2131689685;
  public static final int disableHome = 2131689486;
  public static final int disconnect = 2131689692;
  public static final int donate_with = 2131689532;
  public static final int donate_with_google = 2131689533;
  public static final int edit_query = 2131689579;
  public static final int end = 2131689500;
  public static final int end_padder = 2131689706;
  public static final int expand_activities_button = 2131689549;
  public static final int expanded_menu = 2131689568;
  public static final int google_wallet_classic = 2131689539;
  public static final int google_wallet_grayscale = 2131689540;
  public static final int google_wallet_monochrome = 2131689541;
  public static final int grayscale = 2131689542;
  public static final int holo_dark = 2131689519;
  public static final int holo_light = 2131689520;
  public static final int home = 2131689477;
  public static final int homeAsUp = 2131689487;
  public static final int hybrid = 2131689504;
  public static final int icon = 2131689553;
  public static final int icon_only = 2131689512;
  public static final int ifRoom = 2131689509;
  public static final int image = 2131689550;
  public static final int img_custom_progress_bar = 2131689678;
  public static final int info = 2131689705;
  public static final int item_touch_helper_previous_elevation = 2131689478;
  public static final int light = 2131689517;
  public static final int line1 = 2131689699;
  public static final int line3 = 2131689703;
  public static final int listMode = 2131689483;
  public static final int list_item = 2131689552;
  public static final int logo_only = 2131689534;
  public static final int match_parent = 2131689527;
  public static final int media_actions = 2131689697;
  public static final int media_route_control_frame = 2131689684;
  public static final int media_route_list = 2131689680;
  public static final int media_route_volume_layout = 2131689689;
  public static final int media_route_volume_slider = 2131689690;
  public static final int middle = 2131689501;
  public static final int monochrome = 2131689543;
  public static final int multiply = 2131689493;
  public static final int never = 2131689510;
  public static final int none = 2131689488;
  public static final int normal = 2131689484;
  /**
   * These three are blank finals with no inline value, so they are not compile-time constants:
   * readers load them from this class at run time, which first triggers its static initializer,
   * and they cannot be used as switch case labels.
   */
  public static final int notification_large_icon;
  public static final int notification_text;
  public static final int notification_title;
  public static final int parentPanel = 2131689557;
  public static final int place_autocomplete_clear_button = 2131689712;
  public static final int place_autocomplete_powered_by_google = 2131689714;
  public static final int place_autocomplete_prediction_primary_text = 2131689716;
  public static final int place_autocomplete_prediction_secondary_text = 2131689717;
  public static final int place_autocomplete_progress = 2131689715;
  public static final int place_autocomplete_search_button = 2131689710;
  public static final int place_autocomplete_search_input = 2131689711;
  public static final int place_autocomplete_separator = 2131689713;
  public static final int play_pause = 2131689687;
  public static final int production = 2131689521;
  public static final int progress_circular = 2131689479;
  public static final int progress_horizontal = 2131689480;
  public static final int radio = 2131689571;
  public static final int route_name = 2131689682;
  public static final int sandbox = 2131689522;
  public static final int satellite = 2131689505;
  public static final int screen = 2131689494;
  public static final int scrollIndicatorDown = 2131689565;
  public static final int scrollIndicatorUp = 2131689562;
  public static final int scrollView = 2131689563;
  public static final int search_badge = 2131689581;
  public static final int search_bar = 2131689580;
  public static final int search_button = 2131689582;
  public static final int search_close_btn = 2131689587;
  public static final int search_edit_frame = 2131689583;
  public static final int search_go_btn = 2131689589;
  public static final int search_mag_icon = 2131689584;
  public static final int search_plate = 2131689585;
  public static final int search_src_text = 2131689586;
  public static final int search_voice_btn = 2131689590;
  public static final int select_dialog_listview = 2131689591;
  public static final int selectionDetails = 2131689526;
  public static final int settings = 2131689683;
  public static final int shortcut = 2131689570;
  public static final int showCustom = 2131689489;
  public static final int showHome = 2131689490;
  public static final int showTitle = 2131689491;
  public static final int slide = 2131689498;
  public static final int spacer = 2131689556;
  public static final int split_action_bar = 2131689481;
  public static final int src_atop = 2131689495;
  public static final int src_in = 2131689496;
  public static final int src_over = 2131689497;
  public static final int standard = 2131689513;
  public static final int status_bar_latest_event_content = 2131689696;
  public static final int stop = 2131689693;
  public static final int strict_sandbox = 2131689523;
  public static final int submit_area = 2131689588;
  public static final int subtitle = 2131689688;
  public static final int tabMode = 2131689485;
  public static final int terrain = 2131689506;
  public static final int test = 2131689524;
  public static final int text = 2131689704;
  public static final int text2 = 2131689702;
  public static final int textSpacerNoButtons = 2131689564;
  public static final int time = 2131689700;
  public static final int title = 2131689554;
  public static final int title_bar = 2131689681;
  public static final int title_template = 2131689559;
  public static final int topPanel = 2131689558;
  public static final int tv_custrom_progress_bar_message = 2131689679;
  public static final int up = 2131689482;
  public static final int useLogo = 2131689492;
  public static final int wide = 2131689514;
  public static final int withText = 2131689511;
  public static final int wrap_content = 2131689518;

  static {
    // Each blank final must be definitely assigned exactly once in a static initializer; leaving
    // one out or assigning it twice is a compile error.
    notification_large_icon = 2131689707;
    notification_text = 2131689709;
    notification_title = 2131689708;
  }
}
