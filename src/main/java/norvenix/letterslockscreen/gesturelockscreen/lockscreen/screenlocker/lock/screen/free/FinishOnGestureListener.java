/*
 * Closes the gesture activity with RESULT_OK on any recorded gesture, whatever its mode, and on a
 * failed gesture plays the configured sound if the activity has a player; unlike the other gesture
 * listeners it never offers a recovery password.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;
import android.gesture.Gesture;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureCallback;

public final class FinishOnGestureListener implements GestureCallback {

    public FinishOnGestureListener(GestureActivity activity) {
        this.activity = activity;
    }

    final GestureActivity activity;

    @Override
    public final void onGestureRecorded(Gesture gesture, int mode) {

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public final void onGestureFailed(int mode) {

        if (activity.player != null) {

            activity.player.play(SettingsSoundActivity.getSoundId(activity));
        }
    }
}
