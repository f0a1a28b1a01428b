/*
 * Two integer constants, settings and settings_sound, holding consecutive values 2131034112 and
 * 2131034113.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

public final class BoolIds
{
  public static final int settings                = 2131034112;
  public static final int settings_sound          = 2131034113;
}
