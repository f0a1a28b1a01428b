/*
 * Builds the gesture lock screen: a gesture overlay is stacked over the pager view, and any
 * recorded gesture unlocks the locker. Failed gestures play the configured sound and, when a
 * passcode is stored, the first failure adds a hidden recovery passcode pad plus a toggle icon.
 * Clicks on that icon switch between the gesture layer and the pad, and a correct passcode also
 * unlocks. The view nesting depends on whether a passcode exists, so setLockVisible and the
 * failure path climb a matching number of parents.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.util.ViewUtils;

import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import qlocker.common.passcode.PasscodeMode;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureCallback;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureOverlayController;

final class GestureLockMode extends LockMode implements View.OnClickListener,
		PasscodeListener, GestureCallback {
	private View passcodeView;
	private GestureOverlayView gestureOverlay;
	private ImageView toggleIcon;

	GestureLockMode(Locker locker, RelativeLayout layout, View pager) {
		super(locker);

		// Whether the drawn stroke stays visible follows the setting; enterDrawMode routes
		// recorded and failed gestures back to this object.
		gestureOverlay = (GestureOverlayView) ViewUtils.inflate(LayoutIds.gesture_overlay, locker.mContext);
		gestureOverlay.setGestureVisible(SettingsActivity.isGestureVisible(locker.mContext));
		new GestureOverlayController(gestureOverlay).enterDrawMode (this);

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Without a passcode the pager and overlay go straight into layout; with one they are
		// wrapped in a FrameLayout, so the pair can later be hidden as a unit while the passcode
		// pad, added beside it in layout, is shown.
		if (SettingsActivity.getPasscode(locker.mContext) == null) {

			layout.addView(pager, params);
			layout.addView(gestureOverlay, params);
		}
		else {

			FrameLayout lockView = new FrameLayout(locker.mContext);
			lockView.addView(pager, params);
			lockView.addView(gestureOverlay, params);
			layout.addView(lockView, params);
		}
	}
	
	@Override
	final void setLockVisible(boolean visible) {

		// Both branches resolve to the RelativeLayout passed to the constructor: without a
		// passcode it is the overlay's direct parent, with one it sits above the wrapping
		// FrameLayout.
		View lockView = (View) ( SettingsActivity.getPasscode(locker.mContext) == null ?
				gestureOverlay.getParent() : gestureOverlay.getParent().getParent() );
		ViewUtils.setVisible(lockView, visible);
	}

	@Override
	public final void onKeyPressed() {

		if (SettingsSoundActivity.isVibrationEnabled(locker.mContext)) {

			PasscodeController.vibrate(locker.mContext);
		}
	}

	@Override
	public final void onPasscodeEntered(String result, PasscodeMode state) {

		locker.unlock();
	}

	@Override
	public final void onPasscodeFailed(PasscodeMode state) {

		if (locker.mPlayer != null) {

			locker.mPlayer.play(SettingsSoundActivity.getSoundId(locker.mContext));
		}
	}

	@Override
	public final void onGestureRecorded(Gesture gesture, int mode) {
		
		locker.unlock();
	}

	@Override
	public final void onGestureFailed(int mode) {
		
		if (locker.mPlayer != null) {

			locker.mPlayer.play(SettingsSoundActivity.getSoundId(locker.mContext));
		}
		// The null check makes the pad get built only on the first failure; later failures just
		// play the sound. Requiring a stored passcode also guarantees the FrameLayout nesting that
		// the next line's two getParent calls rely on.
		if (passcodeView == null && SettingsActivity.getPasscode(locker.mContext) != null) {

			RelativeLayout layout = (RelativeLayout) gestureOverlay.getParent().getParent();
			View.inflate(locker.mContext, LayoutIds.passcode, layout);
			// View.inflate with a root appends the inflated pad as the last child of layout, so it
			// is found by index.
			passcodeView = layout.getChildAt(layout.getChildCount() - 1);
			passcodeView.setVisibility(View.GONE);
			new PasscodeController(passcodeView.findViewById(ViewIds.root)).init(
					SettingsActivity.getPasscode(locker.mContext), this,
					new String[]{"Enter recovery password", "Wrong password"});

			toggleIcon = PasswordActivity.createToggleIcon(layout, DrawableRes.password);
			toggleIcon.setOnClickListener(this);
		}
	}

	@Override
	public final void onClick(View view) {

		// Reachable only after onGestureFailed has created the pad and attached this listener to
		// the icon, so passcodeView is set here. Hiding the overlay's parent hides the FrameLayout
		// that holds both pager and overlay.
		if (passcodeView.getVisibility() == View.VISIBLE) {

			((View) gestureOverlay.getParent()).setVisibility(View.VISIBLE);
			passcodeView.setVisibility(View.GONE);
			if (SettingsActivity.isShowToggleIcon(locker.mContext)) {

				toggleIcon.setImageResource(DrawableRes.password);
			}
		}
		else {

			((View) gestureOverlay.getParent()).setVisibility(View.GONE);
			passcodeView.setVisibility(View.VISIBLE);
			if (SettingsActivity.isShowToggleIcon(locker.mContext)) {

				toggleIcon.setImageResource(DrawableRes.gesture);
			}
		}
	}
}
