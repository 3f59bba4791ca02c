package voucher5;

import y63.a_2;
import z53.e_2;

/**
 * Builds a PaymentDiscountResolver from the status calculator and the tag provider. Both are
 * fetched again on every get() call.
 */
public final class PaymentDiscountResolverFactory implements e_2<PaymentDiscountResolver> {
  private final a_2<PaymentStatusCalculator> firstProvider;

  private final a_2<PaymentDiscountTagProvider> secondProvider;

  public PaymentDiscountResolverFactory(a_2<PaymentStatusCalculator> firstProvider,
      a_2<PaymentDiscountTagProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PaymentDiscountResolverFactory create(a_2<PaymentStatusCalculator> firstProvider,
      a_2<PaymentDiscountTagProvider> secondProvider) {
    return new PaymentDiscountResolverFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the constructor: the calculator comes first, then the tag
   * provider.
   */
  public static PaymentDiscountResolver newInstance(PaymentStatusCalculator paymentStatusCalculator,
      PaymentDiscountTagProvider paymentDiscountTagProvider) {
    return new PaymentDiscountResolver(paymentStatusCalculator, paymentDiscountTagProvider);
  }

  @Override
  public PaymentDiscountResolver get() {
    // The calculator is fetched before the tag provider, because arguments are evaluated left to
    // right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
