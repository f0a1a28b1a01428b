/*
 * Writes the current time and date into two text views, formatted for the first locale of the
 * views' configuration. As a broadcast receiver, it redraws them on each minute tick, time change
 * or time zone change while started. start registers for those broadcasts and refreshes at once.
 * stop unregisters, so the receiver stays registered on the time view's context until stop is
 * called. Both setters store the new format and redraw immediately.
 */
package qlocker.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the time and date in two text views and keeps them current while started.
 */
public final class ClockUpdater extends BroadcastReceiver {

    private final TextView timeView;
    private final TextView dateView;
    private boolean twentyFourHour;
    private String dateFormat;
    private boolean started;

    public ClockUpdater(TextView timeView, boolean twentyFourHour, TextView dateView,
            String dateFormat) {
        this.timeView = timeView;
        this.twentyFourHour = twentyFourHour;
        this.dateView = dateView;
        this.dateFormat = dateFormat;
    }

    /**
     * The started flag keeps a second start from registering the receiver twice; the views are
     * refreshed in either case.
     */
    public void start() {
        if (!started) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            timeView.getContext().registerReceiver(this, filter);
            started = true;
        }
        update();
    }

    public void stop() {
        if (started) {
            timeView.getContext().unregisterReceiver(this);
            started = false;
        }
    }

    public void setTimeFormat(boolean twentyFourHour) {
        this.twentyFourHour = twentyFourHour;
        update();
    }

    /**
     * @param dateFormat an index into DateUtils.getDateFormats, as a string
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        update();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        update();
    }

    private void update() {
        Locale locale = timeView.getContext().getResources().getConfiguration().getLocales().get(0);
        Date now = new Date();
        // In 12-hour mode the hour has no leading zero and no AM/PM marker, so 21:05 shows as
        // 9:05.
        timeView.setText(new SimpleDateFormat(twentyFourHour ? "HH:mm" : "h:mm", locale).format(now));
        // dateFormat must parse as an index into DateUtils.PATTERNS; a non-number or out-of-range
        // value throws here.
        dateView.setText(new SimpleDateFormat(DateUtils.PATTERNS[Integer.parseInt(dateFormat)],
                locale).format(now));
    }
}
