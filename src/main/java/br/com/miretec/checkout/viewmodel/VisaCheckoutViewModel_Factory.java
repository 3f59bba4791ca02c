/*
 * Builds VisaCheckoutViewModel objects. The bag, VisaCheckout, payment repository and payment
 * business providers are stored at construction, and each get() asks all four for a value and
 * passes them to a new view model. create(...) is a static equivalent of the constructor.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.payment.repository.PaymentRepository;
import br.com.miretec.payment.repository.VisaCheckout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisaCheckoutViewModel_Factory implements Factory<VisaCheckoutViewModel> {
  private final Provider<Bag> bagProvider;

  private final Provider<VisaCheckout> visaCheckoutProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  public VisaCheckoutViewModel_Factory(Provider<Bag> bagProvider,
      Provider<VisaCheckout> visaCheckoutProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentBusiness> paymentBusinessProvider) {
    this.bagProvider = bagProvider;
    this.visaCheckoutProvider = visaCheckoutProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
  }

  @Override
  public VisaCheckoutViewModel get() {
    // Providers are invoked left to right. For example, if visaCheckoutProvider throws,
    // paymentRepositoryProvider and paymentBusinessProvider are never called and no view model is
    // returned.
    return new VisaCheckoutViewModel(bagProvider.get(), visaCheckoutProvider.get(), paymentRepositoryProvider.get(), paymentBusinessProvider.get());
  }

  public static VisaCheckoutViewModel_Factory create(Provider<Bag> bagProvider,
      Provider<VisaCheckout> visaCheckoutProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentBusiness> paymentBusinessProvider) {
    return new VisaCheckoutViewModel_Factory(bagProvider, visaCheckoutProvider, paymentRepositoryProvider, paymentBusinessProvider);
  }
}
