/*
 * Supplies SurveyTracker instances for Dagger injection: get takes an AnalyticsTracker from the
 * stored provider and hands it to newInstance, which builds a new SurveyTracker on every call,
 * while create only wraps the provider.
 */
package analytics7;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartServiceFactory implements Factory<SurveyTracker> {
  private final Provider<AnalyticsTracker> dependencyProvider;

  public CartServiceFactory(Provider<AnalyticsTracker> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static CartServiceFactory create(Provider<AnalyticsTracker> dependencyProvider) {
    return new CartServiceFactory(dependencyProvider);
  }

  public static SurveyTracker newInstance(AnalyticsTracker dependency) {
    return new SurveyTracker(dependency);
  }

  @Override
  public SurveyTracker get() {
    return newInstance(dependencyProvider.get());
  }
}
