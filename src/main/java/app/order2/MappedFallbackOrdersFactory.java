/*
 * Supplies OrderDetailMapper from a fallback-orders cache, a delivery rule source, the flavor
 * configuration and a string resolver. The four providers are kept from construction. get() reads
 * them in field order and newInstance passes them by position, so that order must match the
 * OrderDetailMapper constructor.
 */
package app.order2;

import br.com.miretec.order.details.data.cache.MappedFallbackOrdersCache;

import app.ui.StringResolver;

import config.flavor.FlavorConfig;

import dagger.internal.Factory;
import app.mealtime.DeliveryRuleProvider;

/**
 * Creates an OrderDetailMapper per get(); the field names bagProvider and fallbackProvider hold a
 * DeliveryRuleProvider and a StringResolver respectively.
 */
public final class MappedFallbackOrdersFactory implements Factory<OrderDetailMapper> {
  /**
   * Supplies the MappedFallbackOrdersCache, the mapper's first argument.
   */
  private final javax.inject.Provider<MappedFallbackOrdersCache> cacheProvider;

  private final javax.inject.Provider<DeliveryRuleProvider> bagProvider;

  private final javax.inject.Provider<FlavorConfig> flavorConfigProvider;

  private final javax.inject.Provider<StringResolver> fallbackProvider;

  public MappedFallbackOrdersFactory(javax.inject.Provider<MappedFallbackOrdersCache> cacheProvider,
      javax.inject.Provider<DeliveryRuleProvider> bagProvider,
      javax.inject.Provider<FlavorConfig> flavorConfigProvider,
      javax.inject.Provider<StringResolver> fallbackProvider) {
    this.cacheProvider = cacheProvider;
    this.bagProvider = bagProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.fallbackProvider = fallbackProvider;
  }

  public static MappedFallbackOrdersFactory create(
      javax.inject.Provider<MappedFallbackOrdersCache> cacheProvider,
      javax.inject.Provider<DeliveryRuleProvider> bagProvider,
      javax.inject.Provider<FlavorConfig> flavorConfigProvider,
      javax.inject.Provider<StringResolver> fallbackProvider) {
    return new MappedFallbackOrdersFactory(cacheProvider, bagProvider, flavorConfigProvider, fallbackProvider);
  }

  /**
   * The parameter names bag and fallback follow the field names, not the types. bag is the
   * DeliveryRuleProvider in the second slot, and fallback is the StringResolver in the last.
   */
  public static OrderDetailMapper newInstance(MappedFallbackOrdersCache cache,
      DeliveryRuleProvider bag, FlavorConfig flavorConfig,
      StringResolver fallback) {
    return new OrderDetailMapper(cache, bag, flavorConfig, fallback);
  }

  @Override
  public OrderDetailMapper get() {
    // No mapper is cached. A provider that throws part-way stops construction before the later
    // providers are read.
    return newInstance(cacheProvider.get(), bagProvider.get(), flavorConfigProvider.get(), fallbackProvider.get());
  }
}
