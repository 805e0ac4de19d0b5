/*
 * Tests the main screen's rating prompt, rateRequestView, against a backdated install time and
 * whether the store is present. Each test writes the install time into the default shared
 * preferences before it starts MainActivity through Robolectric. It then checks the prompt's
 * visibility, answers it where needed, and starts a second activity over the same preferences to
 * show the answer was kept.
 */
package com.obtera.emfanalyser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.obtera.emfanalyser.Device;
import com.obtera.emfanalyser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** Job 12: the rating prompt after 30 days with the Play Store, answered once for good. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * One day in milliseconds (86,400,000), the unit used to backdate the install time.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    @Test
    public void yesOpensTheStorePageAndThePromptNeverShowsAgain() {
        Device.installPlayStore();
        // Thirty-one days ago is past the thirty-day threshold, so together with the store the
        // prompt should show.
        installed(31 * DAY);
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.rateRequestView.getVisibility());
        main.findViewById(R.id.rate_app_positive).performClick();
        assertEquals(View.GONE, main.rateRequestView.getVisibility());
        // Robolectric's shadow records started activities, and getNextStartedActivity takes the
        // intent the yes button fired.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obtera.emfanalyser", store.getDataString());
        // A fresh activity reads the same preferences, so a hidden prompt here shows the yes
        // answer was stored.
        assertEquals(View.GONE, start().rateRequestView.getVisibility());
    }

    @Test
    public void noHidesThePromptForGood() {
        Device.installPlayStore();
        installed(31 * DAY);
        MainActivity main = start();
        main.findViewById(R.id.rate_app_negative).performClick();
        assertEquals(View.GONE, main.rateRequestView.getVisibility());
        assertEquals(View.GONE, start().rateRequestView.getVisibility());
    }

    @Test
    public void noPromptWithoutTheStoreOrWithin30Days() {
        // No installPlayStore call comes before this start, so the age alone, well past thirty
        // days, must not raise the prompt.
        installed(31 * DAY);
        assertEquals(View.GONE, start().rateRequestView.getVisibility());

        Device.installPlayStore();
        // Thirty whole days are not more than thirty.
        installed(30 * DAY + TimeUnit.HOURS.toMillis(23));
        assertEquals(View.GONE, start().rateRequestView.getVisibility());
    }

    /**
     * setup drives the activity through Robolectric's full start-up before Device.pass(100) runs
     * and the activity is handed back.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Device.pass(100);
        return main;
    }

    private static void installed(long ago) {
        // Stores now minus ago under the key the prompt reads; commit writes at once, so the
        // activity built next sees it.
        prefs().edit().putLong("emf_analyser_install_date", System.currentTimeMillis() - ago).commit();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
