package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Plays the device's own tones, such as the error sound chosen in the sound settings.
 */
final class SoundPlayer {

	private final ToneGenerator tones = new ToneGenerator(AudioManager.STREAM_SYSTEM,
			ToneGenerator.MAX_VOLUME);

	/**
	 * Returns null while sound is off in the sound settings.
	 */
	static SoundPlayer create(Context context) {

		return SettingsActivity.getPrefs(context).getBoolean("enable_sound", true)
				? new SoundPlayer() : null;
	}

	/**
	 * @param tone a ToneGenerator tone, as SettingsSoundActivity.getSoundId gives it
	 */
	void play(int tone) {

		tones.startTone(tone, 300);
	}
}
