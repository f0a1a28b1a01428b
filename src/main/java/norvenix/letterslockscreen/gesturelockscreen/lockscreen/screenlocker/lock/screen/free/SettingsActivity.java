/*
 * Preference changes that need the gesture, the password or a setup are refused at first, since
 * returning false keeps the old value, and handed to GestureActivity or PasswordActivity through
 * startActivityForResult. onActivityResult then sets the checkbox itself and starts or stops
 * LockService, the request code telling which change the result belongs to. The static getters
 * read the default shared preferences with their defaults, so this screen and the lock screen read
 * the same values.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.gesture.Gesture;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.Settings;

import net.margaritov.preference.colorpicker.ColorPickerDialog;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureStorage;

/**
 * The launcher screen, and the settings that the other screens read.
 */
public class SettingsActivity extends PreferenceActivity implements
		Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener,
		ColorPickerDialog.OnColorChangedListener {

	// request codes besides GestureSetupClickListener's 512011 and PasswordSetupClickListener's 512012
	private static final int GESTURE_OFF = 512013;
	private static final int LOCKER_OFF = 512014;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		addPreferencesFromResource(BoolIds.settings);
		findPreference("enable_locker").setOnPreferenceChangeListener(this);
		findPreference("enable_gesture").setOnPreferenceChangeListener(this);
		findPreference("change_gesture").setOnPreferenceClickListener(this);
		findPreference("password").setOnPreferenceClickListener(this);
		findPreference("gesture_color").setOnPreferenceClickListener(this);
		showPasswordTitle();
		if (getPrefs(this).getBoolean("enable_locker", false)) {

			// Starting an already running service creates no second Locker, because LockService
			// builds it in onCreate, which runs only once per service instance.
			startService(new Intent(this, LockService.class));
		}
	}

	/**
	 * Turning the lock screen or gesture unlock off first asks for the gesture or password;
	 * turning gesture unlock on with no gesture saved first sets one up.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {

		boolean on = (Boolean) newValue;
		if ("enable_locker".equals(preference.getKey())) {

			if (on) {

				// The service starts whether or not the permission is granted yet; the system
				// settings page only opens for the user to grant it.
				if (!Settings.canDrawOverlays(this)) {

					startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
							Uri.parse("package:" + getPackageName())));
				}
				startService(new Intent(this, LockService.class));
			}
			else if (isGestureEnabled(this)) {

				// State 3 checks the gesture with the password to recover; returning false keeps
				// the box checked until a RESULT_OK with LOCKER_OFF arrives.
				startGestureActivity(3, LOCKER_OFF);
				return false;
			}
			else if (getPasscode(this) != null) {

				// Without gesture unlock but with a saved password, the password is checked
				// instead, as state 1.
				startActivityForResult(new Intent(this, PasswordActivity.class)
						.putExtra("extra.PASSWORD_STATE", 1), LOCKER_OFF);
				return false;
			}
			else {

				// With neither gesture unlock nor a password, the service stops at once and the
				// change is kept.
				stopService(new Intent(this, LockService.class));
			}
			return true;
		}
		// From here the key is enable_gesture: turning it off needs the current gesture drawn
		// (state 2), its result coming back as GESTURE_OFF.
		if (!on) {

			startGestureActivity(2, GESTURE_OFF);
			return false;
		}
		// With no saved gesture, turning on is refused; the dialog leads to setup, and
		// onActivityResult checks the box for 512011.
		if (GestureStorage.getLibrary(this).getGestures("gesture") == null) {

			showSetupDialog(StringIds.enable_gesture, "Draw a gesture to unlock with first.",
					new GestureSetupClickListener(this));
			return false;
		}
		return true;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {

		String key = preference.getKey();
		if ("change_gesture".equals(key)) {

			// Request code 0 has no branch in onActivityResult, so a finished change only
			// refreshes the password title there.
			startGestureActivity(1, 0);
		}
		else if ("gesture_color".equals(key)) {

			ColorPickerDialog dialog = new ColorPickerDialog(this, getGestureColor(this),
					getString(StringIds.gesture_color));
			dialog.setOnColorChangedListener(this);
			dialog.show();
		}
		else if (getPasscode(this) == null) {

			// Of the keys given this listener, only "password" is left here; with none saved, a
			// dialog leads to setup first.
			showSetupDialog(StringIds.add_password, "Set a password to unlock with when the gesture fails.",
					new PasswordSetupClickListener(this));
		}
		else {

			// State 0 asks for the saved password before taking the new one.
			startActivityForResult(new Intent(this, PasswordActivity.class)
					.putExtra("extra.PASSWORD_STATE", 0), 512012);
		}
		return true;
	}

	/**
	 * The gesture colour chosen in the colour picker.
	 */
	@Override
	public void onColorChanged(int color) {

		// commit stores the value before returning, blocking until it is written.
		getPrefs(this).edit().putInt("gesture_color", color).commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Cancelled results change nothing, so the refused preference keeps its old value.
		if (resultCode == RESULT_OK) {

			// Both codes share the gesture checkbox: 512011 checks it, GESTURE_OFF unchecks it.
			if (requestCode == 512011 || requestCode == GESTURE_OFF) {

				((CheckBoxPreference) findPreference("enable_gesture")).setChecked(requestCode == 512011);
			}
			else if (requestCode == LOCKER_OFF) {

				((CheckBoxPreference) findPreference("enable_locker")).setChecked(false);
				stopService(new Intent(this, LockService.class));
			}
		}
		// Refreshed on every result, cancels included, since the password may have been set or
		// changed in any screen that was started.
		showPasswordTitle();
	}

	private void startGestureActivity(int gestureState, int requestCode) {

		startActivityForResult(new Intent(this, GestureActivity.class)
				.putExtra("extra.GESTURE_STATE", gestureState), requestCode);
	}

	private void showSetupDialog(int title, String message, DialogInterface.OnClickListener listener) {

		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, listener)
				.setNegativeButton(android.R.string.cancel, null).show();
	}

	private void showPasswordTitle() {

		findPreference("password").setTitle(getPasscode(this) == null ? StringIds.add_password
				: StringIds.change_password);
	}

	public static SharedPreferences getPrefs(Context context) {

		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean isGestureEnabled(Context context) {

		return getPrefs(context).getBoolean("enable_gesture", false);
	}

	public static boolean isGestureVisible(Context context) {

		return getPrefs(context).getBoolean("show_gesture", true);
	}

	public static int getGestureColor(Context context) {

		return getPrefs(context).getInt("gesture_color",
				context.getResources().getColor(ColorRes.default_gesture_color, null));
	}

	public static boolean isShowToggleIcon(Context context) {

		return getPrefs(context).getBoolean("keypad_icon", true);
	}

	/**
	 * Returns null while no password is saved.
	 */
	public static String getPasscode(Context context) {

		return getPrefs(context).getString("passcode", null);
	}

	public static void savePasscode(Context context, String passcode) {

		getPrefs(context).edit().putString("passcode", passcode).commit();
	}

	public static void savePasswordType(int passwordType, Context context) {

		getPrefs(context).edit().putInt("password_type", passwordType).commit();
	}

	public static void saveGesture(Context context, Gesture gesture) {

		GestureStorage.saveGesture(context, gesture);
	}
}
