/*
 * Holds both providers and resolves them only inside get, so building the factory never touches
 * TwoFaRepository or SessionRepository2. The static create and the public constructor are
 * equivalent. newInstance lets callers that already hold both dependencies build the use case
 * without providers.
 */
package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a GetExternalCertificate from the two-factor repository and a
 * SessionRepository2, creating a new instance per get().
 */
public final class CoreAndCacheFactory implements Factory<GetExternalCertificate> {
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<SessionRepository2> cacheProvider;

  public CoreAndCacheFactory(Provider<TwoFaRepository> coreProvider,
                             Provider<SessionRepository2> cacheProvider) {
    this.coreProvider = coreProvider;
    this.cacheProvider = cacheProvider;
  }

  public static CoreAndCacheFactory create(Provider<TwoFaRepository> coreProvider,
                                           Provider<SessionRepository2> cacheProvider) {
    return new CoreAndCacheFactory(coreProvider, cacheProvider);
  }

  /**
   * Parameter order mirrors the GetExternalCertificate constructor: two-factor repository first,
   * then SessionRepository2, which arrives under the name appPreferences.
   */
  public static GetExternalCertificate newInstance(TwoFaRepository repository,
                                                              SessionRepository2 appPreferences) {
    return new GetExternalCertificate(repository, appPreferences);
  }

  @Override
  public GetExternalCertificate get() {
    return newInstance(this.coreProvider.get(),
      this.cacheProvider.get());
  }
}
