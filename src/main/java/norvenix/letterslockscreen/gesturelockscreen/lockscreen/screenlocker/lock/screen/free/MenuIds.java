/*
 * Copies the editor and main ids from R.menu as constants.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

public final class MenuIds 
{
	public static final int editor = R.menu.editor;
	public static final int main = R.menu.main;
}
