/*
 * Produces a ToggleState recording whether the device has a magnetic field sensor, by giving the
 * provided Application to SensorModule.provideSensorAvailability. The sensor lookup runs again on
 * each provide() call. The resulting state is of the type SensorStreamFactory takes as one of its
 * two inputs.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.obtera.emfanalyser.domain.ToggleState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorAvailabilityFactory implements Factory {
  private final SensorModule module;

  private final Provider<Application> applicationProvider;

  public SensorAvailabilityFactory(
      SensorModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ToggleState provide() {
    // A device without the sensor still gets a non-null state holding false, so this check catches
    // only a null from the module.
    return Preconditions.checkNotNull(
        module.provideSensorAvailability(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<ToggleState> create(
      SensorModule module,
      Provider<Application> applicationProvider) {
    return new SensorAvailabilityFactory(module, applicationProvider);
  }
}
