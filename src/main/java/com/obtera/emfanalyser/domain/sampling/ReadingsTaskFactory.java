/*
 * Creates ReadingsTask instances for injection. get() resolves the sensor event Observable and the
 * BaselineTransform, builds the task around them, applies the members injector to the new task and
 * returns it. The providers are fixed at construction, and each get() resolves them again.
 */
package com.obtera.emfanalyser.domain.sampling;

import rx.Observable;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReadingsTaskFactory implements Factory<ReadingsTask> {
  private final MembersInjector<ReadingsTask> readingsTaskMembersInjector;

  private final Provider<Observable<ReactiveSensorEvent>> sourceProvider;

  private final Provider<AppSettings> settingsProvider;

  private final Provider<BaselineTransform> baselineProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null is stored
   * and fails at get().
   */
  public ReadingsTaskFactory(
      MembersInjector<ReadingsTask> readingsTaskMembersInjector,
      Provider<Observable<ReactiveSensorEvent>> sourceProvider,
      Provider<AppSettings> settingsProvider,
      Provider<BaselineTransform> baselineProvider) {
    assert readingsTaskMembersInjector != null;
    this.readingsTaskMembersInjector = readingsTaskMembersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert baselineProvider != null;
    this.baselineProvider = baselineProvider;
  }

  /**
   * DoubleCheck.lazy caches its first result, so every run() of one task reuses the same
   * AppSettings, fetched at most once per task.
   */
  public ReadingsTask get() {
    // The settings provider is handed over wrapped by DoubleCheck.lazy and is not resolved here. The
    // source and baseline are resolved immediately.
    return MembersInjectors.injectMembers(
        readingsTaskMembersInjector,
        new ReadingsTask(
            sourceProvider.get(), DoubleCheck.lazy(settingsProvider), baselineProvider.get()));
  }

  /**
   * Static entry point that mirrors the constructor.
   */
  public static Factory<ReadingsTask> create(
      MembersInjector<ReadingsTask> readingsTaskMembersInjector,
      Provider<Observable<ReactiveSensorEvent>> sourceProvider,
      Provider<AppSettings> settingsProvider,
      Provider<BaselineTransform> baselineProvider) {
    return new ReadingsTaskFactory(
        readingsTaskMembersInjector, sourceProvider, settingsProvider, baselineProvider);
  }
}
