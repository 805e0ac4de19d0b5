/*
 * Turns the Application into its default SharedPreferences, wraps them in a
 * SharedPreferencesSettings, and exposes that wrapper as both AppSettings and RatingSettings. The
 * two bind methods return their argument unchanged. Given the same store, the writer and the
 * reader are therefore one object seen through two types.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.obtera.emfanalyser.domain.settings.RatingSettings;
import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;

public class PreferenceModule {

    public SharedPreferences providePreferences(Application application){
        return PreferenceManager.getDefaultSharedPreferences(application);
    }


    public SharedPreferencesSettings providePreferenceStore(SharedPreferences sharedPrefs){
        return new SharedPreferencesSettings(sharedPrefs);
    }

    public AppSettings bindPreferenceWriter(SharedPreferencesSettings preferenceStore){
        return preferenceStore;
    }

    public RatingSettings bindSettingsReader(SharedPreferencesSettings preferenceStore){
        return preferenceStore;
    }

}
