package reorder2;

import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase;
import factory.Factory;
import provider.Provider2;

public final class PresenterFactory implements Factory<ReOrderModelToInitialCheckoutValuesModelMapper> {
  private final Provider2<GetSelectedDeliveryMethodUseCase> provider;

  public PresenterFactory(final Provider2<GetSelectedDeliveryMethodUseCase> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(final Provider2<GetSelectedDeliveryMethodUseCase> provider) {
    return new PresenterFactory(provider);
  }

  /**
   * Builds the mapper from a use case supplied directly, skipping the provider.
   */
  public static ReOrderModelToInitialCheckoutValuesModelMapper newInstance(GetSelectedDeliveryMethodUseCase deliveryMethodMapper) {
    return new ReOrderModelToInitialCheckoutValuesModelMapper(deliveryMethodMapper);
  }

  @Override
  public ReOrderModelToInitialCheckoutValuesModelMapper get() {
    // Each call gets the use case from the provider again and returns a new mapper.
    return newInstance(provider.get());
  }
}
