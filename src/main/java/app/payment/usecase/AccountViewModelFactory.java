/*
 * Dagger factory that builds SavePaymentHomeAccessUseCase from a PaymentRepository and an
 * AccountSnapshotLoader. get() asks both providers for a value on every call and hands them to
 * newInstance, so each call yields a new use case. create only wraps the providers and resolves
 * nothing.
 */
package app.payment.usecase;

import account.actions.AccountSnapshotLoader;
import app.mellara.di.PaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountViewModelFactory implements Factory<SavePaymentHomeAccessUseCase> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<AccountSnapshotLoader> clientProvider;

  public AccountViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<AccountSnapshotLoader> clientProvider) {
    this.coreProvider = coreProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SavePaymentHomeAccessUseCase get() {
    // Providers are read in constructor-parameter order, repository first.
    return newInstance(coreProvider.get(), clientProvider.get());
  }

  public static AccountViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<AccountSnapshotLoader> clientProvider) {
    return new AccountViewModelFactory(coreProvider, clientProvider);
  }

  public static SavePaymentHomeAccessUseCase newInstance(PaymentRepository core,
      AccountSnapshotLoader client) {
    return new SavePaymentHomeAccessUseCase(core, client);
  }
}
