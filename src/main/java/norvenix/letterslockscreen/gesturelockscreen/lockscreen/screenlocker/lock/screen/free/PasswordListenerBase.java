/*
 * Shared passcode callbacks for PasswordActivity listeners: key presses vibrate when vibration is
 * enabled, and failures play the configured sound when the activity has a player. onKeyPressed is
 * final, while subclasses may extend onPasscodeFailed and must supply onPasscodeEntered.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import qlocker.common.passcode.PasscodeMode;

abstract class PasswordListenerBase implements PasscodeListener {

	PasswordListenerBase(PasswordActivity activity) {

		this.activity = activity;
	}

	final PasswordActivity activity;

	@Override
	public final void onKeyPressed() {

		if (SettingsSoundActivity.isVibrationEnabled(activity)) {

			PasscodeController.vibrate(activity);
		}
	}

	@Override
	public void onPasscodeFailed(PasscodeMode state) {
		
		if (activity.player != null) {

			activity.player.play(SettingsSoundActivity.getSoundId(activity));
		}
	}
}
