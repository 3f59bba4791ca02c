/*
 * Supplies ExternalPublicKeyUseCase objects from a TwoFaRepository and a
 * GetExternalCertificateUseCase, both resolved only when get runs. The certificate use case
 * arrives through a provider, so this factory relies on a separate binding for that type.
 * newInstance accepts an already built one instead.
 */
package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CoreAndModelFactory implements Factory<ExternalPublicKeyUseCase> {
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<GetExternalCertificateUseCase> modelProvider;

  public CoreAndModelFactory(Provider<TwoFaRepository> coreProvider,
                             Provider<GetExternalCertificateUseCase> modelProvider) {
    this.coreProvider = coreProvider;
    this.modelProvider = modelProvider;
  }

  public static CoreAndModelFactory create(Provider<TwoFaRepository> coreProvider,
                                           Provider<GetExternalCertificateUseCase> modelProvider) {
    return new CoreAndModelFactory(coreProvider, modelProvider);
  }

  /**
   * Order matches the ExternalPublicKeyUseCase constructor: repository first, then certificate use
   * case.
   */
  public static ExternalPublicKeyUseCase newInstance(TwoFaRepository authClient,
                                                     GetExternalCertificateUseCase getExternalCertificateUseCase) {
    return new ExternalPublicKeyUseCase(authClient, getExternalCertificateUseCase);
  }

  @Override
  public ExternalPublicKeyUseCase get() {
    return newInstance(
      this.coreProvider.get(),
      this.modelProvider.get());
  }
}
