package com.obtera.emfanalyser;

/**
 * App-wide switches read by the views.
 */
public final class AppSettings {

    /**
     * Whether the progress panel slides in and out; off makes the slides finish at once.
     */
    public static boolean animationsEnabled = true;

    /**
     * Holds only static switches, so it is never instantiated.
     */
    private AppSettings() {
    }
}
