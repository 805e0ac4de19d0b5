/*
 * Assembles a BaselineIndicator from two providers: an Application for the beep duration resource
 * and a BeepConfig for the volume, combined by AppModule.provideBeepPlayer. Because the config has
 * its own provider, that provider's binding decides whether players share a config. The
 * constructor and create() need all three arguments non-null, which is checked only by asserts.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;

import com.obtera.emfanalyser.ui.view.tone.BaselineIndicator;
import com.obtera.emfanalyser.ui.view.tone.BeepConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BeepPlayerFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the config handed to the player; it is kept apart from applicationProvider, so the
   * volume is bound independently of the duration.
   */
  private final Provider<BeepConfig> beepConfigProvider;

  public BeepPlayerFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<BeepConfig> beepConfigProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert beepConfigProvider != null;
    this.beepConfigProvider = beepConfigProvider;
  }

  /**
   * The application is fetched before the config; both are resolved per call, so each get() may
   * yield a separate player and config. A null result throws NullPointerException.
   */
  public BaselineIndicator provide() {
    return Preconditions.checkNotNull(
        module.provideBeepPlayer(
            applicationProvider.get(),
            beepConfigProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<BaselineIndicator> create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<BeepConfig> beepConfigProvider) {
    return new BeepPlayerFactory(module, applicationProvider, beepConfigProvider);
  }
}
