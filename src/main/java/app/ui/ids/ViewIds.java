/*
 * Holds one fixed integer resource identifier for a layout.
 */
package app.ui.ids;

public final class ViewIds {
    public static final int layoutId = 2131362830;
}
