package app.order.factory3;

import app.cache3.Cache2;

import app.cart.CheckoutProcessorConfiguration;

import app.ui.ContextIntResourceProvider;

import app.ui.ContextStringResourceProvider;

import dispatchers.DispatcherProvider;

import z53.e_2;

/**
 * Builds a new DefaultCheckoutProcessorConfigDataSource per get(); the cache comes from its
 * provider, so whether instances share one cache depends on that provider.
 */
public final class OrderFactory implements e_2<DefaultCheckoutProcessorConfigDataSource> {
  private final y63.a_2<DispatcherProvider> dispatcherProvider;

  private final y63.a_2<Cache2<String, CheckoutProcessorConfiguration>> checkoutProcessorConfigurationCacheProvider;

  private final y63.a_2<ContextStringResourceProvider> stringResourceProvider;

  private final y63.a_2<ContextIntResourceProvider> integerResourceProvider;

  public OrderFactory(y63.a_2<DispatcherProvider> dispatcherProvider,
      y63.a_2<Cache2<String, CheckoutProcessorConfiguration>> checkoutProcessorConfigurationCacheProvider,
      y63.a_2<ContextStringResourceProvider> stringResourceProvider,
      y63.a_2<ContextIntResourceProvider> integerResourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.checkoutProcessorConfigurationCacheProvider = checkoutProcessorConfigurationCacheProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.integerResourceProvider = integerResourceProvider;
  }

  @Override
  public DefaultCheckoutProcessorConfigDataSource get() {
    // All four providers are read on every call; argument order must match the data source
    // constructor.
    return newInstance(dispatcherProvider.get(), checkoutProcessorConfigurationCacheProvider.get(), stringResourceProvider.get(), integerResourceProvider.get());
  }

  public static OrderFactory create(y63.a_2<DispatcherProvider> dispatcherProvider,
      y63.a_2<Cache2<String, CheckoutProcessorConfiguration>> checkoutProcessorConfigurationCacheProvider,
      y63.a_2<ContextStringResourceProvider> stringResourceProvider,
      y63.a_2<ContextIntResourceProvider> integerResourceProvider) {
    return new OrderFactory(dispatcherProvider, checkoutProcessorConfigurationCacheProvider, stringResourceProvider, integerResourceProvider);
  }

  /**
   * Static entry point for callers that already hold the four values, bypassing the providers.
   */
  public static DefaultCheckoutProcessorConfigDataSource newInstance(
      DispatcherProvider dispatcherProvider,
      Cache2<String, CheckoutProcessorConfiguration> checkoutProcessorConfigurationCache,
      ContextStringResourceProvider stringResourceProvider,
      ContextIntResourceProvider integerResourceProvider) {
    return new DefaultCheckoutProcessorConfigDataSource(dispatcherProvider, checkoutProcessorConfigurationCache, stringResourceProvider, integerResourceProvider);
  }
}
