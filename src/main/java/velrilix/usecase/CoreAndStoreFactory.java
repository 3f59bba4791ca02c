package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a ClearPhoneTokenImpl from the two-factor repository and a TwoFaStatusUseCase, creating a
 * new instance per get().
 */
public final class CoreAndStoreFactory implements e_2<ClearPhoneTokenImpl> {
  private final a_2<TwoFaRepository> coreProvider;
  private final a_2<TwoFaStatusUseCase> storeProvider;

  public CoreAndStoreFactory(a_2<TwoFaRepository> coreProvider,
                             a_2<TwoFaStatusUseCase> storeProvider) {
    this.coreProvider = coreProvider;
    this.storeProvider = storeProvider;
  }

  public static CoreAndStoreFactory create(a_2<TwoFaRepository> coreProvider,
                                           a_2<TwoFaStatusUseCase> storeProvider) {
    return new CoreAndStoreFactory(coreProvider, storeProvider);
  }

  /**
   * The repository comes first and the status use case second, matching the ClearPhoneTokenImpl
   * constructor.
   */
  public static ClearPhoneTokenImpl newInstance(TwoFaRepository authClient,
                                                TwoFaStatusUseCase localPhoneTokenStore) {
    return new ClearPhoneTokenImpl(authClient, localPhoneTokenStore);
  }

  @Override
  public ClearPhoneTokenImpl get() {
    // Both providers are resolved on each call.
    return newInstance(this.coreProvider.get(),
      this.storeProvider.get());
  }
}
