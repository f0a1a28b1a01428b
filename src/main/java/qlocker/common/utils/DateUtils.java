package qlocker.common.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /**
     * The date patterns on offer; a saved date format is an index into this array.
     */
    static final String[] PATTERNS = {"EEE, MMM d", "EEEE, d MMMM", "d MMM yyyy", "dd/MM/yyyy",
            "MM/dd/yyyy", "yyyy-MM-dd"};

    /**
     * Today's date in each pattern, in the order of PATTERNS.
     */
    public static String[] getDateFormats(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        Date now = new Date();
        String[] formats = new String[PATTERNS.length];
        for (int i = 0; i < PATTERNS.length; i++) {
            formats[i] = new SimpleDateFormat(PATTERNS[i], locale).format(now);
        }
        return formats;
    }
}
