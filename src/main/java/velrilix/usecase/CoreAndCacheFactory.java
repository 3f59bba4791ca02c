package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import address3.SessionRepository2;
import y63.a_2;
import z53.e_2;

/**
 * Builds a GetExternalCertificate from the two-factor repository and a
 * SessionRepository2, creating a new instance per get().
 */
public final class CoreAndCacheFactory implements e_2<GetExternalCertificate> {
  private final a_2<TwoFaRepository> coreProvider;
  private final a_2<SessionRepository2> cacheProvider;

  public CoreAndCacheFactory(a_2<TwoFaRepository> coreProvider,
                             a_2<SessionRepository2> cacheProvider) {
    this.coreProvider = coreProvider;
    this.cacheProvider = cacheProvider;
  }

  public static CoreAndCacheFactory create(a_2<TwoFaRepository> coreProvider,
                                           a_2<SessionRepository2> cacheProvider) {
    return new CoreAndCacheFactory(coreProvider, cacheProvider);
  }

  /**
   * The appPreferences parameter is a SessionRepository2 and is forwarded as the second argument
   * unchanged.
   */
  public static GetExternalCertificate newInstance(TwoFaRepository repository,
                                                              SessionRepository2 appPreferences) {
    return new GetExternalCertificate(repository, appPreferences);
  }

  @Override
  public GetExternalCertificate get() {
    // Both providers are resolved on every call, repository first.
    return newInstance(this.coreProvider.get(),
      this.cacheProvider.get());
  }
}
