package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a TwoFaStatusUseCase from the two-factor repository alone. Several other builders in this
 * package take that use case as a dependency.
 */
public final class CoreOnlyFactory implements e_2<TwoFaStatusUseCase> {
  private final a_2<TwoFaRepository> coreProvider;

  public CoreOnlyFactory(a_2<TwoFaRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static CoreOnlyFactory create(a_2<TwoFaRepository> coreProvider) {
    return new CoreOnlyFactory(coreProvider);
  }

  public static TwoFaStatusUseCase newInstance(TwoFaRepository authClient) {
    return new TwoFaStatusUseCase(authClient);
  }

  @Override
  public TwoFaStatusUseCase get() {
    // The repository is resolved per call, and a new use case is returned each time.
    return newInstance(this.coreProvider.get());
  }
}
