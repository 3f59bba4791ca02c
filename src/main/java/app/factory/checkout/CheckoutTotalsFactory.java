/*
 * Creates OfficePaymentReasonsViewModel instances from two use cases, GetPaymentConfigsUseCase and
 * OfficePaymentUseCase. Both providers are stored at construction. get() resolves them in
 * declaration order, and newInstance hands the pair to the view model constructor, producing a new
 * object on every call.
 */
package app.factory.checkout;

import dalredor.factory.GetPaymentConfigsUseCase;
import dalredor.factory.OfficePaymentUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutTotalsFactory implements Factory<OfficePaymentReasonsViewModel> {
  /**
   * Yields the GetPaymentConfigsUseCase, the first of the two view model arguments.
   */
  private final Provider<GetPaymentConfigsUseCase> kotlinProvider;

  private final Provider<OfficePaymentUseCase> officePaymentUseCaseProvider;

  public CheckoutTotalsFactory(final Provider<GetPaymentConfigsUseCase> pProvider,
      final Provider<OfficePaymentUseCase> pOfficePaymentUseCaseProvider) {
    this.kotlinProvider = pProvider;
    this.officePaymentUseCaseProvider = pOfficePaymentUseCaseProvider;
  }

  public static CheckoutTotalsFactory create(final Provider<GetPaymentConfigsUseCase> pProvider,
      final Provider<OfficePaymentUseCase> pOfficePaymentUseCaseProvider) {
    return new CheckoutTotalsFactory(pProvider, pOfficePaymentUseCaseProvider);
  }

  /**
   * The OfficePaymentUseCase fills the second constructor slot, after the configs use case.
   */
  public static OfficePaymentReasonsViewModel newInstance(
      final GetPaymentConfigsUseCase pGetPaymentConfigsUseCase,
      final OfficePaymentUseCase pChangePaymentMethodUseCase) {
    return new OfficePaymentReasonsViewModel(pGetPaymentConfigsUseCase, pChangePaymentMethodUseCase);
  }

  @Override
  public OfficePaymentReasonsViewModel get() {
    return newInstance(kotlinProvider.get(), officePaymentUseCaseProvider.get());
  }
}
