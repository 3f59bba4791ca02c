/*
 * Supplies ResetTwoFaRepositoryAction objects, each wrapping a TwoFaRepository taken from the
 * provider when get runs; newInstance builds one from a repository directly, and create only
 * stores the provider.
 */
package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SingleCoreFactory implements Factory<ResetTwoFaRepositoryAction> {
  private final Provider<TwoFaRepository> coreProvider;

  public SingleCoreFactory(Provider<TwoFaRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static SingleCoreFactory create(Provider<TwoFaRepository> coreProvider) {
    return new SingleCoreFactory(coreProvider);
  }

  public static ResetTwoFaRepositoryAction newInstance(TwoFaRepository authClient) {
    return new ResetTwoFaRepositoryAction(authClient);
  }

  @Override
  public ResetTwoFaRepositoryAction get() {
    return newInstance(this.coreProvider.get());
  }
}
