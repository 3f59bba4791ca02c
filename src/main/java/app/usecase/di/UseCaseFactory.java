package app.usecase.di;

import app.faster.FasterRemoteConfigService;
import environmentvariables.EnvVarReader;
import y63.a_2;
import z53.e_2;

/**
 * Provider for WellaRiaBannerFeatureImpl, built from remote config and the environment
 * variable reader.
 */
public final class UseCaseFactory implements e_2<WellaRiaBannerFeatureImpl> {
  private final a_2<FasterRemoteConfigService> authServiceProvider;

  private final a_2<EnvVarReader> tokenStoreProvider;

  public UseCaseFactory(a_2<FasterRemoteConfigService> authServiceProvider,
      a_2<EnvVarReader> tokenStoreProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public WellaRiaBannerFeatureImpl get() {
    // The remote config service comes first and the reader second, matching the constructor.
    return newInstance(authServiceProvider.get(), tokenStoreProvider.get());
  }

  public static UseCaseFactory create(a_2<FasterRemoteConfigService> authServiceProvider,
      a_2<EnvVarReader> tokenStoreProvider) {
    return new UseCaseFactory(authServiceProvider, tokenStoreProvider);
  }

  public static WellaRiaBannerFeatureImpl newInstance(FasterRemoteConfigService authService,
      EnvVarReader tokenStore) {
    return new WellaRiaBannerFeatureImpl(authService, tokenStore);
  }
}
