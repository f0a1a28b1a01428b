package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import qlocker.common.passcode.PasscodeMode;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureOverlayController;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.RedrawState;

/**
 * extra.GESTURE_STATE 0 creates a gesture; 1 changes it (the current one first); 2 and 3 check
 * it (3 with the password to recover); 4 draws the current one, or enters the password, then
 * a new one. The state goes back with the result.
 */
public class GestureActivity extends Activity implements View.OnClickListener, PasscodeListener {

	SoundPlayer player;
	View passcodeView;
	int gestureState;
	ImageView previewView;
	ImageView deleteView;
	private RelativeLayout layout;
	private GestureOverlayController controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.gesture);
		layout = (RelativeLayout) findViewById(ViewIds.fits_system_windows);
		player = SoundPlayer.create(this);
		gestureState = getIntent().getIntExtra("extra.GESTURE_STATE", 0);
		controller = new GestureOverlayController(layout);
		switch (gestureState) {
			case 0:
				controller.enterCreateMode(new GesturePreviewSetupListener(this));
				break;
			case 1:
				controller.state = new RedrawState(controller, new GesturePreviewSetupListener(this));
				break;
			case 2:
				controller.enterDrawMode(new FinishOnGestureListener(this));
				break;
			case 3:
				controller.enterDrawMode(new GesturePreviewListener(this));
				break;
			default:
				controller.enterDrawMode(new ResetGestureListener(this));
				break;
		}
	}

	/**
	 * The delete button: the new gesture is drawn again.
	 */
	@Override
	public void onClick(View view) {

		reset();
	}

	/**
	 * Starts over with creating a new gesture.
	 */
	void reset() {

		layout.removeView(previewView);
		layout.removeView(deleteView);
		layout.removeView(passcodeView);
		previewView = null;
		deleteView = null;
		passcodeView = null;
		controller.enterCreateMode(new GesturePreviewSetupListener(this));
	}

	void complete() {

		setResult(RESULT_OK, new Intent().putExtra("extra.GESTURE_STATE", gestureState));
		finish();
	}

	/**
	 * Shows the keypad under the gesture: the saved password lets a new gesture be drawn.
	 */
	void showRecoveryPassword() {

		View.inflate(this, LayoutIds.passcode, layout);
		passcodeView = layout.getChildAt(layout.getChildCount() - 1);
		new PasscodeController(passcodeView).init(SettingsActivity.getPasscode(this), this,
				new String[]{"Or enter password", "Wrong password"});
	}

	/**
	 * The gesture was right after all while the keypad stood ready: the password is what to set
	 * up again, on the password screen.
	 */
	void startPasscodeSetup() {

		layout.removeView(passcodeView);
		passcodeView = null;
		startActivity(new Intent(this, PasswordActivity.class).putExtra("extra.PASSWORD_STATE", 0));
	}

	@Override
	public void onKeyPressed() {

		if (SettingsSoundActivity.isVibrationEnabled(this)) {

			PasscodeController.vibrate(this);
		}
	}

	@Override
	public void onPasscodeEntered(String passcode, PasscodeMode mode) {

		reset();
	}

	@Override
	public void onPasscodeFailed(PasscodeMode mode) {

		if (player != null) {

			player.play(SettingsSoundActivity.getSoundId(this));
		}
	}
}
