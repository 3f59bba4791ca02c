package analytics7;

import analytics11.AnalyticsTracker;

import provider.Provider2;

import factory.Factory;

/**
 * Builds a SurveyTracker, even though the class is named for carts. Every get yields a new
 * instance.
 */
public final class CartServiceFactory implements Factory<SurveyTracker> {
  private final Provider2<AnalyticsTracker> dependencyProvider;

  public CartServiceFactory(Provider2<AnalyticsTracker> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static CartServiceFactory create(Provider2<AnalyticsTracker> dependencyProvider) {
    return new CartServiceFactory(dependencyProvider);
  }

  /**
   * Static so that generated components can construct the tracker without a factory instance.
   */
  public static SurveyTracker newInstance(AnalyticsTracker dependency) {
    return new SurveyTracker(dependency);
  }

  @Override
  public SurveyTracker get() {
    return newInstance(dependencyProvider.get());
  }
}
