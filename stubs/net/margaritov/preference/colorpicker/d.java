/*
 * Stand-in for the colour picker library's listener (outside code, written here from its callers).
 */
package net.margaritov.preference.colorpicker;

public interface d {

    /**
     * Called with the colour the user chose.
     */
    void a(int color);
}
