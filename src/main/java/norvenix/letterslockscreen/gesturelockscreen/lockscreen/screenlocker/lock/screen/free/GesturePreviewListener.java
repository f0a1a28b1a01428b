/*
 * Handles gesture results for a GestureActivity by calling complete. A failure plays the
 * configured sound when a player exists and, while no passcode view has been created and a
 * passcode is stored, asks the activity to show the recovery password.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.gesture.Gesture;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureCallback;

/**
 * Completes the activity on any recorded gesture, whatever its mode.
 */
public final class GesturePreviewListener implements GestureCallback {

    public GesturePreviewListener(GestureActivity activity) {
        this.activity = activity;
    }

    final GestureActivity activity;

    @Override
    public final void onGestureRecorded(Gesture gesture, int mode) {

		activity.complete();
    }

    @Override
    public final void onGestureFailed(int mode) {

        if (activity.player != null) {

            activity.player.play(SettingsSoundActivity.getSoundId(activity));
        }
        if (activity.passcodeView == null && SettingsActivity.getPasscode(activity) != null) {

            activity.showRecoveryPassword();
        }
    }
}
