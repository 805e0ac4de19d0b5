// Stand-in for Play services' availability check,
// com.google.android.gms.common.GoogleApiAvailability, read from the device's PackageManager.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the Play Store is on the device.
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    /** The instance. */
    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * 0 (success) when the Play Store (com.android.vending) is installed, else 1 (service
     * missing).
     */
    public int isGooglePlayServicesAvailable(final Context context) {
        try {
            // This checks the Store package, where the library checks Play services.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
