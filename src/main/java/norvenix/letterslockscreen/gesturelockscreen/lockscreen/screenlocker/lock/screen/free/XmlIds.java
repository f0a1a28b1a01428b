/*
 * Two integer constants with consecutive values; gtm_analytics holds the lower, 2131099648.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

public final class XmlIds 
{
	public static final int sl 					  = 2131099649;
	public static final int gtm_analytics         = 2131099648;
}
