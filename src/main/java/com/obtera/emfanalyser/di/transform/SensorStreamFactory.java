package com.obtera.emfanalyser.di.transform;

import rx.Observable;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.sampling2.SampleSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the sensor observable by asking the module with a fresh ToggleState and SampleSource on
 * each get.
 */
public final class SensorStreamFactory implements Factory {
  private final TransformModule module;

  private final Provider<ToggleState> availabilityProvider;

  private final Provider<SampleSource> toolsProvider;

  public SensorStreamFactory(
      TransformModule module,
      Provider<ToggleState> availabilityProvider,
      Provider<SampleSource> toolsProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument passes
    // silently until get() is called.
    assert module != null;
    this.module = module;
    assert availabilityProvider != null;
    this.availabilityProvider = availabilityProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  /**
   * The module result must not be null; a null return throws NullPointerException with the message
   * below instead of spreading downstream.
   */
  public Observable<ReactiveSensorEvent> provide() {
    return Preconditions.checkNotNull(
        module.createSensorObservable(
            availabilityProvider.get(),
            toolsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<Observable<ReactiveSensorEvent>> create(
      TransformModule module,
      Provider<ToggleState> availabilityProvider,
      Provider<SampleSource> toolsProvider) {
    return new SensorStreamFactory(module, availabilityProvider, toolsProvider);
  }
}
