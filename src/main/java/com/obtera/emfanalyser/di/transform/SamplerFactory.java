package com.obtera.emfanalyser.di.transform;

import b.c_2;

import com.obtera.emfanalyser.domain.geometry.VectorCalculator;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.sequence.DelayedEmitter;
import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;

/**
 * Factory that builds a SmoothedSeries from five providers, each resolved again on every get()
 * call.
 */
public final class SamplerFactory implements a.a.b_2 {
  private final TransformModule module;

  private final javax.a.a_2<c_2<com.github.a.a.a.a_2>> sensorSourceProvider;

  private final javax.a.a_2<SharedPreferencesSettings> settingsProvider;

  private final javax.a.a_2<BaselineTransform> baselineProvider;

  private final javax.a.a_2<VectorCalculator> calculatorProvider;

  private final javax.a.a_2<DelayedEmitter> sequenceProvider;

  /**
   * Asserts only run when the JVM has assertions enabled, so a null provider may otherwise show up
   * only at get().
   */
  public SamplerFactory(
      TransformModule module,
      javax.a.a_2<c_2<com.github.a.a.a.a_2>> sensorSourceProvider,
      javax.a.a_2<SharedPreferencesSettings> settingsProvider,
      javax.a.a_2<BaselineTransform> baselineProvider,
      javax.a.a_2<VectorCalculator> calculatorProvider,
      javax.a.a_2<DelayedEmitter> sequenceProvider) {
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
    assert sequenceProvider != null;
    this.sequenceProvider = sequenceProvider;
  }

  public SmoothedSeries get() {
    // The providers are resolved in the order sensor source, settings, baseline, calculator,
    // sequence. The module's parameter order is kept, although createSampler passes sequence ahead
    // of baseline to the SmoothedSeries constructor.
    return a.a.d.a(
        module.createSampler(
            sensorSourceProvider.b(),
            settingsProvider.b(),
            baselineProvider.b(),
            calculatorProvider.b(),
            sequenceProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.b_2<SmoothedSeries> create(
      TransformModule module,
      javax.a.a_2<c_2<com.github.a.a.a.a_2>> sensorSourceProvider,
      javax.a.a_2<SharedPreferencesSettings> settingsProvider,
      javax.a.a_2<BaselineTransform> baselineProvider,
      javax.a.a_2<VectorCalculator> calculatorProvider,
      javax.a.a_2<DelayedEmitter> sequenceProvider) {
    return new SamplerFactory(
        module,
        sensorSourceProvider,
        settingsProvider,
        baselineProvider,
        calculatorProvider,
        sequenceProvider);
  }
}
