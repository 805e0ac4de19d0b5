package com.obtera.emfanalyser.domain.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent that opens this app's page in the store, for rating it.
 */
public class InstallChecker {

    /**
     * The page is chosen by the running package name, so it follows whichever application id is
     * installed.
     */
    public Intent createRateIntent(final Context context) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
