package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

/**
 * Animation resource ID's.
 */
public final class AnimRes {

    /**
     * Resource ID: promotion_push_up_in.
     */
    public static final int promotion_push_up_in = 2130968576;

    /**
     * Resource ID: promotion_push_up_out.
     */
    public static final int promotion_push_up_out = 2130968577;

    /**
     * Resource ID: shake.
     */
    public static final int shake = 2130968578;
}
