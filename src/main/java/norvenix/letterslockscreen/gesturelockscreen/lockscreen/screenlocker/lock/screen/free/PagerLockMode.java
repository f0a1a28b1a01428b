/*
 * Places the lock view on the middle page of a ViewPager added to the container, so swiping to
 * either blank side unlocks through LockPagerAdapter, which also serves as the page change
 * listener.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

final class PagerLockMode extends LockMode implements View.OnTouchListener {
	private ViewPager pager;

	PagerLockMode(Locker locker, ViewGroup container, View lock) {
		super(locker);

		pager = new ViewPager(locker.mContext);
		LockPagerAdapter adapter = new LockPagerAdapter(this, lock);
		pager.setAdapter(adapter);
		// Start on the middle lock page without animation, so each blank page is one swipe away.
		pager.setCurrentItem(1, false);
		pager.setOnPageChangeListener(adapter);
		container.addView(pager);
	}
	
	@Override
	final void setLockVisible(boolean visible) {

		if (visible) {

			pager.setOnTouchListener(null);
			pager.setCurrentItem(1, false);
		}
		else {

			// While the lock is hidden, this listener consumes every touch, so the pager cannot be
			// swiped onto an unlocking page; showing it again removes the listener and snaps back
			// to page 1.
			pager.setOnTouchListener(this);
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final boolean onTouch(View v, MotionEvent event) {

		return true;
	}
}
