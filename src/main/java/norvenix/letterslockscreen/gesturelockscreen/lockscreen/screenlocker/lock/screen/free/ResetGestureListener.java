/*
 * Gesture results for a GestureActivity: each recorded gesture calls reset. On failure it plays
 * the configured sound if a player exists and, while no passcode view has been created and a
 * passcode is stored, asks the activity to show the recovery password.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.gesture.Gesture;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureCallback;

/**
 * Resets the activity on any recorded gesture, whatever its mode.
 */
public final class ResetGestureListener implements GestureCallback {

    public ResetGestureListener(GestureActivity activity) {
        this.activity = activity;
    }

    final GestureActivity activity;

    @Override
    public final void onGestureRecorded(Gesture gesture, int mode) {

        activity.reset();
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
