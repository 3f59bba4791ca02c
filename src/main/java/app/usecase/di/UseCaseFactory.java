/*
 * Each get() call resolves the FasterRemoteConfigService provider and then the EnvVarReader
 * provider, and passes both to newInstance. newInstance calls the feature constructor. create is a
 * static shortcut for the constructor.
 */
package app.usecase.di;

import app.faster.FasterRemoteConfigService;
import environmentvariables.EnvVarReader;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provider for WellaRiaBannerFeatureImpl, built from remote config and the environment
 * variable reader.
 */
public final class UseCaseFactory implements Factory<WellaRiaBannerFeatureImpl> {
  private final Provider<FasterRemoteConfigService> authServiceProvider;

  private final Provider<EnvVarReader> tokenStoreProvider;

  public UseCaseFactory(Provider<FasterRemoteConfigService> authServiceProvider,
      Provider<EnvVarReader> tokenStoreProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public WellaRiaBannerFeatureImpl get() {
    // A new feature object is built on every call. The remote config service must come first to
    // match the constructor.
    return newInstance(authServiceProvider.get(), tokenStoreProvider.get());
  }

  public static UseCaseFactory create(Provider<FasterRemoteConfigService> authServiceProvider,
      Provider<EnvVarReader> tokenStoreProvider) {
    return new UseCaseFactory(authServiceProvider, tokenStoreProvider);
  }

  /**
   * Takes ready instances and skips the providers, so a caller can build the feature with
   * hand-made dependencies.
   */
  public static WellaRiaBannerFeatureImpl newInstance(FasterRemoteConfigService authService,
      EnvVarReader tokenStore) {
    return new WellaRiaBannerFeatureImpl(authService, tokenStore);
  }
}
