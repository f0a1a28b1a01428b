/*
 * Builds the lock window on the first lock and keeps it, its clock, battery widget and mode as
 * shared state until unlock tears them down. A null window marks the unlocked state, so lock and
 * unlock can each be called again without harm. The mode chosen at build time, gesture or pager,
 * receives the window and the inflated lock view.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.util.ViewUtils;

import qlocker.common.battery.BatteryWidget;
import qlocker.common.bg.BackgroundActivity;
import qlocker.common.bg.PhotoView;
import qlocker.common.utils.ClockUpdater;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor.EditorActivity;
import norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.gesture.GestureStorage;

/**
 * The lock screen: one full-screen window, shown when the screen turns off (LockService registers
 * this receiver) and taken away by unlock().
 */
final class Locker extends BroadcastReceiver {

	final Context mContext;
	SoundPlayer mPlayer;
	private RelativeLayout window;
	private LockMode mode;
	private ClockUpdater clock;
	private BatteryWidget battery;

	Locker(Context context) {

		mContext = context;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {

		lock();
	}

	/**
	 * Shows the lock window with the editor's arrangement; while it shows, the same lock again.
	 */
	final void lock() {

		// The window field doubles as the locked flag: a second screen-off while locked skips the
		// build and only shows the lock again through the existing mode.
		if (window == null) {

			mPlayer = SoundPlayer.create(mContext);
			window = new RelativeLayout(mContext);
			RelativeLayout lockView = (RelativeLayout) ViewUtils.inflate(LayoutIds.locker, mContext);
			clock = EditorActivity.setupClock(lockView);
			battery = EditorActivity.setupBattery(lockView);
			BackgroundActivity.applyBackground((PhotoView) lockView.findViewById(ViewIds.background));
			// Gesture mode needs both the setting on and a saved entry named "gesture"; with
			// either missing, the pager mode is used instead.
			mode = SettingsActivity.isGestureEnabled(mContext)
					&& GestureStorage.getLibrary(mContext).getGestures("gesture") != null
					? new GestureLockMode(this, window, lockView)
					: new PagerLockMode(this, window, lockView);
			// TYPE_APPLICATION_OVERLAY is the kind of window that needs the draw-over-other-apps
			// permission SettingsActivity sends the user to grant; it fills the screen and is
			// opaque.
			getWindowManager().addView(window, new WindowManager.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
					WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.OPAQUE));
			// The clock and battery start only after the window is added, and unlock stops them
			// before removing it; setupBattery may give null, so the battery is checked each time.
			clock.start();
			if (battery != null) {

				battery.start();
			}
		}
		mode.setLockVisible(true);
	}

	final void unlock() {

		// Does nothing while unlocked, so LockService.onDestroy can call it whether or not a lock
		// is showing.
		if (window != null) {

			mode.setLockVisible(false);
			clock.stop();
			if (battery != null) {

				battery.stop();
			}
			getWindowManager().removeView(window);
			// Clearing window lets the next lock build everything afresh, with a mode chosen from
			// the settings as they are then.
			window = null;
		}
	}

	private WindowManager getWindowManager() {

		return (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
	}
}
