/*
 * Preferences screen that inflates the preferences layout and offers an Up arrow back to its
 * parent screen.
 */
package com.obtera.emfanalyser.ui.activity;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.obtera.emfanalyser.R;

public class PrefsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inform the system which layout we want for this activity
        setContentView(R.layout.activity_preferences);

        //Configure the action bar
        final ActionBar ab = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the Up arrow is
        // enabled only when one exists.
        if (ab != null) ab.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes to the parent activity declared in the manifest instead of just finishing
                // this one.
                NavUtils.navigateUpFromSameTask(this);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
