/*
 * Builds the SmoothedSeries, which is the smoothed stream of sensor readings. get() resolves five
 * providers (sensor event Observable, settings, baseline transform, vector calculator and delayed
 * emitter) and hands the results to TransformModule.createSampler. Each get() resolves every
 * provider again, so whether the parts are shared across series depends only on how those
 * providers are scoped. A null series from the module is rejected by Preconditions.checkNotNull.
 */
package com.obtera.emfanalyser.di.transform;

import rx.Observable;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.obtera.emfanalyser.domain.geometry.VectorCalculator;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.sequence.DelayedEmitter;
import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SamplerFactory implements Factory<SmoothedSeries> {
  private final TransformModule module;

  private final Provider<Observable<ReactiveSensorEvent>> sensorSourceProvider;

  /**
   * Typed as the concrete SharedPreferencesSettings to match the parameter of createSampler.
   */
  private final Provider<SharedPreferencesSettings> settingsProvider;

  private final Provider<BaselineTransform> baselineProvider;

  private final Provider<VectorCalculator> calculatorProvider;

  private final Provider<DelayedEmitter> delayedEmitterProvider;

  /**
   * The null checks are Java asserts, which run only when assertions are enabled; without them a
   * null provider is stored and fails with a NullPointerException at get().
   */
  public SamplerFactory(
      TransformModule module,
      Provider<Observable<ReactiveSensorEvent>> sensorSourceProvider,
      Provider<SharedPreferencesSettings> settingsProvider,
      Provider<BaselineTransform> baselineProvider,
      Provider<VectorCalculator> calculatorProvider,
      Provider<DelayedEmitter> delayedEmitterProvider) {
    assert module != null;
    this.module = module;
    assert sensorSourceProvider != null;
    this.sensorSourceProvider = sensorSourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert baselineProvider != null;
    this.baselineProvider = baselineProvider;
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
    assert delayedEmitterProvider != null;
    this.delayedEmitterProvider = delayedEmitterProvider;
  }

  public SmoothedSeries get() {
    // The providers are resolved in the order sensor source, settings, baseline, calculator,
    // delayed emitter. The module's parameter order is kept, although createSampler passes the
    // emitter ahead of the baseline to the SmoothedSeries constructor.
    return Preconditions.checkNotNull(
        module.createSampler(
            sensorSourceProvider.get(),
            settingsProvider.get(),
            baselineProvider.get(),
            calculatorProvider.get(),
            delayedEmitterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as
   * Factory<SmoothedSeries>.
   */
  public static Factory<SmoothedSeries> create(
      TransformModule module,
      Provider<Observable<ReactiveSensorEvent>> sensorSourceProvider,
      Provider<SharedPreferencesSettings> settingsProvider,
      Provider<BaselineTransform> baselineProvider,
      Provider<VectorCalculator> calculatorProvider,
      Provider<DelayedEmitter> delayedEmitterProvider) {
    return new SamplerFactory(
        module,
        sensorSourceProvider,
        settingsProvider,
        baselineProvider,
        calculatorProvider,
        delayedEmitterProvider);
  }
}
