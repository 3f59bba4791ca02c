package app.di.monitoring;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Produces an AppErrorReporter despite the factory name. Both dependencies are resolved on every
 * get().
 */
public final class ForegroundCoordinatorFactory implements e_2<AppErrorReporter> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<AppForegroundProvider> storeProvider;

  public ForegroundCoordinatorFactory(a_2<AnalyticsTracker> analyticsProvider,
      a_2<AppForegroundProvider> storeProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AppErrorReporter get() {
    return provideForegroundCoordinator(analyticsProvider.get(), storeProvider.get());
  }

  public static ForegroundCoordinatorFactory create(
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<AppForegroundProvider> storeProvider) {
    return new ForegroundCoordinatorFactory(analyticsProvider, storeProvider);
  }

  /**
   * Argument order is analytics first, then the foreground provider, matching the AppErrorReporter
   * constructor.
   */
  public static AppErrorReporter provideForegroundCoordinator(AnalyticsTracker analytics,
      AppForegroundProvider store) {
    return new AppErrorReporter(analytics, store);
  }
}
