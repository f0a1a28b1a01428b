/*
 * Handles a dialog button press for a SettingsActivity: only the positive button starts
 * GestureActivity for a result, and every other button leaves the activity untouched.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.content.DialogInterface;
import android.content.Intent;

final class GestureSetupClickListener implements DialogInterface.OnClickListener
{
  final SettingsActivity activity;
  
  GestureSetupClickListener(final SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(final DialogInterface dialog, final int which)
  {
    if(which == DialogInterface.BUTTON_POSITIVE)
    {
      final Intent intent = new Intent(activity, GestureActivity.class);
      // GestureActivity receives the value 0 under this extra key.
      intent.putExtra("extra.GESTURE_STATE", 0);
      // request code for the gesture setup result
      activity.startActivityForResult(intent, 512011);
    }
  }
}
