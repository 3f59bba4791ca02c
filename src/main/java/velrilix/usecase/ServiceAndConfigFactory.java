/*
 * Supplies ClearEmailTokenImpl objects from a TwoFaRepository and a TwoFaStatusUseCase, resolved
 * from the providers on every get call. It takes the same two types in the same order as the
 * factory for ClearPhoneTokenImpl.
 */
package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceAndConfigFactory implements Factory<ClearEmailTokenImpl> {
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<TwoFaStatusUseCase> configProvider;

  public ServiceAndConfigFactory(Provider<TwoFaRepository> coreProvider,
                                 Provider<TwoFaStatusUseCase> configProvider) {
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
  }

  public static ServiceAndConfigFactory create(Provider<TwoFaRepository> coreProvider,
                                               Provider<TwoFaStatusUseCase> configProvider) {
    return new ServiceAndConfigFactory(coreProvider, configProvider);
  }

  /**
   * The status use case is passed as localConfig; only its second position must match the
   * ClearEmailTokenImpl constructor.
   */
  public static ClearEmailTokenImpl newInstance(TwoFaRepository authClient,
                                                TwoFaStatusUseCase localConfig) {
    return new ClearEmailTokenImpl(authClient, localConfig);
  }

  @Override
  public ClearEmailTokenImpl get() {
    return newInstance(this.coreProvider.get(),
      this.configProvider.get());
  }
}
