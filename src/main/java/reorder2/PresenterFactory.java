/*
 * Builds ReOrderModelToInitialCheckoutValuesModelMapper objects for dependency injection from one
 * GetSelectedDeliveryMethodUseCase provider: create wraps the provider, and each get call reads it
 * and passes the value to newInstance.
 */
package reorder2;

import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ReOrderModelToInitialCheckoutValuesModelMapper> {
  private final Provider<GetSelectedDeliveryMethodUseCase> provider;

  public PresenterFactory(final Provider<GetSelectedDeliveryMethodUseCase> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(final Provider<GetSelectedDeliveryMethodUseCase> provider) {
    return new PresenterFactory(provider);
  }

  /**
   * Callers already holding a use case can build the mapper directly here, without going through a
   * provider.
   */
  public static ReOrderModelToInitialCheckoutValuesModelMapper newInstance(GetSelectedDeliveryMethodUseCase deliveryMethodMapper) {
    return new ReOrderModelToInitialCheckoutValuesModelMapper(deliveryMethodMapper);
  }

  @Override
  public ReOrderModelToInitialCheckoutValuesModelMapper get() {
    return newInstance(provider.get());
  }
}
