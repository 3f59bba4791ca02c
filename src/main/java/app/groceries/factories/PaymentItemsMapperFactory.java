package app.groceries.factories;

import app.payment.usecase.MobilePayAllowanceChecker;

/**
 * Builds a PaymentItemsMapper from the allowance checker the provider yields.
 */
public final class PaymentItemsMapperFactory implements app.logging.Factory<PaymentItemsMapper> {
  private final inject.Provider2<MobilePayAllowanceChecker> provider;

  public PaymentItemsMapperFactory(inject.Provider2<MobilePayAllowanceChecker> provider) {
    this.provider = provider;
  }

  public static PaymentItemsMapperFactory create(inject.Provider2<MobilePayAllowanceChecker> provider) {
    return new PaymentItemsMapperFactory(provider);
  }

  public static PaymentItemsMapper newInstance(MobilePayAllowanceChecker mobilePayAllowanceChecker) {
    return new PaymentItemsMapper(mobilePayAllowanceChecker);
  }

  @Override
  public PaymentItemsMapper get() {
    return newInstance(provider.get());
  }
}
