package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

/**
 * Drawable resource ID's.
 */
public final class DrawableRes {

    /**
     * Resource ID: battery.
     */
    public static final int battery = 2130837504;

    /**
     * Resource ID: bolt.
     */
    public static final int bolt = 2130837505;

    /**
     * Resource ID: cast_ic_notification_0.
     */
    public static final int cast_ic_notification_0 = 2130837506;

    /**
     * Resource ID: cast_ic_notification_1.
     */
    public static final int cast_ic_notification_1 = 2130837507;

    /**
     * Resource ID: cast_ic_notification_2.
     */
    public static final int cast_ic_notification_2 = 2130837508;

    /**
     * Resource ID: cast_ic_notification_connecting.
     */
    public static final int cast_ic_notification_connecting = 2130837509;

    /**
     * Resource ID: cast_ic_notification_on.
     */
    public static final int cast_ic_notification_on = 2130837510;

    /**
     * Resource ID: common_full_open_on_phone.
     */
    public static final int common_full_open_on_phone = 2130837511;

    /**
     * Resource ID: common_ic_googleplayservices.
     */
    public static final int common_ic_googleplayservices = 2130837512;

    /**
     * Resource ID: common_signin_btn_icon_dark.
     */
    public static final int common_signin_btn_icon_dark = 2130837513;

    /**
     * Resource ID: common_signin_btn_icon_disabled_dark.
     */
    public static final int common_signin_btn_icon_disabled_dark = 2130837514;

    /**
     * Resource ID: common_signin_btn_icon_disabled_focus_dark.
     */
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837515;

    /**
     * Resource ID: common_signin_btn_icon_disabled_focus_light.
     */
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837516;

    /**
     * Resource ID: common_signin_btn_icon_disabled_light.
     */
    public static final int common_signin_btn_icon_disabled_light = 2130837517;

    /**
     * Resource ID: common_signin_btn_icon_focus_dark.
     */
    public static final int common_signin_btn_icon_focus_dark = 2130837518;

    /**
     * Resource ID: common_signin_btn_icon_focus_light.
     */
    public static final int common_signin_btn_icon_focus_light = 2130837519;

    /**
     * Resource ID: common_signin_btn_icon_light.
     */
    public static final int common_signin_btn_icon_light = 2130837520;

    /**
     * Resource ID: common_signin_btn_icon_normal_dark.
     */
    public static final int common_signin_btn_icon_normal_dark = 2130837521;

    /**
     * Resource ID: common_signin_btn_icon_normal_light.
     */
    public static final int common_signin_btn_icon_normal_light = 2130837522;

    /**
     * Resource ID: common_signin_btn_icon_pressed_dark.
     */
    public static final int common_signin_btn_icon_pressed_dark = 2130837523;

    /**
     * Resource ID: common_signin_btn_icon_pressed_light.
     */
    public static final int common_signin_btn_icon_pressed_light = 2130837524;

    /**
     * Resource ID: common_signin_btn_text_dark.
     */
    public static final int common_signin_btn_text_dark = 2130837525;

    /**
     * Resource ID: common_signin_btn_text_disabled_dark.
     */
    public static final int common_signin_btn_text_disabled_dark = 2130837526;

    /**
     * Resource ID: common_signin_btn_text_disabled_focus_dark.
     */
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837527;

    /**
     * Resource ID: common_signin_btn_text_disabled_focus_light.
     */
    public static final int common_signin_btn_text_disabled_focus_light = 2130837528;

    /**
     * Resource ID: common_signin_btn_text_disabled_light.
     */
    public static final int common_signin_btn_text_disabled_light = 2130837529;

    /**
     * Resource ID: common_signin_btn_text_focus_dark.
     */
    public static final int common_signin_btn_text_focus_dark = 2130837530;

    /**
     * Resource ID: common_signin_btn_text_focus_light.
     */
    public static final int common_signin_btn_text_focus_light = 2130837531;

    /**
     * Resource ID: common_signin_btn_text_light.
     */
    public static final int common_signin_btn_text_light = 2130837532;

    /**
     * Resource ID: common_signin_btn_text_normal_dark.
     */
    public static final int common_signin_btn_text_normal_dark = 2130837533;

    /**
     * Resource ID: common_signin_btn_text_normal_light.
     */
    public static final int common_signin_btn_text_normal_light = 2130837534;

    /**
     * Resource ID: common_signin_btn_text_pressed_dark.
     */
    public static final int common_signin_btn_text_pressed_dark = 2130837535;

    /**
     * Resource ID: common_signin_btn_text_pressed_light.
     */
    public static final int common_signin_btn_text_pressed_light = 2130837536;

    /**
     * Resource ID: delete.
     */
    public static final int delete = 2130837537;

    /**
     * Resource ID: feedback.
     */
    public static final int feedback = 2130837538;

    /**
     * Resource ID: gesture.
     */
    public static final int gesture = 2130837539;

    /**
     * Resource ID: highlight.
     */
    public static final int highlight = 2130837540;

    /**
     * Resource ID: ic_launcher.
     */
    public static final int ic_launcher = 2130837541;

    /**
     * Resource ID: ic_plusone_medium_off_client.
     */
    public static final int ic_plusone_medium_off_client = 2130837542;

    /**
     * Resource ID: ic_plusone_small_off_client.
     */
    public static final int ic_plusone_small_off_client = 2130837543;

    /**
     * Resource ID: ic_plusone_standard_off_client.
     */
    public static final int ic_plusone_standard_off_client = 2130837544;

    /**
     * Resource ID: ic_plusone_tall_off_client.
     */
    public static final int ic_plusone_tall_off_client = 2130837545;

    /**
     * Resource ID: ic_stat_notification.
     */
    public static final int ic_stat_notification = 2130837546;

    /**
     * Resource ID: keypad.
     */
    public static final int keypad = 2130837547;

    /**
     * Resource ID: password.
     */
    public static final int password = 2130837548;

    /**
     * Resource ID: pick_image.
     */
    public static final int pick_image = 2130837549;

    /**
     * Resource ID: powered_by_google_dark.
     */
    public static final int powered_by_google_dark = 2130837550;

    /**
     * Resource ID: powered_by_google_light.
     */
    public static final int powered_by_google_light = 2130837551;

    /**
     * Resource ID: preference_color_widget.
     */
    public static final int preference_color_widget = 2130837552;

    /**
     * Resource ID: promotion_bg.
     */
    public static final int promotion_bg = 2130837553;

    /**
     * Resource ID: promotion_bg_elem.
     */
    public static final int promotion_bg_elem = 2130837554;

    /**
     * Resource ID: rate.
     */
    public static final int rate = 2130837555;

    /**
     * Resource ID: settings.
     */
    public static final int settings = 2130837556;

    /**
     * Resource ID: share.
     */
    public static final int share = 2130837557;

    /**
     * Resource ID: text_center_h.
     */
    public static final int text_center_h = 2130837558;

    /**
     * Resource ID: text_center_v.
     */
    public static final int text_center_v = 2130837559;

    /**
     * Resource ID: text_color.
     */
    public static final int text_color = 2130837560;

    /**
     * Resource ID: text_dec.
     */
    public static final int text_dec = 2130837561;

    /**
     * Resource ID: text_inc.
     */
    public static final int text_inc = 2130837562;
}
