/*
 * Supplies FetchFasterRemoteConfig to Dagger from providers of the remote config service, a
 * LocationProvider and a ContextMapProvider. create() keeps the providers and get() resolves all
 * three on every call, so each fetch object receives whatever instances those providers return at
 * that moment.
 */
package app.config.initializer;

import app.faster.FasterRemoteConfigService;
import location.LocationProvider;

public final class PProviderFactory implements dagger.internal.Factory<FetchFasterRemoteConfig> {
  private final javax.inject.Provider<FasterRemoteConfigService> firstProvider;

  private final javax.inject.Provider<LocationProvider> secondProvider;

  private final javax.inject.Provider<ContextMapProvider> thirdProvider;

  public PProviderFactory(
      javax.inject.Provider<FasterRemoteConfigService> firstProvider,
      javax.inject.Provider<LocationProvider> secondProvider,
      javax.inject.Provider<ContextMapProvider> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public FetchFasterRemoteConfig get() {
    // Resolution order is service, then location, then context map; a failure in any provider
    // stops the build before the constructor runs.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static PProviderFactory create(
      javax.inject.Provider<FasterRemoteConfigService> firstProvider,
      javax.inject.Provider<LocationProvider> secondProvider,
      javax.inject.Provider<ContextMapProvider> thirdProvider) {
    return new PProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static FetchFasterRemoteConfig newInstance(FasterRemoteConfigService firstProvider,
      LocationProvider secondProvider, ContextMapProvider thirdProvider) {
    return new FetchFasterRemoteConfig(firstProvider, secondProvider, thirdProvider);
  }
}
