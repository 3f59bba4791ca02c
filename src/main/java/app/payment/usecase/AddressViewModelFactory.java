/*
 * Dagger factory for UpdateCardImpl, built from the PaymentRepository and SessionRepository2
 * providers. Nothing is resolved until get(), which pulls one value from each provider and
 * constructs a new UpdateCardImpl every time.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class AddressViewModelFactory implements Factory<UpdateCardImpl> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionRepository2> storeProvider;

  public AddressViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider) {
    this.coreProvider = coreProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public UpdateCardImpl get() {
    return newInstance(coreProvider.get(), storeProvider.get());
  }

  public static AddressViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider) {
    return new AddressViewModelFactory(coreProvider, storeProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers.
   */
  public static UpdateCardImpl newInstance(PaymentRepository core, SessionRepository2 store) {
    return new UpdateCardImpl(core, store);
  }
}
