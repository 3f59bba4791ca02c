/*
 * Builds MasterpassViewModel objects from five stored providers: bag, payment business, payment
 * repository, configuration and session. Each get() pulls one value from each provider and passes
 * them to a new MasterpassViewModel. Because get() runs new every time, two calls give two
 * distinct view models, though they may share dependencies if the providers return the same
 * objects.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.payment.repository.PaymentRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MasterpassViewModel_Factory implements Factory<MasterpassViewModel> {
  private final Provider<Bag> bagProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public MasterpassViewModel_Factory(Provider<Bag> bagProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.bagProvider = bagProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public MasterpassViewModel get() {
    // Providers are called in argument order, left to right, from bagProvider to
    // sessionRepositoryProvider. A provider that throws ends the call before the view model is
    // built.
    return new MasterpassViewModel(bagProvider.get(), paymentBusinessProvider.get(), paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same five providers.
   */
  public static MasterpassViewModel_Factory create(Provider<Bag> bagProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MasterpassViewModel_Factory(bagProvider, paymentBusinessProvider, paymentRepositoryProvider, configurationRepositoryProvider, sessionRepositoryProvider);
  }
}
