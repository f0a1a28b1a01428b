/*
 * After a drag, DragTouchListener calls this ViewAction, which stores the battery view's left and
 * top margins under battery_x and battery_y. BatteryPanel's reset button removes these same keys.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.SettingsActivity;

final class BatteryPositionSaver implements ViewAction {
    final EditorActivity activity;

    BatteryPositionSaver(EditorActivity editorActivity) {
        activity = editorActivity;
    }

    @Override
    public final void handle(View v) {
        // The cast requires the dragged view to sit in a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        SharedPreferences.Editor editor = SettingsActivity.getPrefs(activity).edit();
        editor.putInt("battery_x", lp.leftMargin);
        editor.putInt("battery_y", lp.topMargin);
        editor.commit();
    }
}
