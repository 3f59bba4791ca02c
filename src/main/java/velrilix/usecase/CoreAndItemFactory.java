package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import app.userdata.UserDataRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a ClearKeyPairListImpl from the two-factor repository and the user account source,
 * creating a new instance per get().
 */
public final class CoreAndItemFactory implements e_2<ClearKeyPairListImpl> {
  private final a_2<TwoFaRepository> coreProvider;
  private final a_2<UserDataRepository.UserAccountSource> itemProvider;

  public CoreAndItemFactory(a_2<TwoFaRepository> coreProvider,
                            a_2<UserDataRepository.UserAccountSource> itemProvider) {
    this.coreProvider = coreProvider;
    this.itemProvider = itemProvider;
  }

  public static CoreAndItemFactory create(a_2<TwoFaRepository> coreProvider,
                                          a_2<UserDataRepository.UserAccountSource> itemProvider) {
    return new CoreAndItemFactory(coreProvider, itemProvider);
  }

  /**
   * The repository is the first constructor argument and the account source the second; keep this
   * order.
   */
  public static ClearKeyPairListImpl newInstance(TwoFaRepository repository,
                                                 UserDataRepository.UserAccountSource config) {
    return new ClearKeyPairListImpl(repository, config);
  }

  @Override
  public ClearKeyPairListImpl get() {
    // Both providers are resolved on every call.
    return newInstance(this.coreProvider.get(),
      this.itemProvider.get());
  }
}
