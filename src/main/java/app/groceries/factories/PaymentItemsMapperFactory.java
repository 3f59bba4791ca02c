/*
 * Dagger factory that builds a PaymentItemsMapper from a MobilePayAllowanceChecker. create and the
 * constructor only store the provider, which is asked again on every get, so each new mapper
 * receives whatever instance the provider yields at that moment. newInstance builds a mapper
 * without any provider.
 */
package app.groceries.factories;

import app.payment.usecase.MobilePayAllowanceChecker;

public final class PaymentItemsMapperFactory implements dagger.internal.Factory<PaymentItemsMapper> {
  private final javax.inject.Provider<MobilePayAllowanceChecker> provider;

  public PaymentItemsMapperFactory(javax.inject.Provider<MobilePayAllowanceChecker> provider) {
    this.provider = provider;
  }

  public static PaymentItemsMapperFactory create(javax.inject.Provider<MobilePayAllowanceChecker> provider) {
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
