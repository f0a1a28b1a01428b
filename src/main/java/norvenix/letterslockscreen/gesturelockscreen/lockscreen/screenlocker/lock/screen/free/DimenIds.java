/*
 * Five integer constants taking each value from 2131492864 to 2131492868 once, declared out of
 * numeric order.
 */
package norvenix.letterslockscreen.gesturelockscreen.lockscreen.screenlocker.lock.screen.free;

public final class DimenIds 
{
	public static final int google_play_services_version = 2131492868;
	public static final int default_battery_size = 2131492867;
	public static final int default_date_size = 2131492865;
	public static final int default_slider_size = 2131492866;
	public static final int default_time_size = 2131492864;
}
