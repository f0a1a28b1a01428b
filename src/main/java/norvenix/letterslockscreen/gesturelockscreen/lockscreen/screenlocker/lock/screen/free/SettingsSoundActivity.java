package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.content.Context;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.ListView;

/**
 * Sound settings: vibration on key press, and the error sound.
 */
public class SettingsSoundActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		initContentView();
		addPreferencesFromResource(BoolIds.settings_sound);
	}

	/**
	 * The content that the preferences fill: here the list alone.
	 */
	protected void initContentView() {

		ListView list = new ListView(this);
		list.setId(android.R.id.list);
		setContentView(list);
	}

	public static boolean isVibrationEnabled(Context context) {

		return SettingsActivity.getPrefs(context).getBoolean("vibrate", true);
	}

	/**
	 * The error sound: a ToneGenerator tone.
	 */
	public static int getSoundId(Context context) {

		return Integer.parseInt(SettingsActivity.getPrefs(context).getString("error_sound",
				String.valueOf(ToneGenerator.TONE_SUP_ERROR)));
	}
}
