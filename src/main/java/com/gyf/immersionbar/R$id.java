/*
 * Exposes four integer view IDs as constants, each set once in the static block when the class
 * loads.
 */
package com.gyf.immersionbar;

public final class R$id {
    public static final int action_bar_container;
    public static final int immersion_fits_layout_overlap;
    public static final int immersion_navigation_bar_view;
    public static final int immersion_status_bar_view;

    static {
        action_bar_container = 2131230773;
        immersion_fits_layout_overlap = 2131231018;
        immersion_navigation_bar_view = 2131231019;
        immersion_status_bar_view = 2131231020;
    }

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private R$id() {
    }
}
