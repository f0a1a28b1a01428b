package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

/**
 * Color resource ID's.
 */
public final class ColorRes {

    /**
     * Resource ID: default_gesture_color.
     */
    public static final int default_gesture_color = 2131558400;

    /**
     * Resource ID: common_signin_btn_dark_text_default.
     */
    public static final int common_signin_btn_dark_text_default = 2131558401;

    /**
     * Resource ID: common_signin_btn_dark_text_pressed.
     */
    public static final int common_signin_btn_dark_text_pressed = 2131558402;

    /**
     * Resource ID: common_signin_btn_dark_text_disabled.
     */
    public static final int common_signin_btn_dark_text_disabled = 2131558403;

    /**
     * Resource ID: common_signin_btn_dark_text_focused.
     */
    public static final int common_signin_btn_dark_text_focused = 2131558404;

    /**
     * Resource ID: common_signin_btn_light_text_default.
     */
    public static final int common_signin_btn_light_text_default = 2131558405;

    /**
     * Resource ID: common_signin_btn_light_text_pressed.
     */
    public static final int common_signin_btn_light_text_pressed = 2131558406;

    /**
     * Resource ID: common_signin_btn_light_text_disabled.
     */
    public static final int common_signin_btn_light_text_disabled = 2131558407;

    /**
     * Resource ID: common_signin_btn_light_text_focused.
     */
    public static final int common_signin_btn_light_text_focused = 2131558408;

    /**
     * Resource ID: common_signin_btn_default_background.
     */
    public static final int common_signin_btn_default_background = 2131558409;

    /**
     * Resource ID: common_action_bar_splitter.
     */
    public static final int common_action_bar_splitter = 2131558410;

    /**
     * Resource ID: wallet_bright_foreground_holo_dark.
     */
    public static final int wallet_bright_foreground_holo_dark = 2131558411;

    /**
     * Resource ID: wallet_dim_foreground_holo_dark.
     */
    public static final int wallet_dim_foreground_holo_dark = 2131558412;

    /**
     * Resource ID: wallet_dim_foreground_disabled_holo_dark.
     */
    public static final int wallet_dim_foreground_disabled_holo_dark = 2131558413;

    /**
     * Resource ID: wallet_dim_foreground_inverse_holo_dark.
     */
    public static final int wallet_dim_foreground_inverse_holo_dark = 2131558414;

    /**
     * Resource ID: wallet_dim_foreground_inverse_disabled_holo_dark.
     */
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131558415;

    /**
     * Resource ID: wallet_bright_foreground_disabled_holo_light.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 2131558416;

    /**
     * Resource ID: wallet_bright_foreground_holo_light.
     */
    public static final int wallet_bright_foreground_holo_light = 2131558417;

    /**
     * Resource ID: wallet_hint_foreground_holo_light.
     */
    public static final int wallet_hint_foreground_holo_light = 2131558418;

    /**
     * Resource ID: wallet_hint_foreground_holo_dark.
     */
    public static final int wallet_hint_foreground_holo_dark = 2131558419;

    /**
     * Resource ID: wallet_highlighted_text_holo_light.
     */
    public static final int wallet_highlighted_text_holo_light = 2131558420;

    /**
     * Resource ID: wallet_highlighted_text_holo_dark.
     */
    public static final int wallet_highlighted_text_holo_dark = 2131558421;

    /**
     * Resource ID: wallet_holo_blue_light.
     */
    public static final int wallet_holo_blue_light = 2131558422;

    /**
     * Resource ID: wallet_link_text_light.
     */
    public static final int wallet_link_text_light = 2131558423;

    /**
     * Resource ID: common_signin_btn_text_dark.
     */
    public static final int common_signin_btn_text_dark = 2131558424;

    /**
     * Resource ID: common_signin_btn_text_light.
     */
    public static final int common_signin_btn_text_light = 2131558425;

    /**
     * Resource ID: wallet_primary_text_holo_light.
     */
    public static final int wallet_primary_text_holo_light = 2131558426;

    /**
     * Resource ID: wallet_secondary_text_holo_dark.
     */
    public static final int wallet_secondary_text_holo_dark = 2131558427;
}
