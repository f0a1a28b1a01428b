/*
 * Limits a float to a range: clamp(12, 0, 10) gives 10.
 */
package com.utils;

public final class MathUtils {

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
