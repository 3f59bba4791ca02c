/*
 * Supplies ClearKeyPairListImpl objects from a TwoFaRepository and a
 * UserDataRepository.UserAccountSource, resolving both providers inside get so each call yields a
 * new instance. create stores the two providers unchanged, and newInstance is the construction
 * path that get shares.
 */
package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import app.userdata.UserDataRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CoreAndItemFactory implements Factory<ClearKeyPairListImpl> {
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<UserDataRepository.UserAccountSource> itemProvider;

  public CoreAndItemFactory(Provider<TwoFaRepository> coreProvider,
                            Provider<UserDataRepository.UserAccountSource> itemProvider) {
    this.coreProvider = coreProvider;
    this.itemProvider = itemProvider;
  }

  public static CoreAndItemFactory create(Provider<TwoFaRepository> coreProvider,
                                          Provider<UserDataRepository.UserAccountSource> itemProvider) {
    return new CoreAndItemFactory(coreProvider, itemProvider);
  }

  /**
   * Argument order mirrors the ClearKeyPairListImpl constructor; the second parameter is named
   * config but carries the user account source.
   */
  public static ClearKeyPairListImpl newInstance(TwoFaRepository repository,
                                                 UserDataRepository.UserAccountSource config) {
    return new ClearKeyPairListImpl(repository, config);
  }

  @Override
  public ClearKeyPairListImpl get() {
    return newInstance(this.coreProvider.get(),
      this.itemProvider.get());
  }
}
