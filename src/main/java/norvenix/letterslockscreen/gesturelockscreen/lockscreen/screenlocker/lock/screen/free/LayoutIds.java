/*
 * Re-exposes eighteen layout identifiers as public int constants, each copied from the R.layout
 * field of the same name, so LayoutIds.x and R.layout.x yield the same value. The class has no
 * methods or state.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

public final class LayoutIds
{
  /**
   * Because each line names its R.layout field, removing or renaming a layout file requires
   * editing this class too, or compilation fails.
   */
  public static final int background            = R.layout.background;
  public static final int connect               = R.layout.connect;
  public static final int dialog_color_picker   = R.layout.dialog_color_picker;
  public static final int edit_battery          = R.layout.edit_battery;
  public static final int edit_date_time        = R.layout.edit_date_time;
  public static final int edit_help             = R.layout.edit_help;
  public static final int edit_slider           = R.layout.edit_slider;
  /**
   * editor here is the layout id; MenuIds.editor is a separate field copied from R.menu.editor.
   */
  public static final int editor                = R.layout.editor;
  public static final int gesture               = R.layout.gesture;
  public static final int gesture_overlay       = R.layout.gesture_overlay;
  public static final int locker                = R.layout.locker;
  public static final int main_page             = R.layout.main_page;
  public static final int passcode              = R.layout.passcode;
  public static final int password              = R.layout.password;
  public static final int preference_color_widget= R.layout.preference_color_widget;
  public static final int promotion_banner      = R.layout.promotion_banner;
  public static final int promotion_item        = R.layout.promotion_item;
  public static final int slider_preference_dialog= R.layout.slider_preference_dialog;
}
