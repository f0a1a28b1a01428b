package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock screen is on in the settings and locks whenever the screen turns off.
 */
public class LockService extends Service {

	private Locker locker;

	@Override
	public void onCreate() {

		super.onCreate();
		locker = new Locker(this);
		registerReceiver(locker, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public void onDestroy() {

		unregisterReceiver(locker);
		locker.unlock();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {

		return null;
	}
}
