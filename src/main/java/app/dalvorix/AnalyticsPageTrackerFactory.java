package app.dalvorix;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.di.monitoring.ErrorReporter;
import app.search3.FilterTracker;
import analytics11.AnalyticsTracker;

/**
 * Builds a new AnalyticsPageTracker from its three providers on every get().
 */
public final class AnalyticsPageTrackerFactory implements Factory<AnalyticsPageTracker> {
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<ErrorReporter> backendEventsUseCasesProvider;
  private final Provider<FilterTracker> filterEventsRouterProvider;

  public AnalyticsPageTrackerFactory(Provider<AnalyticsTracker> analyticsProvider, Provider<ErrorReporter> backendEventsUseCasesProvider, Provider<FilterTracker> filterEventsRouterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.backendEventsUseCasesProvider = backendEventsUseCasesProvider;
    this.filterEventsRouterProvider = filterEventsRouterProvider;
  }

  @Override
  public AnalyticsPageTracker get() {
    return newInstance(analyticsProvider.get(), backendEventsUseCasesProvider.get(), filterEventsRouterProvider.get());
  }

  public static AnalyticsPageTrackerFactory create(Provider<AnalyticsTracker> analyticsProvider, Provider<ErrorReporter> backendEventsUseCasesProvider, Provider<FilterTracker> filterEventsRouterProvider) {
    return new AnalyticsPageTrackerFactory(analyticsProvider, backendEventsUseCasesProvider, filterEventsRouterProvider);
  }

  public static AnalyticsPageTracker newInstance(AnalyticsTracker analytics, ErrorReporter backendEventsUseCases, FilterTracker filterEventsRouter) {
    return new AnalyticsPageTracker(analytics, backendEventsUseCases, filterEventsRouter);
  }
}
