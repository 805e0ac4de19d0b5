/*
 * Assembles the Boolean rating stream by resolving an install-date holder, a DateToDaysTransform
 * and a GreaterThanTransform, then handing all three to AppModule.provideRatingObservable. The
 * providers are fetched in argument order on each provide() call and nothing is cached, so each
 * call yields a new composed Observable. With a non-caching date provider, that Observable's
 * source is a new holder around a different subject from any holder obtained elsewhere.
 */
package com.obtera.emfanalyser.di.transform;

import rx.Observable;

import com.obtera.emfanalyser.domain.holder.ValueHolder;
import com.obtera.emfanalyser.domain.sequence.DateToDaysTransform;
import com.obtera.emfanalyser.domain.sequence.GreaterThanTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

public final class RatingObservableFactory implements Factory {
  private final AppModule module;

  private final Provider<ValueHolder<Date>> dateProvider;

  private final Provider<DateToDaysTransform> daysTransformProvider;

  private final Provider<GreaterThanTransform> ratingSequenceProvider;

  public RatingObservableFactory(
      AppModule module,
      Provider<ValueHolder<Date>> dateProvider,
      Provider<DateToDaysTransform> daysTransformProvider,
      Provider<GreaterThanTransform> ratingSequenceProvider) {
    assert module != null;
    this.module = module;
    assert dateProvider != null;
    this.dateProvider = dateProvider;
    assert daysTransformProvider != null;
    this.daysTransformProvider = daysTransformProvider;
    assert ratingSequenceProvider != null;
    this.ratingSequenceProvider = ratingSequenceProvider;
  }

  public Observable<Boolean> provide() {
    // A null from the module becomes a NullPointerException, so callers never receive a null
    // stream.
    return Preconditions.checkNotNull(
        module.provideRatingObservable(
            dateProvider.get(),
            daysTransformProvider.get(),
            ratingSequenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provide();
  }

  public static Factory<Observable<Boolean>> create(
      AppModule module,
      Provider<ValueHolder<Date>> dateProvider,
      Provider<DateToDaysTransform> daysTransformProvider,
      Provider<GreaterThanTransform> ratingSequenceProvider) {
    return new RatingObservableFactory(module, dateProvider, daysTransformProvider, ratingSequenceProvider);
  }
}
