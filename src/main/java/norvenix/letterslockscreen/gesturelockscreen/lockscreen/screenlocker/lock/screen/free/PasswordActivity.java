package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.gesture.Gesture;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.util.DisplayUtils;
import com.util.ViewUtils;

import qlocker.common.passcode.PasscodeController;
import qlocker.common.passcode.PasscodeListener;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureCallback;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureOverlayController;

/**
 * extra.PASSWORD_STATE 0 sets a new password (the saved one first, if any); 1 checks the saved
 * one. While the saved one is asked for, the saved gesture can stand in for it.
 */
public class PasswordActivity extends Activity implements View.OnClickListener, GestureCallback {

	private static final String[] CHANGE_MESSAGES = {"Enter current password", "Wrong password",
			"Enter new password", "Confirm new password"};

	SoundPlayer player;
	PasscodeController passcodeController;
	View gestureView;
	private PasscodeListener listener;
	private RelativeLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.password);
		layout = (RelativeLayout) findViewById(ViewIds.fits_system_windows);
		player = SoundPlayer.create(this);
		passcodeController = new PasscodeController(findViewById(ViewIds.root));
		View typeButton = findViewById(ViewIds.settings);
		if (getIntent().getIntExtra("extra.PASSWORD_STATE", 0) == 0) {

			listener = new ChangePasswordListener(this);
			passcodeController.init(SettingsActivity.getPasscode(this), listener, CHANGE_MESSAGES);
			passcodeController.keypad.setPasswordType(SettingsActivity.getPrefs(this).getInt("password_type", 4));
			typeButton.setOnClickListener(this);
		}
		else {

			passcodeController.init(SettingsActivity.getPasscode(this), new ConfirmPasswordListener(this),
					new String[]{"Enter password", "Wrong password"});
			typeButton.setVisibility(View.GONE);
		}
	}

	/**
	 * The password length button: 4, 5 or 6 digits.
	 */
	@Override
	public void onClick(View view) {

		new AlertDialog.Builder(this).setTitle("Password length")
				.setItems(new String[]{"4 digits", "5 digits", "6 digits"},
						new PasswordDialogListener(this)).show();
	}

	/**
	 * The password was right after all while the gesture stood ready: the gesture is what to set
	 * up again, on the gesture screen, while the new password is entered here.
	 */
	void startGestureSetup() {

		layout.removeView(gestureView);
		gestureView = null;
		startActivity(new Intent(this, GestureActivity.class).putExtra("extra.GESTURE_STATE", 4));
	}

	/**
	 * Shows the gesture overlay above the keypad: the saved gesture stands in for the password.
	 */
	void showRecoveryPassword() {

		gestureView = ViewUtils.inflate(LayoutIds.gesture_overlay, this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.ABOVE, ViewIds.root);
		layout.addView(gestureView, params);
		new GestureOverlayController(gestureView).enterDrawMode(this);
	}

	@Override
	public void onGestureRecorded(Gesture gesture, int mode) {

		layout.removeView(gestureView);
		gestureView = null;
		passcodeController.init(null, listener, CHANGE_MESSAGES);
	}

	@Override
	public void onGestureFailed(int mode) {

		if (player != null) {

			player.play(SettingsSoundActivity.getSoundId(this));
		}
	}

	/**
	 * Adds an icon with the given drawable at the layout's bottom left corner.
	 */
	static ImageView createToggleIcon(RelativeLayout layout, int drawableId) {

		ImageView icon = new ImageView(layout.getContext());
		icon.setImageResource(drawableId);
		int size = (int) DisplayUtils.toPx(48.0F, layout.getContext());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		layout.addView(icon, params);
		return icon;
	}
}
