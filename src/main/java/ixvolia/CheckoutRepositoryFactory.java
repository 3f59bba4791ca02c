package ixvolia;

import analytics11.AnalyticsTracker;
import app.mealtime.DeliveryRuleProvider;
import y63.a_2;
import z53.e_2;

/**
 * Factory for AisleAnalyticsTracker built from an analytics tracker and a delivery rule provider.
 * Each get call creates a new instance.
 */
public final class CheckoutRepositoryFactory implements e_2<AisleAnalyticsTracker> {
  private final a_2<AnalyticsTracker> apiProvider;

  private final a_2<DeliveryRuleProvider> cacheProvider;

  public CheckoutRepositoryFactory(a_2<AnalyticsTracker> apiProvider,
      a_2<DeliveryRuleProvider> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AisleAnalyticsTracker get() {
    // Both providers are read again on every call.
    return newInstance(apiProvider.get(), cacheProvider.get());
  }

  public static CheckoutRepositoryFactory create(a_2<AnalyticsTracker> apiProvider,
      a_2<DeliveryRuleProvider> cacheProvider) {
    return new CheckoutRepositoryFactory(apiProvider, cacheProvider);
  }

  /**
   * Builds the tracker directly. The argument order matches the constructor.
   */
  public static AisleAnalyticsTracker newInstance(AnalyticsTracker api,
      DeliveryRuleProvider cache) {
    return new AisleAnalyticsTracker(api, cache);
  }
}
