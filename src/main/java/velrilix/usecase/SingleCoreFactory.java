package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a ResetTwoFaRepositoryAction around the two-factor repository, creating a new action per
 * get().
 */
public final class SingleCoreFactory implements e_2<ResetTwoFaRepositoryAction> {
  private final a_2<TwoFaRepository> coreProvider;

  public SingleCoreFactory(a_2<TwoFaRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static SingleCoreFactory create(a_2<TwoFaRepository> coreProvider) {
    return new SingleCoreFactory(coreProvider);
  }

  public static ResetTwoFaRepositoryAction newInstance(TwoFaRepository authClient) {
    return new ResetTwoFaRepositoryAction(authClient);
  }

  @Override
  public ResetTwoFaRepositoryAction get() {
    // The repository is resolved on each call, not held at construction.
    return newInstance(this.coreProvider.get());
  }
}
