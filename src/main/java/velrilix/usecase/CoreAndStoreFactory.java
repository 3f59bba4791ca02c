/*
 * Supplies ClearPhoneTokenImpl objects from a TwoFaRepository and a TwoFaStatusUseCase. get
 * resolves both providers in that order and hands them to newInstance, which calls the constructor
 * directly, so each call yields a new object.
 */
package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CoreAndStoreFactory implements Factory<ClearPhoneTokenImpl> {
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<TwoFaStatusUseCase> storeProvider;

  public CoreAndStoreFactory(Provider<TwoFaRepository> coreProvider,
                             Provider<TwoFaStatusUseCase> storeProvider) {
    this.coreProvider = coreProvider;
    this.storeProvider = storeProvider;
  }

  public static CoreAndStoreFactory create(Provider<TwoFaRepository> coreProvider,
                                           Provider<TwoFaStatusUseCase> storeProvider) {
    return new CoreAndStoreFactory(coreProvider, storeProvider);
  }

  /**
   * Parameter order must stay repository first, status use case second, matching the
   * ClearPhoneTokenImpl constructor.
   */
  public static ClearPhoneTokenImpl newInstance(TwoFaRepository authClient,
                                                TwoFaStatusUseCase localPhoneTokenStore) {
    return new ClearPhoneTokenImpl(authClient, localPhoneTokenStore);
  }

  @Override
  public ClearPhoneTokenImpl get() {
    return newInstance(this.coreProvider.get(),
      this.storeProvider.get());
  }
}
