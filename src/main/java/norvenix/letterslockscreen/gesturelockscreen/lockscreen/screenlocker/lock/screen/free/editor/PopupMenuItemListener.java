/*
 * Passes a popup menu item click to the static EditorActivity.onMenuItemSelected and returns true
 * to mark the click as handled. NewApi is suppressed for the PopupMenu listener type.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.widget.PopupMenu;

@SuppressLint("NewApi")
final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	final EditorActivity activity;
	PopupMenuItemListener(EditorActivity editorActivity) {
		activity = editorActivity;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuitem) {
		EditorActivity.onMenuItemSelected(activity, menuitem);
		return true;
	}
}
