/*
 * Dagger factory that gives a new DeletePaymentMethod on each get(), built from whatever the
 * PaymentRepository provider returns at that moment.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedViewModelFactory implements Factory<DeletePaymentMethod> {
  private final Provider<PaymentRepository> coreProvider;

  public FeedViewModelFactory(Provider<PaymentRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public DeletePaymentMethod get() {
    return newInstance(coreProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not touched until get().
   */
  public static FeedViewModelFactory create(Provider<PaymentRepository> coreProvider) {
    return new FeedViewModelFactory(coreProvider);
  }

  public static DeletePaymentMethod newInstance(PaymentRepository core) {
    return new DeletePaymentMethod(core);
  }
}
