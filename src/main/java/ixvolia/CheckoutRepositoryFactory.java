/*
 * Builds an AisleAnalyticsTracker from an AnalyticsTracker and a DeliveryRuleProvider, both
 * fetched from providers each time get runs. newInstance fixes the order in which the constructor
 * receives them. apiProvider holds the tracker provider and cacheProvider the rule provider.
 */
package ixvolia;

import analytics11.AnalyticsTracker;
import app.mealtime.DeliveryRuleProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutRepositoryFactory implements Factory<AisleAnalyticsTracker> {
  private final Provider<AnalyticsTracker> apiProvider;

  private final Provider<DeliveryRuleProvider> cacheProvider;

  public CheckoutRepositoryFactory(Provider<AnalyticsTracker> apiProvider,
      Provider<DeliveryRuleProvider> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AisleAnalyticsTracker get() {
    // Arguments are evaluated left to right, so the analytics tracker is requested before the
    // delivery rule provider.
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static CheckoutRepositoryFactory create(Provider<AnalyticsTracker> apiProvider,
      Provider<DeliveryRuleProvider> cacheProvider) {
    return new CheckoutRepositoryFactory(apiProvider, cacheProvider);
  }

  public static AisleAnalyticsTracker newInstance(AnalyticsTracker api,
      DeliveryRuleProvider cache) {
    return new AisleAnalyticsTracker(api, cache);
  }
}
