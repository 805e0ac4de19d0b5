package com.obtera.emfanalyser;

import android.app.Application;

import com.obtera.emfanalyser.di.transform.AppComponent;

/**
 * The application; builds the object graph once, when the process starts.
 */
public class App extends Application {

    /**
     * Set once in onCreate, so getComponent returns null if asked before the application has been
     * created.
     */
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(this);
    }

    public AppComponent getComponent() {
        return component;
    }
}
