/*
 * Finishes the password activity with RESULT_OK as soon as any passcode is entered, ignoring the
 * entered text and the mode; failures fall to the base class.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;

import qlocker.common.passcode.PasscodeMode;

final class ConfirmPasswordListener extends PasswordListenerBase {

	ConfirmPasswordListener(PasswordActivity activity) {

		super(activity);
	}

	@Override
	public final void onPasscodeEntered(String result, PasscodeMode state) {

		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
