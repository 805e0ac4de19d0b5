// Stand-in for Play services' availability check (obfuscated com.google.android.gms.common.b_2),
// read from the device's PackageManager.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the Play Store is on the device.
 */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    /** The instance. */
    public static b_2 a() {
        return INSTANCE;
    }

    /**
     * 0 (success) when the Play Store (com.android.vending) is installed, else 1 (service
     * missing).
     */
    public int a(final Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
