/*
 * Supplies an AppErrorReporter built from an AnalyticsTracker and an AppForegroundProvider. get()
 * resolves both providers in that order on each call and forwards them to
 * provideForegroundCoordinator, which constructs a new reporter each time. Nothing is cached or
 * null-checked here.
 */
package app.di.monitoring;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ForegroundCoordinatorFactory implements Factory<AppErrorReporter> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AppForegroundProvider> storeProvider;

  public ForegroundCoordinatorFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppForegroundProvider> storeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AppErrorReporter get() {
    return provideForegroundCoordinator(analyticsProvider.get(), storeProvider.get());
  }

  public static ForegroundCoordinatorFactory create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppForegroundProvider> storeProvider) {
    return new ForegroundCoordinatorFactory(analyticsProvider, storeProvider);
  }

  public static AppErrorReporter provideForegroundCoordinator(AnalyticsTracker analytics,
      AppForegroundProvider store) {
    // Arguments go to the constructor positionally, analytics first, then store.
    return new AppErrorReporter(analytics, store);
  }
}
