package com.util;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {

    /**
     * Converts density-independent pixels to pixels for the context's display.
     */
    public static float toPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
