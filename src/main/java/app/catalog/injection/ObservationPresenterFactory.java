/*
 * Builds a DishObservationViewModel from a single ObservationTracker provider, which is kept at
 * construction and queried only when get() runs.
 */
package app.catalog.injection;

import app.di.storage.ObservationTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ObservationPresenterFactory implements Factory<DishObservationViewModel> {
  private final Provider<ObservationTracker> trackerProvider;

  public ObservationPresenterFactory(Provider<ObservationTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static ObservationPresenterFactory create(Provider<ObservationTracker> trackerProvider) {
    return new ObservationPresenterFactory(trackerProvider);
  }

  /**
   * Lets a caller that already holds a tracker build the view model directly, without going
   * through a Provider.
   */
  public static DishObservationViewModel newInstance(ObservationTracker tracker) {
    return new DishObservationViewModel(tracker);
  }

  @Override
  public DishObservationViewModel get() {
    return newInstance(trackerProvider.get());
  }
}
