package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds an ExternalPublicKeyUseCase that depends on GetExternalCertificateUseCase, which itself
 * also takes the two-factor repository.
 */
public final class CoreAndModelFactory implements e_2<ExternalPublicKeyUseCase> {
  private final a_2<TwoFaRepository> coreProvider;
  private final a_2<GetExternalCertificateUseCase> modelProvider;

  public CoreAndModelFactory(a_2<TwoFaRepository> coreProvider,
                             a_2<GetExternalCertificateUseCase> modelProvider) {
    this.coreProvider = coreProvider;
    this.modelProvider = modelProvider;
  }

  public static CoreAndModelFactory create(a_2<TwoFaRepository> coreProvider,
                                           a_2<GetExternalCertificateUseCase> modelProvider) {
    return new CoreAndModelFactory(coreProvider, modelProvider);
  }

  /**
   * The repository goes first and the certificate use case second, as the constructor expects.
   */
  public static ExternalPublicKeyUseCase newInstance(TwoFaRepository authClient,
                                                     GetExternalCertificateUseCase getExternalCertificateUseCase) {
    return new ExternalPublicKeyUseCase(authClient, getExternalCertificateUseCase);
  }

  @Override
  public ExternalPublicKeyUseCase get() {
    // Both providers are resolved on each call, so the certificate use case is looked up anew
    // every time.
    return newInstance(
      this.coreProvider.get(),
      this.modelProvider.get());
  }
}
