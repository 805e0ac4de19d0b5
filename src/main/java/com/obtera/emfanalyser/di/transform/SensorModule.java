/*
 * Reports whether the device has a magnetic field sensor, as a ToggleState.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.obtera.emfanalyser.domain.ToggleState;

public class SensorModule {


    public ToggleState provideSensorAvailability(Application application){

        SensorManager manager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when no sensor of that type exists, so a device without
        // one yields false.
        boolean sensorAvailability = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;

        return new ToggleState(sensorAvailability);
    }
}
