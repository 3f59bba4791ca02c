/*
 * Dagger factory for UpdateCardUseCaseImpl, combining the PaymentRepository, SessionRepository2
 * and SessionPrefs. get() resolves the three providers and passes them to newInstance in that
 * order, producing a new instance per call.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import app.session7.SessionPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;
import address3.SessionRepository2;

public final class DeliveryViewModelFactory implements Factory<UpdateCardUseCaseImpl> {
  private final Provider<PaymentRepository> coreProvider;

  private final Provider<SessionRepository2> storeProvider;

  /**
   * SessionPrefs provider; the constructor takes it last, after the session repository.
   */
  private final Provider<SessionPrefs> configProvider;

  public DeliveryViewModelFactory(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider, Provider<SessionPrefs> configProvider) {
    this.coreProvider = coreProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public UpdateCardUseCaseImpl get() {
    return newInstance(coreProvider.get(), storeProvider.get(), configProvider.get());
  }

  public static DeliveryViewModelFactory create(Provider<PaymentRepository> coreProvider,
      Provider<SessionRepository2> storeProvider, Provider<SessionPrefs> configProvider) {
    return new DeliveryViewModelFactory(coreProvider, storeProvider, configProvider);
  }

  /**
   * Lets code build the use case without Dagger when all three dependencies are at hand; the
   * argument order matches the UpdateCardUseCaseImpl constructor.
   */
  public static UpdateCardUseCaseImpl newInstance(PaymentRepository core,
      SessionRepository2 store, SessionPrefs config) {
    return new UpdateCardUseCaseImpl(core, store, config);
  }
}
