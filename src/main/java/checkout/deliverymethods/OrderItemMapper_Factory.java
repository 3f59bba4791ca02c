/*
 * Produces a new DeliveryOptionsMapper on each get(), wiring in a Clock2 and a FlavorConfig taken
 * from their providers at call time.
 */
package checkout.deliverymethods;

import app.ui.Clock2;
import config.flavor.FlavorConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderItemMapper_Factory implements Factory<DeliveryOptionsMapper> {
  /**
   * Names do not follow the types: networkProvider yields a Clock2 and itemMapperProvider yields a
   * FlavorConfig.
   */
  private final Provider<Clock2> networkProvider;

  private final Provider<FlavorConfig> itemMapperProvider;

  public OrderItemMapper_Factory(Provider<Clock2> networkProvider,
      Provider<FlavorConfig> itemMapperProvider) {
    this.networkProvider = networkProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  public static OrderItemMapper_Factory create(Provider<Clock2> networkProvider,
      Provider<FlavorConfig> itemMapperProvider) {
    return new OrderItemMapper_Factory(networkProvider, itemMapperProvider);
  }

  public static DeliveryOptionsMapper newInstance(Clock2 networkProvider,
      FlavorConfig itemMapperProvider) {
    return new DeliveryOptionsMapper(networkProvider, itemMapperProvider);
  }

  @Override
  public DeliveryOptionsMapper get() {
    // The Clock2 provider is called before the FlavorConfig provider, because arguments are
    // evaluated left to right.
    return newInstance(networkProvider.get(), itemMapperProvider.get());
  }
}
