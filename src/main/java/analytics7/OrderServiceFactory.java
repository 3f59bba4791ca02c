/*
 * Supplies OrderTracker instances for Dagger injection: get takes an AnalyticsTracker from the
 * stored provider and hands it to newInstance, which builds a new OrderTracker on every call,
 * while create only wraps the provider.
 */
package analytics7;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderServiceFactory implements Factory<OrderTracker> {
  private final Provider<AnalyticsTracker> dependencyProvider;

  public OrderServiceFactory(Provider<AnalyticsTracker> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static OrderServiceFactory create(Provider<AnalyticsTracker> dependencyProvider) {
    return new OrderServiceFactory(dependencyProvider);
  }

  public static OrderTracker newInstance(AnalyticsTracker dependency) {
    return new OrderTracker(dependency);
  }

  @Override
  public OrderTracker get() {
    return newInstance(dependencyProvider.get());
  }
}
