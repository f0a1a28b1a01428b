package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.util.DisplayUtils;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureCallback;

/**
 * Drives gesture setup by mode. Mode 2 saves the gesture and returns RESULT_OK. Mode 1 starts
 * passcode setup only when passcodeView exists. Mode 0 adds preview and delete buttons.
 */
final class GesturePreviewSetupListener implements GestureCallback {

	GesturePreviewSetupListener(GestureActivity activity) {

		super();
		this.activity = activity;
	}

	final GestureActivity activity;

	@Override
	public final void onGestureRecorded(Gesture gesture, int mode) {

		if (mode == 2) {

			SettingsActivity.saveGesture(activity, gesture);

			Intent intent = new Intent();
			// The caller reads the gesture state back from this extra.
			intent.putExtra("extra.GESTURE_STATE", activity.gestureState);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}
		else if (mode == 1 && activity.passcodeView != null) {

			activity.startPasscodeSetup();
		}
		else if (mode == 0) {

			// add preview button
			RelativeLayout layout = (RelativeLayout) activity
					.findViewById(ViewIds.fits_system_windows);
			// The preview and delete buttons share this square size. The bitmap inset is 8, also
			// converted by toPx.
			int previewSize = (int) DisplayUtils.toPx(48.0F, activity);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					previewSize, previewSize);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			activity.previewView = new ImageView(activity);
			activity.previewView.setId(ViewIds.new_gesture_preview);
			activity.previewView.setImageBitmap(gesture.toBitmap(previewSize,
					previewSize, (int) DisplayUtils.toPx(8.0F, activity),
					SettingsActivity.getGestureColor(activity)));
			layout.addView(activity.previewView, layoutParams);

			// add delete button
			layoutParams = new RelativeLayout.LayoutParams(previewSize,
					previewSize);
			// The delete button is positioned by the preview's id, so setId above must run before
			// this layout pass.
			layoutParams.addRule(RelativeLayout.RIGHT_OF, ViewIds.new_gesture_preview);
			layoutParams.addRule(RelativeLayout.ALIGN_TOP, ViewIds.new_gesture_preview);
			activity.deleteView = new ImageView(activity);
			activity.deleteView.setImageResource(DrawableRes.delete);
			activity.deleteView.setOnClickListener(activity);
			layout.addView(activity.deleteView, layoutParams);
		}
	}

	@Override
	public final void onGestureFailed(int mode) {

		if (activity.player != null) {

			activity.player.play(SettingsSoundActivity.getSoundId(activity));
		}
		// Unlike the other gesture listeners, the recovery password is offered only when the
		// current gesture fails to redraw (mode 1), not for a refused new one.
		if (mode == 1 && activity.passcodeView == null
				&& SettingsActivity.getPasscode(activity) != null) {

			activity.showRecoveryPassword();
		}
	}
}
