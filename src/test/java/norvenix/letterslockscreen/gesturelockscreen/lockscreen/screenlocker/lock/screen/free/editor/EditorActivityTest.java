/*
 * Robolectric tests that drive the lock-screen editor activity with real touch events, its
 * settings popup menu and its panel dialogs, then check both the moved or restyled views and the
 * values written to shared preferences. Tests seed preferences, then call start(); tap(), press()
 * and menu() trigger actions. The helpers then go through latest(), which runs the main looper
 * forward before reading the newest dialog. All tests share one preferences store, so each test
 * seeds only the keys it needs and reads results back from it.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /**
     * Same store the activity reads at startup, so values put here before start() are what the
     * activity loads, and what it saves is read back here.
     */
    SharedPreferences prefs = SettingsActivity.getPrefs(RuntimeEnvironment.getApplication());

    @Before
    public void noHelp() {
        // Marks the help as already shown, so start() opens no help dialog and latest() returns
        // the panel under test. The help test clears this to see the help again.
        prefs.edit().putBoolean("edit_help_shown", true).commit();
    }

    @After
    public void zone() {
        // Passing null restores the JVM's default zone, undoing the fixed zone set by the date and
        // time test.
        TimeZone.setDefault(null);
    }

    static EditorActivity start() {
        // setup() takes the activity through create, start, resume and visible, so views are
        // attached before positions and sizes are read.
        return Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    static Dialog latest() {
        // Runs the paused main looper 400 ms ahead so posted and delayed work, such as showing or
        // dismissing a dialog, completes. The newest dialog is returned even if it is no longer
        // showing, so an unchanged result means nothing new opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return ShadowDialog.getLatestDialog();
    }

    static void touch(View v, int action, int x, int y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; a down and up at one point with no move counts as
        // a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static Dialog tap(View v) {
        touch(v, ACTION_DOWN, 9, 9);
        touch(v, ACTION_UP, 9, 9);
        // Returns the newest dialog, which is still the older one when the tap opened nothing.
        return latest();
    }

    static void press(Dialog d, int id) {
        // Uses touch events rather than performClick, so buttons that react to press and release
        // are driven as a finger would drive them.
        tap(d.findViewById(id));
    }

    static Dialog menu(EditorActivity a, int id) {
        a.findViewById(ViewIds.settings).performClick();
        PopupMenu m = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(m).isShowing());
        // Fires the item whose id matches the ViewIds constant, as if the user chose it from the
        // popup.
        m.getMenu().performIdentifierAction(id, 0);
        return latest();
    }

    static void pick(String hex) {
        // The colour dialog is expected to give focus to its hex field. OK then hands the parsed
        // colour to the caller's listener, and latest() lets the dismissal settle.
        AlertDialog c = (AlertDialog) latest();
        ((EditText) c.getCurrentFocus()).setText(hex);
        c.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        latest();
    }

    @Test
    public void dragSavesPositionWithoutPanelAndTapOpensIt() {
        EditorActivity a = start();
        View[] views = {a.findViewById(ViewIds.dt), a.findViewById(ViewIds.slider), a.getBatteryView()};
        String[] keys = {"dt", "msg", "battery"};
        Class<?>[] panels = {DateTimePanel.class, SliderDialog.class, BatteryPanel.class};
        // x and y pairs for the three views, interleaved: at[2*i] is x and at[2*i+1] is y.
        int[] at = new int[6];
        for (int i = 0; i < 3; i++) {
            View v = views[i];
            // Expected position after the drag, which nets +5 on each axis: from down at (100,100)
            // to up at (105,105). For example, a left of 20 must be saved as _x 25.
            at[2 * i] = v.getLeft() + 5;
            at[2 * i + 1] = v.getTop() + 5;
            Dialog before = ShadowDialog.getLatestDialog();
            // 12 px of travel within the touch slop: a drag, though the detector still sees a tap
            touch(v, ACTION_DOWN, 100, 100);
            touch(v, ACTION_MOVE, 106, 100);
            touch(v, ACTION_MOVE, 100, 100);
            touch(v, ACTION_MOVE, 105, 105);
            touch(v, ACTION_UP, 105, 105);
            // A drag must open no panel, even though it ends within the touch slop.
            assertSame(before, latest());
            assertEquals(at[2 * i], prefs.getInt(keys[i] + "_x", -1));
            assertEquals(at[2 * i + 1], prefs.getInt(keys[i] + "_y", -1));
            assertEquals(at[2 * i], v.getLeft());
            assertEquals(at[2 * i + 1], v.getTop());
            // Only a plain tap opens the element's own panel type.
            Dialog panel = tap(v);
            assertEquals(panels[i], panel.getClass());
            assertTrue(panel.isShowing());
        }
        // A fresh activity must place each view from the saved _x/_y values.
        a = start();
        views = new View[]{a.findViewById(ViewIds.dt), a.findViewById(ViewIds.slider), a.getBatteryView()};
        for (int i = 0; i < 3; i++) {
            assertEquals(at[2 * i], views[i].getLeft());
            assertEquals(at[2 * i + 1], views[i].getTop());
        }
    }

    @Test
    public void helpShowsOnEachStartUntilOkGotIt() {
        // Removes every key, including the help flag, so the help dialog appears.
        prefs.edit().clear().commit();
        start();
        Dialog first = latest();
        start();
        // A second start shows a new help dialog, so just showing it does not set the flag.
        AlertDialog help = (AlertDialog) latest();
        assertNotSame(first, help);
        assertTrue(help.isShowing());
        Button ok = help.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("OK, got it", ok.getText().toString());
        ok.performClick();
        latest();
        assertFalse(help.isShowing());
        // After OK no help opens, so the newest dialog is still the dismissed one.
        start();
        assertSame(help, latest());
    }

    @Test
    public void settingsMenuOpensEachPanel() {
        EditorActivity a = start();
        int[] items = {ViewIds.dt, ViewIds.slider, ViewIds.battery, ViewIds.help};
        // The help item opens a plain AlertDialog; the other items open their panel classes.
        Class<?>[] panels = {DateTimePanel.class, SliderDialog.class, BatteryPanel.class, AlertDialog.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(panels[i], menu(a, items[i]).getClass());
        }
    }

    @Test
    public void dateTimePanelCentresColoursSizesAndFormats() {
        // The offset is 15 h minus the milliseconds since UTC midnight, so local time is just
        // after 15:00. For example, at 09:30 UTC the offset is 5.5 h; at 20:00 UTC it is -5 h. The
        // 24-hour text then starts "15:" and the 12-hour text starts "3:".
        TimeZone.setDefault(new SimpleTimeZone((int) (15 * 3600000L - System.currentTimeMillis() % 86400000L), "15h"));
        // Seeds a manual position, which centring must clear, and date format index "2", which the
        // spinner must select on opening.
        prefs.edit().putInt("dt_x", 5).putInt("dt_y", 5).putString("date_format2", "2").commit();
        EditorActivity a = start();
        View dt = a.findViewById(ViewIds.dt), root = a.findViewById(ViewIds.root);
        TextView time = a.findViewById(ViewIds.time), date = a.findViewById(ViewIds.date);
        Dialog p = tap(dt);
        p.findViewById(ViewIds.dt_center_h).performClick();
        p.findViewById(ViewIds.dt_center_v).performClick();
        latest();
        // Centred means half the spare room, with integer division: a root 1000 wide and a view
        // 301 wide give left 349.
        assertEquals((root.getWidth() - dt.getWidth()) / 2, dt.getLeft());
        assertEquals((root.getHeight() - dt.getHeight()) / 2, dt.getTop());
        assertTrue(prefs.getBoolean("dt_h", false) && prefs.getBoolean("dt_v", false));
        assertFalse(prefs.contains("dt_x") || prefs.contains("dt_y"));

        p.findViewById(ViewIds.time_color).performClick();
        pick("#FF00FF00");
        p.findViewById(ViewIds.date_color).performClick();
        pick("#FFFF0000");
        assertEquals(0xFF00FF00, time.getCurrentTextColor());
        assertEquals(0xFF00FF00, prefs.getInt("time_color", 0));
        assertEquals(0xFFFF0000, date.getCurrentTextColor());
        assertEquals(0xFFFF0000, prefs.getInt("date_color", 0));

        // One press each: the time size ends at 65 and the date size at 19, and both are stored as
        // floats.
        press(p, ViewIds.time_inc);
        press(p, ViewIds.date_dec);
        assertEquals(65f, time.getTextSize(), 0);
        assertEquals(65f, prefs.getFloat("time_size", 0), 0);
        assertEquals(19f, date.getTextSize(), 0);
        assertEquals(19f, prefs.getFloat("date_size", 0), 0);

        assertTrue(time.getText().toString().startsWith("15:"));
        p.findViewById(ViewIds.time_format).performClick();
        assertFalse(prefs.getBoolean("time_format", true));
        assertTrue(time.getText().toString().startsWith("3:"));

        Spinner formats = p.findViewById(ViewIds.date_format);
        assertEquals(2, formats.getSelectedItemPosition());
        // The selection listener runs through the looper, so latest() lets it save before the
        // preference is read.
        formats.setSelection(3);
        latest();
        assertEquals("3", prefs.getString("date_format2", null));
        // The date text must equal the spinner item's text, so the items show dates already in
        // their formats.
        assertEquals(formats.getSelectedItem(), date.getText().toString());
    }

    @Test
    public void heldSizeButtonRepeatsWithoutExtraStepOnRelease() {
        EditorActivity a = start();
        View inc = tap(a.findViewById(ViewIds.dt)).findViewById(ViewIds.time_inc);
        touch(inc, ACTION_DOWN, 9, 9);
        // Holding past the long-press timeout by 150 ms gives one repeat after the first step,
        // ending at 66. Releasing must not add a third step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 150));
        touch(inc, ACTION_UP, 9, 9);
        assertEquals(66f, prefs.getFloat("time_size", 0), 0);
    }

    @Test
    public void messagePanelSavesTextColourCentreAndSize() {
        // Seeds a manual x and the size 1, so the decrease below checks that the size does not
        // drop under 1.
        prefs.edit().putInt("msg_x", 5).putFloat("slider_size", 1).commit();
        EditorActivity a = start();
        TextView msg = a.findViewById(ViewIds.slider);
        View root = a.findViewById(ViewIds.root);
        Dialog p = tap(msg);
        // The panel's field has the same id as the message view, but the search is limited to the
        // dialog.
        EditText text = p.findViewById(ViewIds.slider);
        text.setText("Hi");
        // The Done action is what saves and applies the text.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Hi", prefs.getString("slider_message", null));
        assertEquals("Hi", msg.getText().toString());
        text.setText("");
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("", prefs.getString("slider_message", null));
        // An empty message is saved as "" while the view shows the default wording.
        assertEquals("Swipe to unlock", msg.getText().toString());

        p.findViewById(ViewIds.msg_color).performClick();
        pick("#FF0000FF");
        assertEquals(0xFF0000FF, msg.getCurrentTextColor());
        assertEquals(0xFF0000FF, prefs.getInt("slider_color", 0));

        p.findViewById(ViewIds.msg_center_h).performClick();
        p.findViewById(ViewIds.msg_center_v).performClick();
        latest();
        assertEquals((root.getWidth() - msg.getWidth()) / 2, msg.getLeft());
        assertEquals((root.getHeight() - msg.getHeight()) / 2, msg.getTop());
        assertTrue(prefs.getBoolean("msg_h", false) && prefs.getBoolean("msg_v", false));
        assertFalse(prefs.contains("msg_x"));

        press(p, ViewIds.msg_dec);
        assertEquals(1f, prefs.getFloat("slider_size", 0), 0);
        press(p, ViewIds.msg_inc);
        assertEquals(2f, prefs.getFloat("slider_size", 0), 0);
        assertEquals(2f, msg.getTextSize(), 0);
    }

    @Test
    public void batteryPanelHidesShowsResizesAndResets() {
        prefs.edit().putFloat("battery_size", 68).putInt("battery_x", 5).putInt("battery_y", 5).commit();
        EditorActivity a = start();
        View battery = a.getBatteryView(), root = a.findViewById(ViewIds.root);
        Dialog p = tap(battery);
        CheckBox show = p.findViewById(ViewIds.show_battery);
        show.performClick();
        assertFalse(prefs.getBoolean("show_battery", true));
        assertEquals(View.GONE, battery.getVisibility());
        assertFalse(p.findViewById(ViewIds.inc).isEnabled());
        show.performClick();
        assertTrue(prefs.getBoolean("show_battery", false));
        assertEquals(View.VISIBLE, battery.getVisibility());

        press(p, ViewIds.inc);
        assertEquals(72f, prefs.getFloat("battery_size", 0), 0);
        // The view is 16 px wider than its stored size, so 72 gives 88.
        assertEquals(72 + 16, battery.getWidth());
        for (int i = 0; i < 7; i++) {
            press(p, ViewIds.dec);
        }
        assertEquals(24f, prefs.getFloat("battery_size", 0), 0);

        // Reset removes the saved keys and puts the view back at bottom-left: left 0, with its
        // bottom on the root's bottom.
        p.findViewById(ViewIds.reset_position).performClick();
        latest();
        assertFalse(prefs.contains("battery_x") || prefs.contains("battery_y"));
        assertEquals(0, battery.getLeft());
        assertEquals(root.getHeight(), battery.getBottom());
    }

    @Test
    public void batteryTurnedOnInPanelIsBuiltDraggableAndSized() {
        prefs.edit().putBoolean("show_battery", false).commit();
        EditorActivity a = start();
        // With the battery turned off, the view is not built at all.
        assertNull(a.getBatteryView());
        Dialog p = menu(a, ViewIds.battery);
        ((CheckBox) p.findViewById(ViewIds.show_battery)).performClick();
        View battery = a.getBatteryView();
        press(p, ViewIds.inc);
        // The view built when the battery is switched on must honour the size: after one step up
        // the width is 64, that is 48 plus 16.
        assertEquals(48 + 16, battery.getWidth());
        p.dismiss();
        // Tapping the newly built view must re-show the same panel instance, so the new view also
        // gets the tap handling.
        assertSame(p, tap(battery));
        assertTrue(p.isShowing());
    }
}
