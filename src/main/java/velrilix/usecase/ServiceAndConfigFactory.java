package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a ClearEmailTokenImpl from the two-factor repository and a TwoFaStatusUseCase, creating a
 * new instance per get().
 */
public final class ServiceAndConfigFactory implements e_2<ClearEmailTokenImpl> {
  private final a_2<TwoFaRepository> coreProvider;
  private final a_2<TwoFaStatusUseCase> configProvider;

  public ServiceAndConfigFactory(a_2<TwoFaRepository> coreProvider,
                                 a_2<TwoFaStatusUseCase> configProvider) {
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
  }

  public static ServiceAndConfigFactory create(a_2<TwoFaRepository> coreProvider,
                                               a_2<TwoFaStatusUseCase> configProvider) {
    return new ServiceAndConfigFactory(coreProvider, configProvider);
  }

  /**
   * Arguments are forwarded positionally, so the repository must come first.
   */
  public static ClearEmailTokenImpl newInstance(TwoFaRepository authClient,
                                                TwoFaStatusUseCase localConfig) {
    return new ClearEmailTokenImpl(authClient, localConfig);
  }

  @Override
  public ClearEmailTokenImpl get() {
    // Each call resolves both providers afresh, repository first.
    return newInstance(this.coreProvider.get(),
      this.configProvider.get());
  }
}
