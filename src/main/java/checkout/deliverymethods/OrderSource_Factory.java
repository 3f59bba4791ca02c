/*
 * Creates a DeliveryMethodUiMapper from a StringResolver and a Clock2 each time get() is called,
 * resolving both through providers held since construction.
 */
package checkout.deliverymethods;

import app.ui.Clock2;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderSource_Factory implements Factory<DeliveryMethodUiMapper> {
  /**
   * sourceConfigProvider feeds the StringResolver argument and sourceNetworkProvider feeds the
   * Clock2 argument, in that order.
   */
  private final Provider<StringResolver> sourceConfigProvider;

  private final Provider<Clock2> sourceNetworkProvider;

  public OrderSource_Factory(Provider<StringResolver> sourceConfigProvider,
      Provider<Clock2> sourceNetworkProvider) {
    this.sourceConfigProvider = sourceConfigProvider;
    this.sourceNetworkProvider = sourceNetworkProvider;
  }

  public static OrderSource_Factory create(Provider<StringResolver> sourceConfigProvider,
      Provider<Clock2> sourceNetworkProvider) {
    return new OrderSource_Factory(sourceConfigProvider, sourceNetworkProvider);
  }

  public static DeliveryMethodUiMapper newInstance(StringResolver sourceConfig,
      Clock2 sourceNetwork) {
    return new DeliveryMethodUiMapper(sourceConfig, sourceNetwork);
  }

  @Override
  public DeliveryMethodUiMapper get() {
    // Both providers are queried on every call, and this factory keeps no mapper or dependency
    // between calls.
    return newInstance(sourceConfigProvider.get(), sourceNetworkProvider.get());
  }
}
