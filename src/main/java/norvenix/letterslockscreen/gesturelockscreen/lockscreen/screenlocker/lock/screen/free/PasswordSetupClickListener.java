/*
 * Handles a dialog button press for a SettingsActivity: only the positive button starts
 * PasswordActivity for a result, and every other button leaves the activity untouched.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.content.DialogInterface;
import android.content.Intent;

final class PasswordSetupClickListener implements DialogInterface.OnClickListener
{
  final SettingsActivity activity;
  
  PasswordSetupClickListener(final SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(final DialogInterface dialog, final int which)
  {
    if(which == DialogInterface.BUTTON_POSITIVE)
    {
      final Intent intent = new Intent(activity, PasswordActivity.class);
      // PasswordActivity receives the value 0 under this extra key.
      intent.putExtra("extra.PASSWORD_STATE", 0);
      // request code for the password setup result
      activity.startActivityForResult(intent, 512012);
    }
  }
}
