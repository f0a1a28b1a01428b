/*
 * Static helpers that act only on the view passed in and keep no state of their own.
 */
package com.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers: inflating without a parent, showing or hiding, and enabling a whole subtree.
 */
public final class ViewUtils {

    public static View inflate(int layoutId, Context context) {
        return View.inflate(context, layoutId, null);
    }

    public static void setVisible(View view, boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the
        // layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Depth first: each view is set before its children, so every descendant of a ViewGroup ends
     * with the same enabled flag.
     */
    public static void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), enabled);
            }
        }
    }
}
