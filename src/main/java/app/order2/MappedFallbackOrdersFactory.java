package app.order2;

import br.com.miretec.order.details.data.cache.MappedFallbackOrdersCache;

import app.ui.StringResolver;

import config.flavor.FlavorConfig;

import z53.e_2;
import app.mealtime.DeliveryRuleProvider;

/**
 * Creates an OrderDetailMapper per get(); the field names bagProvider and fallbackProvider hold a
 * DeliveryRuleProvider and a StringResolver respectively.
 */
public final class MappedFallbackOrdersFactory implements e_2<OrderDetailMapper> {
  private final y63.a_2<MappedFallbackOrdersCache> cacheProvider;

  private final y63.a_2<DeliveryRuleProvider> bagProvider;

  private final y63.a_2<FlavorConfig> flavorConfigProvider;

  private final y63.a_2<StringResolver> fallbackProvider;

  public MappedFallbackOrdersFactory(y63.a_2<MappedFallbackOrdersCache> cacheProvider,
      y63.a_2<DeliveryRuleProvider> bagProvider,
      y63.a_2<FlavorConfig> flavorConfigProvider,
      y63.a_2<StringResolver> fallbackProvider) {
    this.cacheProvider = cacheProvider;
    this.bagProvider = bagProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.fallbackProvider = fallbackProvider;
  }

  public static MappedFallbackOrdersFactory create(
      y63.a_2<MappedFallbackOrdersCache> cacheProvider,
      y63.a_2<DeliveryRuleProvider> bagProvider,
      y63.a_2<FlavorConfig> flavorConfigProvider,
      y63.a_2<StringResolver> fallbackProvider) {
    return new MappedFallbackOrdersFactory(cacheProvider, bagProvider, flavorConfigProvider, fallbackProvider);
  }

  /**
   * Arguments go to the OrderDetailMapper constructor in this order; keep the two aligned when
   * either changes.
   */
  public static OrderDetailMapper newInstance(MappedFallbackOrdersCache cache,
      DeliveryRuleProvider bag, FlavorConfig flavorConfig,
      StringResolver fallback) {
    return new OrderDetailMapper(cache, bag, flavorConfig, fallback);
  }

  @Override
  public OrderDetailMapper get() {
    // Every provider is resolved freshly on each call.
    return newInstance(cacheProvider.get(), bagProvider.get(), flavorConfigProvider.get(), fallbackProvider.get());
  }
}
