package com.obtera.emfanalyser.ui.activity;

import android.os.Bundle;
import android.support.v4.app.u;
import android.support.v7.app.a_2;
import android.support.v7.app.c;
import android.view.MenuItem;

import com.obtera.emfanalyser.R;

/**
 * Settings screen opened from the main menu.
 */
public class PrefsActivity extends c {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inform the system which layout we want for this activity
        setContentView(R.layout.activity_preferences);

        //Configure the action bar
        final a_2 ab = f_();
        // Shows the action bar up arrow when an action bar exists.
        if (ab != null) ab.a(true);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handles the up arrow here and reports it as consumed.
                u.a(this);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
