/*
 * Robolectric tests of PasswordActivity, started with extra.PASSWORD_STATE. State 0 adds a
 * passcode or, once one is saved, changes it; state 1 only checks it. type taps keys by label and
 * returns the title, which the tests use to follow each step. The tests cover confirmation, a
 * mismatch with its chosen error tone, the default four-digit and a chosen six-digit length, a
 * saved gesture standing in for a forgotten passcode, and the settings key hidden while checking.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {

    static PasswordActivity start(int state) {
        return Robolectric.buildActivity(PasswordActivity.class,
                new Intent().putExtra("extra.PASSWORD_STATE", state)).setup().get();
    }

    /** Taps the keypad key of each character ('D' for "Del") and returns the title shown then. */
    static String type(Activity activity, String keys) {
        View keypad = activity.findViewById(ViewIds.keypad);
        for (char key : keys.toCharArray()) {
            ArrayList<View> found = new ArrayList<>();
            // The first view whose text contains the label is clicked, so each key label must pick
            // out its own key.
            keypad.findViewsWithText(found, key == 'D' ? "Del" : "" + key, View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
        }
        return ((TextView) activity.findViewById(ViewIds.title)).getText().toString();
    }

    @Test
    public void newPasswordEnteredTwiceIsSaved() {
        PasswordActivity activity = start(0);
        assertEquals("Enter new password", type(activity, ""));
        // 129D34 deletes the 9, leaving 1234; four digits complete the entry and move on to
        // confirmation.
        assertEquals("Confirm new password", type(activity, "129D34"));
        type(activity, "1234");
        assertEquals("1234", SettingsActivity.getPasscode(activity));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void differentConfirmationFailsWithTheChosenSoundAndStartsOver() {
        SettingsActivity.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("error_sound", "28").commit();
        PasswordActivity activity = start(0);
        // 12341235 takes 1234 as the new passcode, and 1235 then fails to confirm it.
        assertEquals("Wrong password", type(activity, "12341235"));
        assertNull(SettingsActivity.getPasscode(activity));
        assertFalse(activity.isFinishing());
        // The first tone played has the type saved as error_sound.
        assertEquals(28, ShadowToneGenerator.getPlayedTones().get(0).type());
        // After the mismatch, entry starts over, so 5678 is taken as a new passcode and the title
        // asks to confirm it.
        assertEquals("Confirm new password", type(activity, "5678"));
        type(activity, "5678");
        assertEquals("5678", SettingsActivity.getPasscode(activity));
    }

    @Test
    public void changeNeedsTheCurrentPassword() {
        SettingsActivity.savePasscode(RuntimeEnvironment.getApplication(), "1234");
        PasswordActivity activity = start(0);
        assertEquals("Enter current password", type(activity, ""));
        assertEquals("Wrong password", type(activity, "4321"));
        // With no gesture saved, a wrong passcode offers no gesture overlay.
        assertNull(activity.gestureView);
        assertEquals("Enter new password", type(activity, "1234"));
        // Eight fives: four set the new passcode and four confirm it.
        type(activity, "55555555");
        assertEquals("5555", SettingsActivity.getPasscode(activity));
    }

    @Test
    public void sixDigitsChosenInTheLengthDialogAreTaken() {
        PasswordActivity activity = start(0);
        // The settings key opens a length dialog in which item 2 means six digits: five digits
        // leave entry open, and the sixth moves on to confirmation.
        activity.findViewById(ViewIds.settings).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Enter new password", type(activity, "12345"));
        assertEquals("Confirm new password", type(activity, "6"));
        type(activity, "123456");
        assertEquals("123456", SettingsActivity.getPasscode(activity));
    }

    @Test
    public void savedGestureReplacesAForgottenPassword() {
        // A gesture is set up first with two Z drawings, and the gesture switch is turned on.
        GestureActivity setup = GestureActivityTest.start(0);
        Strokes.draw(GestureActivityTest.overlay(setup), Strokes.Z);
        Strokes.draw(GestureActivityTest.overlay(setup), Strokes.Z);
        SettingsActivity.getPrefs(setup).edit().putBoolean("enable_gesture", true).commit();
        SettingsActivity.savePasscode(setup, "1234");
        PasswordActivity activity = start(0);
        // The first wrong passcode brings up the overlay, and a second wrong one keeps that same
        // overlay rather than adding another.
        type(activity, "9999");
        GestureOverlayView overlay = (GestureOverlayView) activity.gestureView;
        assertEquals("Wrong password", type(activity, "9999"));
        assertSame(overlay, activity.gestureView);
        // Z matches the saved gesture, removes the overlay and leads to new passcode entry.
        Strokes.draw(overlay, Strokes.Z);
        assertNull(activity.gestureView);
        assertEquals("Enter new password", type(activity, ""));
        type(activity, "24682468");
        assertEquals("2468", SettingsActivity.getPasscode(activity));
    }

    @Test
    public void checkAcceptsOnlyTheSavedPassword() {
        SettingsActivity.savePasscode(RuntimeEnvironment.getApplication(), "1234");
        PasswordActivity activity = start(1);
        // While checking, the length key is gone.
        assertEquals(View.GONE, activity.findViewById(ViewIds.settings).getVisibility());
        assertEquals("Wrong password", type(activity, "4321"));
        assertFalse(activity.isFinishing());
        type(activity, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
