/*
 * Creates DeliveryMethodsPlugin objects from a DeliveryMethodUiMapper, a StringResolver, a Clock2
 * and a CheckoutConfig. Each get() asks all four providers for a value and builds a new plugin, so
 * this factory reuses no instance.
 */
package checkout.deliverymethods;

import app.data.source.CheckoutConfig;
import app.ui.Clock2;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderTrackingUseCase_Factory implements Factory<DeliveryMethodsPlugin> {
  /**
   * Field names do not track the types: cacheProvider holds the Clock2 and clientProvider holds
   * the CheckoutConfig.
   */
  private final Provider<DeliveryMethodUiMapper> sourceProvider;

  private final Provider<StringResolver> configProvider;

  private final Provider<Clock2> cacheProvider;

  private final Provider<CheckoutConfig> clientProvider;

  public OrderTrackingUseCase_Factory(Provider<DeliveryMethodUiMapper> sourceProvider,
      Provider<StringResolver> configProvider, Provider<Clock2> cacheProvider,
      Provider<CheckoutConfig> clientProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
  }

  public static OrderTrackingUseCase_Factory create(
      Provider<DeliveryMethodUiMapper> sourceProvider, Provider<StringResolver> configProvider,
      Provider<Clock2> cacheProvider, Provider<CheckoutConfig> clientProvider) {
    return new OrderTrackingUseCase_Factory(sourceProvider, configProvider, cacheProvider, clientProvider);
  }

  /**
   * Arguments reach the DeliveryMethodsPlugin constructor by position in this order: UI mapper,
   * string resolver, clock, checkout config.
   */
  public static DeliveryMethodsPlugin newInstance(DeliveryMethodUiMapper sourceProvider,
      StringResolver configProvider, Clock2 cacheProvider, CheckoutConfig clientProvider) {
    return new DeliveryMethodsPlugin(sourceProvider, configProvider, cacheProvider, clientProvider);
  }

  @Override
  public DeliveryMethodsPlugin get() {
    // Providers are called left to right; if any provider throws, the later ones are skipped and
    // no plugin is returned.
    return newInstance(sourceProvider.get(), configProvider.get(), cacheProvider.get(), clientProvider.get());
  }
}
