/*
 * Creates PaymentDiscountResolver objects from a payment status calculator and a payment discount
 * tag provider, both kept as providers. Nothing is resolved at construction; get() resolves the
 * calculator, then the tag provider, and builds a new resolver.
 */
package voucher5;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentDiscountResolverFactory implements Factory<PaymentDiscountResolver> {
  private final Provider<PaymentStatusCalculator> firstProvider;

  private final Provider<PaymentDiscountTagProvider> secondProvider;

  public PaymentDiscountResolverFactory(Provider<PaymentStatusCalculator> firstProvider,
      Provider<PaymentDiscountTagProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PaymentDiscountResolverFactory create(Provider<PaymentStatusCalculator> firstProvider,
      Provider<PaymentDiscountTagProvider> secondProvider) {
    return new PaymentDiscountResolverFactory(firstProvider, secondProvider);
  }

  /**
   * Calculator first and tag provider second, as the resolver constructor expects.
   */
  public static PaymentDiscountResolver newInstance(PaymentStatusCalculator paymentStatusCalculator,
      PaymentDiscountTagProvider paymentDiscountTagProvider) {
    return new PaymentDiscountResolver(paymentStatusCalculator, paymentDiscountTagProvider);
  }

  @Override
  public PaymentDiscountResolver get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
