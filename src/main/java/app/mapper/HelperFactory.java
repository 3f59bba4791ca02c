/*
 * Produces DeliveryMethodInputDataMapper objects, each wired to the
 * GetSelectedDeliveryMethodUseCase that the stored provider supplies.
 */
package app.mapper;

import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HelperFactory implements Factory<DeliveryMethodInputDataMapper> {
  private final Provider<GetSelectedDeliveryMethodUseCase> hProvider;

  public HelperFactory(Provider<GetSelectedDeliveryMethodUseCase> hProvider) {
    this.hProvider = hProvider;
  }

  public static HelperFactory create(Provider<GetSelectedDeliveryMethodUseCase> hProvider) {
    return new HelperFactory(hProvider);
  }

  public static DeliveryMethodInputDataMapper newInstance(
      GetSelectedDeliveryMethodUseCase hMapper) {
    return new DeliveryMethodInputDataMapper(hMapper);
  }

  @Override
  public DeliveryMethodInputDataMapper get() {
    // The provider is asked again on each call, so two calls give two mappers; they share one use
    // case only if that provider returns the same object.
    return newInstance(hProvider.get());
  }
}
