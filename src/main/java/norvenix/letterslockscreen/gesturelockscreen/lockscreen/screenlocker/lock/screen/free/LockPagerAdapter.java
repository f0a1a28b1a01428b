/*
 * Supplies a three-page ViewPager whose middle page is the lock view and whose outer pages are
 * empty views; scrolling all the way to either outer page unlocks the locker through the host
 * mode.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

final class LockPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

	public LockPagerAdapter(PagerLockMode lockMode, View lock) {
		super();

		this.host = lockMode;
		this.pageViews[0] = new View(lockMode.locker.mContext);
		this.pageViews[1] = lock;
		this.pageViews[2] = new View(lockMode.locker.mContext);
	}

	final PagerLockMode host;
	private View[] pageViews = new View[3];

	@Override
	public final int getCount() {

		return pageViews.length;
	}

	@Override
	public final Object instantiateItem(View collection, int position) {

		View pageView = pageViews[position];
		((ViewPager) collection).addView(pageView, 0);
		return pageView;
	}

	@Override
	public final void destroyItem(ViewGroup collection, int position, Object view) {

		collection.removeView((View) view);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {

		return view == object;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
		// Position 0 with zero offset means the left blank page is fully in view; any report at
		// position 2 means the right blank page has been reached. For example, dragging left from
		// page 1 reports position 0 with an offset shrinking toward 0, and unlock fires when it
		// reaches 0.
		if ((position == 0 && positionOffset <= 0) || position == 2) {
			
			host.locker.unlock();
		}
	}

	@Override
	public final void onPageSelected(int position) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}
}
