/*
 * Robolectric tests of the settings screens, which tap preference rows by key and OK in dialogs,
 * then read what was started for a result. Request codes tell the flows apart: 512011 for gesture
 * setup, 512012 for adding or changing the passcode, and 512014 for checking it. The gesture and
 * locker switches only change once the started activity returns RESULT_OK, and a cancel leaves the
 * gesture switch off. Turning the locker on starts LockService. With a passcode saved, turning it
 * off first asks for the gesture or the passcode, then stops the service.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureStorage;
import qlocker.common.free.BannerUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Taps the preference's row in the screen's list. */
    static void click(PreferenceActivity activity, String key) {
        // Idling first lets the list bind its rows. The row is matched to the preference by
        // identity, and idling afterwards runs the click's effects.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == activity.findPreference(key)) {
                // getView builds a row view just to pass to the click; performItemClick runs the
                // list's item listener.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps OK in the dialog shown and returns the activity then started for a result. */
    static IntentForResult ok(Activity activity) {
        // Clicks the positive button of the latest dialog; idling then lets its handler start the
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes the next queued start, so a later call returns a later one.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    static boolean checked(PreferenceActivity activity, String key) {
        return ((CheckBoxPreference) activity.findPreference(key)).isChecked();
    }

    @Test
    public void gestureUnlockOnFirstSetsUpAGesture() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        GestureStorage.clearAll(activity);
        click(activity, "enable_gesture");
        // The tap does not check the box; it asks in a dialog first.
        assertFalse(checked(activity, "enable_gesture"));
        IntentForResult setup = ok(activity);
        assertEquals(512011, setup.requestCode);
        assertEquals(GestureActivity.class.getName(), setup.intent.getComponent().getClassName());
        assertEquals(0, setup.intent.getIntExtra("extra.GESTURE_STATE", -1));
        // A cancel leaves the switch off, and RESULT_OK turns it on.
        shadowOf(activity).receiveResult(setup.intent, Activity.RESULT_CANCELED, null);
        assertFalse(checked(activity, "enable_gesture"));
        shadowOf(activity).receiveResult(setup.intent, Activity.RESULT_OK, new Intent());
        assertTrue(checked(activity, "enable_gesture"));
    }

    @Test
    public void passwordIsAddedFirstThenChanged() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        click(activity, "password");
        IntentForResult add = ok(activity);
        assertEquals(512012, add.requestCode);
        assertEquals(PasswordActivity.class.getName(), add.intent.getComponent().getClassName());
        assertEquals(0, add.intent.getIntExtra("extra.PASSWORD_STATE", -1));
        // The passcode is saved directly, as the password screen would do, before its OK result;
        // after that the title reads change_password.
        SettingsActivity.savePasscode(activity, "1234");
        shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK, null);
        assertEquals(activity.getString(StringIds.change_password), activity.findPreference("password").getTitle());
        click(activity, "password");
        // The second tap starts the same request with no dialog to confirm.
        assertEquals(512012, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void lockScreenOnStartsServiceAndOffNeedsThePassword() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        click(activity, "enable_locker");
        assertTrue(checked(activity, "enable_locker"));
        // Checking enable_locker starts LockService.
        assertEquals(LockService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        SettingsActivity.savePasscode(activity, "1234");
        SettingsActivity.getPrefs(activity).edit().putBoolean("enable_gesture", true).commit();
        click(activity, "enable_locker");
        // With a passcode saved and gesture mode on, turning the locker off first asks for the
        // gesture in state 3.
        assertEquals(3, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("extra.GESTURE_STATE", -1));
        SettingsActivity.getPrefs(activity).edit().putBoolean("enable_gesture", false).commit();
        click(activity, "enable_locker");
        IntentForResult check = shadowOf(activity).getNextStartedActivityForResult();
        // The passcode check, state 1, keeps the box checked until RESULT_OK, which unchecks it
        // and stops the service.
        assertEquals(512014, check.requestCode);
        assertEquals(1, check.intent.getIntExtra("extra.PASSWORD_STATE", -1));
        assertTrue(checked(activity, "enable_locker"));
        shadowOf(activity).receiveResult(check.intent, Activity.RESULT_OK, null);
        assertFalse(checked(activity, "enable_locker"));
        assertNotNull(shadowOf(activity.getApplication()).getNextStoppedService());
    }

    @Test
    public void soundSettingsShowBannerAndReadBackChoices() {
        SettingsSoundActivityFree activity = Robolectric.setupActivity(SettingsSoundActivityFree.class);
        // The banner and the list share one parent.
        assertSame(activity.getListView().getParent(), BannerUtils.getBanner(activity).getParent());
        click(activity, "vibrate");
        // The vibrate box starts checked, so one tap turns vibration off.
        assertFalse(SettingsSoundActivity.isVibrationEnabled(activity));
        click(activity, "error_sound");
        // Item 1 of the error sound list stores tone type 24, which getSoundId reads back as an
        // int.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, SettingsSoundActivity.getSoundId(activity));
    }
}
