/*
 * Builds the app's object graph by hand. Six modules are created, then providers are chained so
 * that each factory gets the providers of what it needs: preferences first, then sensors and the
 * sampling stream, then sound, rating and chart pieces. Only the three providers wrapped in
 * DoubleCheck cache what they build, so the baseline transform, the beep player and the
 * install-date holder are single objects for the component's lifetime. The presenter, the task,
 * the activity and the smoothed series all get the one baseline transform, so calibration state
 * set through any of them is seen by the rest.
 */
package com.obtera.emfanalyser.di.transform;

import android.app.Application;
import android.content.SharedPreferences;

import rx.Observable;

import com.github.pwittchen.reactivesensors.library.ReactiveSensorEvent;
import com.google.android.gms.common.GoogleApiAvailability;
import com.obtera.emfanalyser.App;
import com.obtera.emfanalyser.domain.ToggleState;
import com.obtera.emfanalyser.domain.geometry.VectorCalculator;
import com.obtera.emfanalyser.domain.holder.InstallChecker;
import com.obtera.emfanalyser.domain.holder.ValueHolder;
import com.obtera.emfanalyser.domain.sampling.ReadingsPresenter;
import com.obtera.emfanalyser.domain.sampling.ReadingsPresenterFactory;
import com.obtera.emfanalyser.domain.sampling.ReadingsTask;
import com.obtera.emfanalyser.domain.sampling.ReadingsTaskFactory;
import com.obtera.emfanalyser.domain.sampling2.SampleSource;
import com.obtera.emfanalyser.domain.sequence.BaselineTransform;
import com.obtera.emfanalyser.domain.sequence.DateToDaysTransform;
import com.obtera.emfanalyser.domain.sequence.DelayedEmitter;
import com.obtera.emfanalyser.domain.sequence.GreaterThanTransform;
import com.obtera.emfanalyser.domain.settings.AppSettings;
import com.obtera.emfanalyser.domain.settings.RatingSettings;
import com.obtera.emfanalyser.domain.settings.SharedPreferencesSettings;
import com.obtera.emfanalyser.domain.smoothing.SmoothedSeries;
import com.obtera.emfanalyser.ui.activity.MainActivity;
import com.obtera.emfanalyser.ui.activity.MainActivityMembersInjector;
import com.obtera.emfanalyser.ui.fragment.GaugeFragment;
import com.obtera.emfanalyser.ui.fragment.GaugeFragmentInjector;
import com.obtera.emfanalyser.ui.fragment.PrefsFragment;
import com.obtera.emfanalyser.ui.fragment.PrefsFragmentInjector;
import com.obtera.emfanalyser.ui.view.chart.AverageLineChartAdaptor;
import com.obtera.emfanalyser.ui.view.chart.ChartStyle;
import com.obtera.emfanalyser.ui.view.chart.XyzLineChartAdaptor;
import com.obtera.emfanalyser.ui.view.tone.BaselineIndicator;
import com.obtera.emfanalyser.ui.view.tone.BeepConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import java.util.Date;

import javax.inject.Provider;

/**
 * The application's object graph: creates the modules, wires every factory to its providers and
 * injects the activity and fragments. The baseline transform, the beep player and the install
 * date are shared across the whole app.
 */
public final class AppComponent {
  /**
   * Kept as providers rather than instances: nothing is built until an accessor asks, and each
   * accessor call goes back to its provider.
   */
  private final Provider<ReadingsPresenter> readingsPresenterProvider;

  private final Provider<ReadingsTask> readingsTaskProvider;

  /**
   * Injectors fill the fields of objects the framework creates itself, which the component cannot
   * construct; they run only through the inject methods below.
   */
  private final MembersInjector<MainActivity> mainActivityMembersInjector;

  private final MembersInjector<GaugeFragment> gaugeFragmentMembersInjector;

  private final MembersInjector<PrefsFragment> prefsFragmentMembersInjector;

