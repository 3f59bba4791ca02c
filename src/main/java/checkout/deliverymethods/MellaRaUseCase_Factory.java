/*
 * Creates a DeliveryMethodLabelFactory from a StringResolver and a
 * DeliveryMethodRemoteConfigService, fetching both from their providers each time get() is called,
 * so every call returns a new object.
 */
package checkout.deliverymethods;

import app.ui.StringResolver;
import app.delivery.help.DeliveryMethodRemoteConfigService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MellaRaUseCase_Factory implements Factory<DeliveryMethodLabelFactory> {
  private final Provider<StringResolver> configProvider;

  private final Provider<DeliveryMethodRemoteConfigService> clientProvider;

  public MellaRaUseCase_Factory(Provider<StringResolver> configProvider,
      Provider<DeliveryMethodRemoteConfigService> clientProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  public static MellaRaUseCase_Factory create(Provider<StringResolver> configProvider,
      Provider<DeliveryMethodRemoteConfigService> clientProvider) {
    return new MellaRaUseCase_Factory(configProvider, clientProvider);
  }

  /**
   * Arguments go to the DeliveryMethodLabelFactory constructor in this order: the resolver first,
   * then the remote config service. The parameter names keep the Provider suffix but hold plain
   * instances.
   */
  public static DeliveryMethodLabelFactory newInstance(StringResolver configProvider,
      DeliveryMethodRemoteConfigService clientProvider) {
    return new DeliveryMethodLabelFactory(configProvider, clientProvider);
  }

  @Override
  public DeliveryMethodLabelFactory get() {
    return newInstance(configProvider.get(), clientProvider.get());
  }
}
