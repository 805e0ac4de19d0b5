package com.obtera.emfanalyser.domain.sampling;

import b.c_2;

import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;

/**
 * Builds a ReadingsTask, then passes it through the members injector before returning it.
 */
public final class ReadingsTaskFactory implements a.a.b_2 {
  private final a.b_2<ReadingsTask> readingsTaskMembersInjector;

  private final javax.a.a_2<c_2<com.github.a.a.a.a_2>> sourceProvider;

  private final javax.a.a_2<AppSettings> settingsProvider;

  private final javax.a.a_2<BaselineTransform> baselineProvider;

  public ReadingsTaskFactory(
      a.b_2<ReadingsTask> readingsTaskMembersInjector,
      javax.a.a_2<c_2<com.github.a.a.a.a_2>> sourceProvider,
      javax.a.a_2<AppSettings> settingsProvider,
      javax.a.a_2<BaselineTransform> baselineProvider) {
    assert readingsTaskMembersInjector != null;
    this.readingsTaskMembersInjector = readingsTaskMembersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert baselineProvider != null;
    this.baselineProvider = baselineProvider;
  }

  public ReadingsTask get() {
    // The settings provider is handed over wrapped by a.a.a_2.a and is not resolved here. The
    // source and baseline are resolved immediately.
    return a.a.c.a(
        readingsTaskMembersInjector,
        new ReadingsTask(
            sourceProvider.b(), a.a.a_2.a(settingsProvider), baselineProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }

  public static a.a.b_2<ReadingsTask> create(
      a.b_2<ReadingsTask> readingsTaskMembersInjector,
      javax.a.a_2<c_2<com.github.a.a.a.a_2>> sourceProvider,
      javax.a.a_2<AppSettings> settingsProvider,
      javax.a.a_2<BaselineTransform> baselineProvider) {
    return new ReadingsTaskFactory(
        readingsTaskMembersInjector, sourceProvider, settingsProvider, baselineProvider);
  }
}
