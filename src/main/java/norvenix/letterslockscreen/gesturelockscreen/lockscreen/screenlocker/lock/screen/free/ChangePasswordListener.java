/*
 * Passcode callbacks for changing the password: in CONFIRM mode the entered passcode is saved and
 * the activity closes with RESULT_OK, while in CHANGE mode gesture setup starts next, but only if
 * a gesture view exists.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;

import qlocker.common.passcode.PasscodeMode;

final class ChangePasswordListener extends PasswordListenerBase {

	ChangePasswordListener(PasswordActivity activity) {

		super(activity);
	}

	@Override
	public final void onPasscodeEntered(String password, PasscodeMode state) {

		if (state == PasscodeMode.CONFIRM) {

			SettingsActivity.savePasscode(activity, password);
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
		else if (state == PasscodeMode.CHANGE
				&& activity.gestureView != null) {

			activity.startGestureSetup();
		}
	}

	@Override
	public final void onPasscodeFailed(PasscodeMode state) {
		
		super.onPasscodeFailed(state);
		// After the base class plays the failure sound, a CHANGE failure with no gesture view but
		// gestures enabled offers the recovery password.
		if (state == PasscodeMode.CHANGE
				&& (activity.gestureView == null)
				&& SettingsActivity.isGestureEnabled(activity)) {

			activity.showRecoveryPassword();
		}
	}
}
