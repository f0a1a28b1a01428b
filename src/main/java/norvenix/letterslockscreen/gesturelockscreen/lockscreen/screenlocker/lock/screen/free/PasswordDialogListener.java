/*
 * Maps the dialog's chosen option to a password type by adding 4, so option 1 becomes type 5, then
 * saves that type and applies it to the activity's keypad.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.content.DialogInterface;

final class PasswordDialogListener implements DialogInterface.OnClickListener {

	PasswordDialogListener(PasswordActivity activity) {

		super();
		this.activity = activity;
	}

	final PasswordActivity activity;

	@Override
	public final void onClick(DialogInterface dialog, int option) {

		int passwordType = option + 4;
		SettingsActivity.savePasswordType(passwordType, activity);
		activity.passcodeController.keypad.setPasswordType(passwordType);
	}
}
