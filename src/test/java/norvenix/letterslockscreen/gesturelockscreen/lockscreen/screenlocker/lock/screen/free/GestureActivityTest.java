/*
 * Robolectric tests of GestureActivity, driven by the extra.GESTURE_STATE intent extra. State 0
 * sets up a new gesture drawn twice. State 1 asks for the saved gesture before a new one. States 2
 * and 3 check the saved gesture. With a passcode saved, states 1, 3 and 4 show a keypad after a
 * failed drawing, and the right passcode leads on to a new gesture. Helpers start the activity,
 * draw strokes on its overlay, check a shape in a fresh activity, and tap keypad buttons by label.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureStorage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GestureActivityTest {

    /**
     * Subtitle shown after a drawing that does not match.
     */
    static final String WRONG = "Wrong gesture, please try again";

    /**
     * Stored gestures are cleared before each test, so a gesture saved by one test cannot match in
     * another.
     */
    @Before
    public void clearCachedGesture() {
        GestureStorage.clearAll(RuntimeEnvironment.getApplication());
    }

    /**
     * setup takes the activity through create, start and resume, so its views exist and accept
     * touches.
     */
    static GestureActivity start(int state) {
        return Robolectric.buildActivity(GestureActivity.class,
                new Intent().putExtra("extra.GESTURE_STATE", state)).setup().get();
    }

    static GestureOverlayView overlay(Activity activity) {
        return (GestureOverlayView) activity.findViewById(ViewIds.gestures_overlay);
    }

    static void draw(Activity activity, float[]... shapes) {
        for (float[] shape : shapes) {
            Strokes.draw(overlay(activity), shape);
        }
    }

    /**
     * A separate state-2 activity finishes only when the shape matches the saved gesture, so
     * isFinishing serves as the verdict.
     */
    static boolean checksOut(float[] shape) {
        GestureActivity check = start(2);
        draw(check, shape);
        return check.isFinishing();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Saves Z as the gesture, as a user does on the new gesture screen, and closes that screen. */
    static void saveZ() {
        ActivityController<GestureActivity> setup = Robolectric.buildActivity(GestureActivity.class).setup();
        // The first Z is kept as the new gesture and the second confirms it, which saves it.
        draw(setup.get(), Strokes.Z, Strokes.Z);
        setup.destroy();
    }

    /** Taps the keypad's buttons, one per character of keys. */
    static void press(View keypad, String keys) {
        for (char key : keys.toCharArray()) {
            tap(keypad, String.valueOf(key));
        }
    }

    /**
     * Clicks every button in the tree whose text equals key, so a label found twice is clicked
     * twice; for a view that is not a group, the loop condition ends at once.
     */
    private static void tap(View view, String key) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(key)) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tap(((ViewGroup) view).getChildAt(i), key);
        }
    }

    /**
     * Z2 differs from Z by a few pixels, and Strokes widens each drawing, so the saved gesture
     * must accept a close redraw, not only an exact one.
     */
    @Test
    public void newGestureDrawnTwiceIsSavedAndThenChecksOut() {
        GestureActivity activity = start(0);
        draw(activity, Strokes.Z);
        // After the first drawing a preview of it is shown and the title asks for a redraw.
        assertNotNull(activity.previewView);
        assertEquals("Redraw new gesture", text(activity, ViewIds.title));
        draw(activity, Strokes.Z);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(checksOut(Strokes.Z2));
    }

    @Test
    public void straightLinesAreRefusedInAllFourDirections() {
        GestureActivity activity = start(0);
        // Lines drawn right, left, down and up, given as start and end points; each is refused and
        // no preview is kept.
        for (float[] line : new float[][]{Strokes.LINE, {300, 200, 60, 200}, {180, 60, 180, 300}, {180, 300, 180, 60}}) {
            draw(activity, line);
            assertEquals("Straight line cannot be gesture", text(activity, ViewIds.subtitle));
            assertNull(activity.previewView);
        }
    }

    @Test
    public void differentRedrawIsRefusedAndDeleteStartsOver() {
        GestureActivity activity = start(0);
        draw(activity, Strokes.Z, Strokes.V);
        assertEquals(WRONG, text(activity, ViewIds.subtitle));
        assertFalse(activity.isFinishing());

        // Delete drops the first drawing and its preview, so the next two drawings make a fresh
        // gesture.
        activity.deleteView.performClick();
        assertNull(activity.findViewById(ViewIds.new_gesture_preview));
        assertEquals("Create new gesture", text(activity, ViewIds.title));
        draw(activity, Strokes.V, Strokes.V);
        assertTrue(activity.isFinishing());
        // Had Z been saved as well, Z2 would match here and the assertion would fail.
        assertFalse("the deleted Z was saved too", checksOut(Strokes.Z2));
    }

    @Test
    public void changeAsksForTheCurrentGestureFirst() {
        saveZ();
        GestureActivity activity = start(1);
        assertEquals("Draw current gesture", text(activity, ViewIds.title));
        // With no passcode saved, a wrong drawing shows the error but no keypad.
        draw(activity, Strokes.V);
        assertEquals(WRONG, text(activity, ViewIds.subtitle));
        assertNull(activity.passcodeView);
        draw(activity, Strokes.Z2);
        assertEquals("Create new gesture", text(activity, ViewIds.title));
        draw(activity, Strokes.V, Strokes.V);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries state 1 back to the caller.
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("extra.GESTURE_STATE", -1));
        assertFalse("the old gesture still checks out", checksOut(Strokes.Z2));
    }

    @Test
    public void checkReturnsOkOnlyForTheSavedGesture() {
        saveZ();
        SettingsActivity.savePasscode(RuntimeEnvironment.getApplication(), "1234");
        // States 2 and 3 both refuse Z_UP, which is Z with an extra upward stroke; with a passcode
        // saved, only state 3 then shows the keypad.
        for (int state : new int[]{2, 3}) {
            GestureActivity activity = start(state);
            draw(activity, Strokes.Z_UP);
            assertFalse(activity.isFinishing());
            assertEquals(state == 3, activity.passcodeView != null);
            draw(activity, Strokes.Z2);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }

    @Test
    public void rightPasswordLetsANewGestureBeSaved() {
        saveZ();
        SettingsActivity.savePasscode(RuntimeEnvironment.getApplication(), "1234");
        // In each of states 1, 3 and 4, a straight line counts as a failure and brings up the
        // keypad; the right passcode removes the keypad and moves on to gesture setup.
        for (int state : new int[]{1, 3, 4}) {
            GestureActivity activity = start(state);
            draw(activity, Strokes.LINE);
            press(activity.passcodeView, "1234");
            assertNull(activity.passcodeView);
            assertEquals("Create new gesture", text(activity, ViewIds.title));
            draw(activity, Strokes.V, Strokes.V);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }
}
