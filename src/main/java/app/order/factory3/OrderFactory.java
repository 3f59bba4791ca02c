/*
 * Supplies DefaultCheckoutProcessorConfigDataSource objects for Dagger from four providers. They
 * supply a DispatcherProvider, a Cache2 from String to CheckoutProcessorConfiguration, and the
 * string and integer resource providers. Only the providers are stored at construction. Each get
 * call resolves all four and hands them to newInstance, which constructs a new data source every
 * time.
 */
package app.order.factory3;

import app.cache3.Cache2;

import app.cart.CheckoutProcessorConfiguration;

import app.ui.ContextIntResourceProvider;

import app.ui.ContextStringResourceProvider;

import dispatchers.DispatcherProvider;

import dagger.internal.Factory;

public final class OrderFactory implements Factory<DefaultCheckoutProcessorConfigDataSource> {
  private final javax.inject.Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The provider type carries the cache's key and value types, so Dagger matches it only to a
   * binding for exactly Cache2 of String to CheckoutProcessorConfiguration.
   */
  private final javax.inject.Provider<Cache2<String, CheckoutProcessorConfiguration>> checkoutProcessorConfigurationCacheProvider;

  private final javax.inject.Provider<ContextStringResourceProvider> stringResourceProvider;

  private final javax.inject.Provider<ContextIntResourceProvider> integerResourceProvider;

  public OrderFactory(javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<Cache2<String, CheckoutProcessorConfiguration>> checkoutProcessorConfigurationCacheProvider,
      javax.inject.Provider<ContextStringResourceProvider> stringResourceProvider,
      javax.inject.Provider<ContextIntResourceProvider> integerResourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.checkoutProcessorConfigurationCacheProvider = checkoutProcessorConfigurationCacheProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.integerResourceProvider = integerResourceProvider;
  }

  @Override
  public DefaultCheckoutProcessorConfigDataSource get() {
    // Every provider is read on each call, so whether separate data sources share one cache
    // depends on how the Cache2 binding is scoped.
    return newInstance(dispatcherProvider.get(), checkoutProcessorConfigurationCacheProvider.get(), stringResourceProvider.get(), integerResourceProvider.get());
  }

  public static OrderFactory create(javax.inject.Provider<DispatcherProvider> dispatcherProvider,
      javax.inject.Provider<Cache2<String, CheckoutProcessorConfiguration>> checkoutProcessorConfigurationCacheProvider,
      javax.inject.Provider<ContextStringResourceProvider> stringResourceProvider,
      javax.inject.Provider<ContextIntResourceProvider> integerResourceProvider) {
    return new OrderFactory(dispatcherProvider, checkoutProcessorConfigurationCacheProvider, stringResourceProvider, integerResourceProvider);
  }

  /**
   * Builds a data source directly from ready values; get delegates here after it resolves the
   * providers.
   */
  public static DefaultCheckoutProcessorConfigDataSource newInstance(
      DispatcherProvider dispatcherProvider,
      Cache2<String, CheckoutProcessorConfiguration> checkoutProcessorConfigurationCache,
      ContextStringResourceProvider stringResourceProvider,
      ContextIntResourceProvider integerResourceProvider) {
    return new DefaultCheckoutProcessorConfigDataSource(dispatcherProvider, checkoutProcessorConfigurationCache, stringResourceProvider, integerResourceProvider);
  }
}
