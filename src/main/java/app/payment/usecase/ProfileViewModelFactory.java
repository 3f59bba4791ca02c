/*
 * Dagger factory that builds a SavePaymentBrandImpl from the PaymentRepository, asking the
 * provider again and constructing a new instance on every get().
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<SavePaymentBrandImpl> {
  private final Provider<PaymentRepository> coreProvider;

  public ProfileViewModelFactory(Provider<PaymentRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public SavePaymentBrandImpl get() {
    return newInstance(coreProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factory, which reuses one
   * instance.
   */
  public static ProfileViewModelFactory create(Provider<PaymentRepository> coreProvider) {
    return new ProfileViewModelFactory(coreProvider);
  }

  public static SavePaymentBrandImpl newInstance(PaymentRepository core) {
    return new SavePaymentBrandImpl(core);
  }
}
