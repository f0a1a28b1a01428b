/*
 * Edits the lock-screen layout: it builds the time/date block, the message text and, when enabled,
 * a battery view from saved preferences, and gives each a DragTouchListener that pairs a tap
 * detector for its settings dialog with a position saver. Dialogs open through the legacy
 * showDialog API and are built by id in onCreateDialog, whether a tap or the settings menu asks
 * for them. The settings button opens a PopupMenu on API 11 and up and the options menu below
 * that, and both paths reach handleMenuItem. The clock and battery updaters run only between
 * onResume and onPause.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.util.DisplayUtils;

import qlocker.common.ActivitySetup;
import qlocker.common.battery.BatteryView;
import qlocker.common.battery.BatteryWidget;
import qlocker.common.bg.BackgroundActivity;
import qlocker.common.bg.PhotoView;
import qlocker.common.utils.ClockUpdater;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.LayoutIds;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.MenuIds;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.ViewIds;

public class EditorActivity extends Activity implements View.OnClickListener {

    // dialog ids
    private static final int HELP = 60128;
    /**
     * Dialog ids travel through showDialog to the switch in onCreateDialog, so the four values
     * must stay distinct.
     */
    static final int BATTERY = 60323;
    private static final int DATETIME = 601241;
    private static final int SLIDER = 601242;

    /**
     * Set in onCreate before the first onResume, so onResume and onPause use it without a null
     * check.
     */
    ClockUpdater clockViews;
    BatteryWidget batteryWidget;

    int moveDistance = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySetup.prepare(this);
        setContentView(LayoutIds.editor);

        final RelativeLayout root = (RelativeLayout) findViewById(ViewIds.root);
        // Must follow setContentView, since setupClock and setupBattery look their views up under
        // this root.
        clockViews = setupClock(root);

        final View dt = root.findViewById(ViewIds.dt);
        // A tap on the time/date block goes through the GestureDetector to a TapDialogListener
        // holding the DATETIME id, and a DateTimePositionSaver receives the drag; the message and
        // battery views below follow the same pattern with their own id and saver.
        dt.setOnTouchListener(new DragTouchListener(this,
                new GestureDetector(this, new TapDialogListener(this, DATETIME)),
                new DateTimePositionSaver(this)));

        final View msg = root.findViewById(ViewIds.slider);
        msg.setOnTouchListener(new DragTouchListener(this,
                new GestureDetector(this, new TapDialogListener(this, SLIDER)),
                new MessagePositionSaver(this)));

        batteryWidget = setupBattery(root);
        // The battery exists only when enabled in prefs; otherwise batteryWidget stays null and
        // every use must check it.
        if (batteryWidget != null) {
            batteryWidget.view.setOnTouchListener(new DragTouchListener(this,
                    new GestureDetector(this, new TapDialogListener(this, BATTERY)),
                    new BatteryPositionSaver(this)));
        }

        root.findViewById(ViewIds.settings).setOnClickListener(this);

        BackgroundActivity.applyBackground((PhotoView) root.findViewById(ViewIds.background));

        // The help dialog opens on every onCreate while edit_help_shown is missing or false in the
        // shared prefs.
        if (!SettingsActivity.getPrefs(this).getBoolean("edit_help_shown", false)) {
            showDialog(HELP);
        }
    }

    /**
     * Applies saved colors and text sizes, positions the time/date block and the message, and
     * returns a ClockUpdater that is not yet started; the caller must start and stop it, as
     * onResume and onPause do here.
     */
    public static ClockUpdater setupClock(View root) {
        final Context context = root.getContext();

        final TextView timeView = (TextView) root.findViewById(ViewIds.time);
        timeView.setTextColor(SettingsActivity.getPrefs(context).getInt("time_color", Color.WHITE));
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, EditorPrefs.getTimeSize(context));

        final TextView dateView = (TextView) root.findViewById(ViewIds.date);
        dateView.setTextColor(SettingsActivity.getPrefs(context).getInt("date_color", Color.WHITE));
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, EditorPrefs.getDateSize(context));

        final View dateTime = root.findViewById(ViewIds.dt);
        removeRightMargin(dateTime);
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) dateTime
                .getLayoutParams();
        final SharedPreferences prefs = SettingsActivity.getPrefs(dateTime.getContext());
        // The x and y keys are read independently. A saved x becomes the left margin; otherwise
        // the block is centered horizontally. For y, a saved dt_y wins; failing that, the mere
        // presence of dt_v centers vertically, and its value is never read; otherwise the top
        // margin is 80 converted by DisplayUtils.toPx. Example: dt_x = 40 with only dt_v present
        // gives a left margin of 40 and vertical centering.
        if (prefs.contains("dt_x")) {
            lParams.leftMargin = prefs.getInt("dt_x", 0);
        } else {
            lParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        if (prefs.contains("dt_y")) {
            lParams.topMargin = prefs.getInt("dt_y", 0);
        } else if (prefs.contains("dt_v")) {
            lParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            lParams.topMargin = (int) DisplayUtils.toPx(80.0F, dateTime.getContext());
        }

        TextView msgView = (TextView) root.findViewById(ViewIds.slider);
        msgView.setText(EditorPrefs.getSliderMessageOrDefault(context));
        msgView.setTextColor(SettingsActivity.getPrefs(context).getInt("slider_color", Color.WHITE));
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, EditorPrefs.getSliderSize(context));
        removeRightMargin(msgView);
        lParams = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        final SharedPreferences msgPrefs = SettingsActivity.getPrefs(msgView.getContext());
        // Same scheme as the time/date block, except that with neither msg_y nor msg_v the message
        // is aligned to the parent bottom with a bottom margin of 80 converted by
        // DisplayUtils.toPx.
        if (msgPrefs.contains("msg_x")) {
            lParams.leftMargin = msgPrefs.getInt("msg_x", 0);
        } else {
            lParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        if (msgPrefs.contains("msg_y")) {
            lParams.topMargin = msgPrefs.getInt("msg_y", 0);
        } else if (msgPrefs.contains("msg_v")) {
            lParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lParams.bottomMargin = (int) DisplayUtils.toPx(80.0F, msgView.getContext());
        }

        return new ClockUpdater(timeView,
                EditorPrefs.isTimeFormat(context), dateView, EditorPrefs.getDateFormat(context));
    }

    /**
     * Writes Integer.MIN_VALUE into the right margin and calls setLayoutParams so the view
     * requests a new layout with it.
     */
    private static void removeRightMargin(View view) {
        final RelativeLayout.LayoutParams lP = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lP.rightMargin = Integer.MIN_VALUE;
        view.setLayoutParams(lP);
    }

    public static BatteryWidget setupBattery(RelativeLayout root) {
        // Returns null when the battery is disabled in EditorPrefs; onCreate, getBatteryView and
        // isBatteryVisible each handle that null.
        return EditorPrefs.isBatteryShown(root.getContext()) ? createBattery(root) : null;
    }

    static BatteryWidget createBattery(RelativeLayout root) {
        final BatteryView bView = new BatteryView(root.getContext());
        int pad = (int) DisplayUtils.toPx(8.0F, root.getContext());
        bView.setPadding(pad, pad, pad, pad);
        // Adding without params makes RelativeLayout generate its own LayoutParams, which is why
        // the cast below succeeds; index 1 places the view after the first child in drawing order,
        // so it draws above that child.
        root.addView(bView, 1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bView.getLayoutParams();

        final SharedPreferences prefs = SettingsActivity.getPrefs(bView.getContext());

        // X always comes from battery_x with 0 as default, while a missing battery_y pins the view
        // to the parent bottom.
        params.leftMargin = prefs.getInt("battery_x", 0);
        if (prefs.contains("battery_y")) {
            params.topMargin = prefs.getInt("battery_y", 0);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        bView.setBatterySize(EditorPrefs.getBatterySize(bView.getContext()));

        return new BatteryWidget(bView);
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.settings) {
            // PopupMenu needs API 11 (HONEYCOMB); older platforms fall back to the options menu,
            // which onCreateOptionsMenu inflates only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

                final PopupMenu popupMenu = new PopupMenu(this, v);
                getMenuInflater().inflate(MenuIds.editor, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
                popupMenu.show();
            } else {
                openOptionsMenu();
            }
        }
    }

    /**
     * Static entry point for PopupMenuItemListener, giving it access to the private
     * handleMenuItem.
     */
    static void onMenuItemSelected(EditorActivity activity, MenuItem item) {
        activity.handleMenuItem(item);
    }

    private void handleMenuItem(MenuItem item) {
        final int itemId = item.getItemId();
        // Menu item ids are compared against ViewIds constants, so the editor menu resource must
        // use those same ids; an unmatched id does nothing.
        if (itemId == ViewIds.dt) {
            showDialog(DATETIME);
        } else if (itemId == ViewIds.slider) {
            showDialog(SLIDER);
        } else if (itemId == ViewIds.battery) {
            showDialog(BATTERY);
        } else if (itemId == ViewIds.help) {
            showDialog(HELP);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            super.onCreateOptionsMenu(menu);
            getMenuInflater().inflate(MenuIds.editor, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        handleMenuItem(item);
        // Reports every item as handled, even ones handleMenuItem ignores.
        return true;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The Activity calls this once per id and reuses the cached dialog on later showDialog
        // calls, so each panel keeps the view it received on first creation; an unknown id yields
        // null.
        Dialog dialog = null;
        switch (id) {
            case DATETIME:
                dialog = new DateTimePanel(this, findViewById(ViewIds.dt));
                break;
            case SLIDER:
                dialog = new SliderDialog(this, findViewById(ViewIds.slider));
                break;
            case HELP:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final View view = View.inflate(this, LayoutIds.edit_help, null);
                ((TextView) view.findViewById(ViewIds.msg)).setText(Html.fromHtml("<b><font color='red'>Drag to move</font></b>"
                        + " date, time, message, battery"
                        + "<br/><b><font color='red'>Tap item to show</font></b> settings panel"
                        + "<br/><b><font color='red'>Drag to move</font></b> settings panel"));
                builder.setView(view);
                builder.setPositiveButton("OK, got it", new EditHelpDismissListener(this));
                dialog = builder.create();
                break;
            case BATTERY:
                // getBatteryView returns null when the battery is disabled, and BatteryPanel then
                // receives that null.
                dialog = new BatteryPanel(this, getBatteryView());
                break;
            default:
                break;
        }
        return dialog;
    }

    @Override
    protected void onResume() {
        // Updaters start before super.onResume and stop after super.onPause; the battery is
        // started and stopped only while it exists and is VISIBLE.
        clockViews.start();
        if (isBatteryVisible()) {
            batteryWidget.start();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clockViews.stop();
        if (isBatteryVisible()) {
            batteryWidget.stop();
        }
    }

    private boolean isBatteryVisible() {
        return batteryWidget != null && batteryWidget.view.getVisibility() == View.VISIBLE;
    }

    public final BatteryView getBatteryView() {
        return (batteryWidget == null ? null : batteryWidget.view);
    }
}
