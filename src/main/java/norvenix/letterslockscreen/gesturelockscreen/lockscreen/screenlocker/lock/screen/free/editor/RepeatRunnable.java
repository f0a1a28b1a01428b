/*
 * Repeat tick for RepeatPressListener: performs one step on the held view, reschedules itself 150
 * ms later, and marks that repeating has begun.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free.editor;

final class RepeatRunnable implements Runnable {

	final RepeatPressListener owner;

    RepeatRunnable(RepeatPressListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.onStep(owner.pressedView);
        owner.handler.postDelayed(owner.repeatRunnable, 150);
        owner.longPressFired = true;
    }
}
