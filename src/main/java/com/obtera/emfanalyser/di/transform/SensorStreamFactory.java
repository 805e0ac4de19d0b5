/*
 * Produces the Observable of ReactiveSensorEvent by handing a ToggleState and a SampleSource to
 * TransformModule.createSensorObservable. The ToggleState is the type SensorAvailabilityFactory
 * builds from the magnetic sensor check. The SampleSource is the type MotionToolsFactory builds
 * around a fresh ReactiveSensors. Both inputs are resolved on each provide() call, and a null
 * stream raises NullPointerException.
 */
package com.obtera.emfanalyser.di.transform;

import rx.Observable;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.sampling2.SampleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorStreamFactory implements Factory {
  private final TransformModule module;

  private final Provider<ToggleState> sensorAvailabilityProvider;

  private final Provider<SampleSource> sampleSourceProvider;

  public SensorStreamFactory(
      TransformModule module,
      Provider<ToggleState> sensorAvailabilityProvider,
      Provider<SampleSource> sampleSourceProvider) {
    assert module != null;
    this.module = module;
    assert sensorAvailabilityProvider != null;
    this.sensorAvailabilityProvider = sensorAvailabilityProvider;
    assert sampleSourceProvider != null;
    this.sampleSourceProvider = sampleSourceProvider;
  }

  /**
   * Availability is resolved before the source, matching the argument order of
   * createSensorObservable.
   */
  public Observable<ReactiveSensorEvent> provide() {
    return Preconditions.checkNotNull(
        module.createSensorObservable(
            sensorAvailabilityProvider.get(),
            sampleSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<Observable<ReactiveSensorEvent>> create(
      TransformModule module,
      Provider<ToggleState> sensorAvailabilityProvider,
      Provider<SampleSource> sampleSourceProvider) {
    return new SensorStreamFactory(module, sensorAvailabilityProvider, sampleSourceProvider);
  }
}