  /**
   * Only five providers are kept in fields; the other locals stay reachable through the references
   * those five hold.
   */
  public AppComponent(App application) {
    AppModule appModule = new AppModule(application);
    ChartModule chartModule = new ChartModule();
    MotionModule motionModule = new MotionModule();
    PreferenceModule preferenceModule = new PreferenceModule();
    SensorModule sensorModule = new SensorModule();
    TransformModule transformModule = new TransformModule();

    // The root of the graph: preferences, sensor availability, the sample source, the beep
    // settings and player, the chart style and the rating transform are all built from it.
    Provider<Application> applicationProvider = ApplicationFactory.create(appModule);
    Provider<SharedPreferences> sharedPreferencesProvider =
        SharedPreferencesFactory.create(preferenceModule, applicationProvider);
    // This one store backs both settings views below, the delayed emitter and the smoothed series;
    // it is not wrapped, so this component adds no caching for it.
    Provider<SharedPreferencesSettings> preferenceStoreProvider =
        PreferenceStoreFactory.create(preferenceModule, sharedPreferencesProvider);
    Provider<AppSettings> appSettingsProvider =
        PreferenceWriterFactory.create(preferenceModule, preferenceStoreProvider);
    Provider<RatingSettings> ratingSettingsProvider =
        SettingsReaderFactory.create(preferenceModule, preferenceStoreProvider);

    Provider<ToggleState> sensorAvailabilityProvider =
        SensorAvailabilityFactory.create(sensorModule, applicationProvider);
    Provider<SampleSource> sampleSourceProvider =
        MotionToolsFactory.create(motionModule, applicationProvider);
    // The raw sensor stream depends on sensor availability and the sample source; the smoothed
    // series and the readings task both draw from this provider.
    Provider<Observable<ReactiveSensorEvent>> sensorStreamProvider =
        SensorStreamFactory.create(transformModule, sensorAvailabilityProvider, sampleSourceProvider);
    // DoubleCheck builds the transform on the first get() and returns that same instance
    // afterwards. Without it, the presenter, the task, the activity and the smoothed series could
    // each hold a separate baseline, and a calibration would not reach the readings.
    Provider<BaselineTransform> baselineTransformProvider =
        DoubleCheck.provider(BaselineTransformFactory.create(transformModule));
    Provider<VectorCalculator> vectorCalculatorProvider = DeviceSensorsFactory.create(transformModule);
    Provider<DelayedEmitter> delayedEmitterProvider =
        SensorFeedFactory.create(transformModule, preferenceStoreProvider);
    // Joins the raw stream, the settings, the shared baseline, the vector maths and the delayed
    // emitter into the series handed to the presenter.
    Provider<SmoothedSeries> smoothedSeriesProvider =
        SamplerFactory.create(
            transformModule,
            sensorStreamProvider,
            preferenceStoreProvider,
            baselineTransformProvider,
            vectorCalculatorProvider,
            delayedEmitterProvider);

    Provider<BeepConfig> beepConfigProvider = BeepConfigFactory.create(appModule, applicationProvider);
    // Cached like the baseline, so the activity and the presenter drive the same player.
    Provider<BaselineIndicator> beepPlayerProvider =
        DoubleCheck.provider(BeepPlayerFactory.create(appModule, applicationProvider, beepConfigProvider));
    Provider<GoogleApiAvailability> playServicesProvider =
        PlayServicesFactory.create(appModule);
    Provider<InstallChecker> installCheckerProvider = InstallCheckerFactory.create(appModule);
    // Cached, so the presenter and the rating stream read one holder and therefore one install
    // date.
    Provider<ValueHolder<Date>> installDateProvider =
        DoubleCheck.provider(InstallDateFactory.create(appModule));
    Provider<DateToDaysTransform> daysTransformProvider =
        SensorSequenceFactory.create(appModule, ratingSettingsProvider);
    Provider<GreaterThanTransform> ratingSequenceProvider =
        RatingSequenceFactory.create(appModule, applicationProvider);
    // The rating decision: the install date, turned into days through the rating settings, then
    // passed to the greater-than transform.
    Provider<Observable<Boolean>> ratingObservableProvider =
        RatingObservableFactory.create(
            appModule, installDateProvider, daysTransformProvider, ratingSequenceProvider);

    // Both chart adaptors share one style provider and are handed only to the gauge fragment.
    Provider<ChartStyle> chartStyleProvider = ChartStyleFactory.create(chartModule, applicationProvider);
    Provider<XyzLineChartAdaptor> xyzChartProvider = XyzChartFactory.create(chartModule, chartStyleProvider);
    Provider<AverageLineChartAdaptor> averageChartProvider =
        AverageChartFactory.create(chartModule, chartStyleProvider);

    // noOp: the presenter gets all it needs through the factory's arguments, so nothing is
    // injected into its fields afterwards.
    this.readingsPresenterProvider =
        ReadingsPresenterFactory.create(
            MembersInjectors.<ReadingsPresenter>noOp(),
            beepPlayerProvider,
            appSettingsProvider,
            sensorAvailabilityProvider,
            baselineTransformProvider,
            smoothedSeriesProvider,
            ratingSettingsProvider,
            playServicesProvider,
            installCheckerProvider,
            installDateProvider,
            ratingObservableProvider);
    // The task shares the sensor stream provider, the settings and the single baseline transform
    // with the presenter.
    this.readingsTaskProvider =
        ReadingsTaskFactory.create(
            MembersInjectors.<ReadingsTask>noOp(),
            sensorStreamProvider,
            appSettingsProvider,
            baselineTransformProvider);
    // The activity gets the same baseline transform and beep player instances as the presenter.
    this.mainActivityMembersInjector =
        MainActivityMembersInjector.create(baselineTransformProvider, beepPlayerProvider);
    // The vector calculator comes from an unwrapped provider, so the fragment's instance is not
    // necessarily the one inside the smoothed series.
    this.gaugeFragmentMembersInjector =
        GaugeFragmentInjector.create(xyzChartProvider, averageChartProvider, vectorCalculatorProvider);
    // The settings screen gets the Play services check, sensor availability and the store-page
    // intent builder.
    this.prefsFragmentMembersInjector =
        PrefsFragmentInjector.create(
            playServicesProvider, sensorAvailabilityProvider, installCheckerProvider);
  }

  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public void inject(GaugeFragment fragment) {
    gaugeFragmentMembersInjector.injectMembers(fragment);
  }

  public void inject(PrefsFragment fragment) {
    prefsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The component keeps no presenter of its own; each call goes back to the provider.
   */
  public ReadingsPresenter readingsPresenter() {
    return readingsPresenterProvider.get();
  }

  public ReadingsTask readingsTask() {
    return readingsTaskProvider.get();
  }
}
