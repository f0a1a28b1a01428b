/*
 * Declares no members, so it holds no attribute resource IDs.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

public final class AttrRes {
}
