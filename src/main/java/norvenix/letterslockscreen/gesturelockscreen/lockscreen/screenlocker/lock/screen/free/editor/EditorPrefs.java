/*
 * Static helpers that read and write the lock screen editor's settings in the shared preferences
 * returned by SettingsActivity.getPrefs. Readers supply defaults for absent keys, and the size
 * readers fall back to integer resources. Each save method commits one key at once. One helper
 * also re-anchors a view inside a RelativeLayout.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.DimenIds;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.StringIds;

final class EditorPrefs {
    public static boolean isTimeFormat(Context c) {
        return SettingsActivity.getPrefs(c).getBoolean("time_format", true);
    }

    public static float getTimeSize(Context c) {
        return readSize(c, "time_size", DimenIds.default_time_size);
    }

    private static float readSize(Context c, String key, int def) {
        float size = SettingsActivity.getPrefs(c).getFloat(key, -1);
        // A stored -1 (the default when the key is absent), or any negative value, means unset and
        // yields the integer resource def instead; a size saved as 0 is still returned as 0.
        return size < 0 ? c.getResources().getInteger(def) : size;
    }

    /**
     * Decreases the size by one, unless the result would not be positive.
     */
    public static float shrinkSize(float size) {
        float newsize = size - 1;
        // For example, 5 becomes 4 and 1.5 becomes 0.5, but 1 would give 0 and so stays 1, keeping
        // sizes above zero.
        return newsize > 0 ? newsize : size;
    }

    public static String getDateFormat(Context c) {
        return SettingsActivity.getPrefs(c).getString("date_format2", "0");
    }

    public static float getDateSize(Context c) {
        return readSize(c, "date_size", DimenIds.default_date_size);
    }

    public static String getSliderMessageOrDefault(Context c) {
        String message = getSliderMessage(c);
        // A missing and an empty saved message both fall back to a default whose wording depends
        // on whether gesture unlocking is enabled.
        if (message == null || message.isEmpty()) {
            message = c.getString(SettingsActivity.isGestureEnabled(c)
                    ? StringIds.default_slider_message_gesture
                    : StringIds.default_slider_message_slide);
        }
        return message;
    }

    public static String getSliderMessage(Context c) {
        return SettingsActivity.getPrefs(c).getString("slider_message", null);
    }

    public static float getSliderSize(Context c) {
        return readSize(c, "slider_size", DimenIds.default_slider_size);
    }

    public static boolean isBatteryShown(Context c) {
        return SettingsActivity.getPrefs(c).getBoolean("show_battery", true);
    }

    public static float getBatterySize(Context c) {
        return readSize(c, "battery_size", DimenIds.default_battery_size);
    }

    static void centerVertically(View view) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // Passing 0 removes the bottom alignment rule so that only the vertical centring applies.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        view.setLayoutParams(params);
    }

    static void saveBoolean(Context context, String key,
                            boolean value) {
        SharedPreferences.Editor prefsEdit = SettingsActivity.getPrefs(context).edit();
        prefsEdit.putBoolean(key, value);
        // commit stores the value in memory and writes it to disk before returning, blocking the
        // calling thread.
        prefsEdit.commit();
    }

    static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor prefsEdit = SettingsActivity.getPrefs(context).edit();
        prefsEdit.putInt(key, value);
        prefsEdit.commit();
    }

    static void saveFloat(Context context, String key, float value) {
        SharedPreferences.Editor prefsEdit = SettingsActivity.getPrefs(context).edit();
        prefsEdit.putFloat(key, value);
        prefsEdit.commit();
    }

    static void saveString(Context context, String key,
                           String value) {
        SharedPreferences.Editor prefsEdit = SettingsActivity.getPrefs(context).edit();
        prefsEdit.putString(key, value);
        prefsEdit.commit();
    }
}
