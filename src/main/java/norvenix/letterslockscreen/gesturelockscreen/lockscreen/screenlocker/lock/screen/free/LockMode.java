/*
 * Base for lock screen variants, holding the shared Locker and requiring each variant to control
 * its own lock visibility.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

abstract class LockMode {
	LockMode(Locker locker) {

		this.locker = locker;
	}

	final Locker locker;

	abstract void setLockVisible(boolean visible);
}
