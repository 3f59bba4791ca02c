/*
 * Dagger factory for PaymentPageFetcherImpl, which needs the PaymentRepository and
 * SessionRepository2. create stores the providers, and each get() resolves both and constructs a
 * new fetcher.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class ReceiptViewModelFactory implements Factory<PaymentPageFetcherImpl> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionRepository2> storeProvider;

  public ReceiptViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider) {
    this.coreProvider = coreProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PaymentPageFetcherImpl get() {
    return newInstance(coreProvider.get(), storeProvider.get());
  }

  public static ReceiptViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider) {
    return new ReceiptViewModelFactory(coreProvider, storeProvider);
  }

  /**
   * Static path taking both dependencies already resolved, repository first.
   */
  public static PaymentPageFetcherImpl newInstance(PaymentRepository core,
      SessionRepository2 store) {
    return new PaymentPageFetcherImpl(core, store);
  }
}
