/*
 * Supplies FetchThenActivateFasterRemoteConfig to Dagger. It takes the same service,
 * FasterRemoteConfigFetch and FeatureFlagSyncAction providers as the activate-then-fetch factories
 * but builds the fetch-then-activate variant. create() stores the providers and each get()
 * resolves them anew.
 */
package app.config.initializer;

import app.faster.FasterRemoteConfigService;

public final class SProviderFactory implements dagger.internal.Factory<FetchThenActivateFasterRemoteConfig> {
  private final javax.inject.Provider<FasterRemoteConfigService> firstProvider;

  private final javax.inject.Provider<FasterRemoteConfigFetch> secondProvider;

  private final javax.inject.Provider<FeatureFlagSyncAction> thirdProvider;

  public SProviderFactory(
      javax.inject.Provider<FasterRemoteConfigService> firstProvider,
      javax.inject.Provider<FasterRemoteConfigFetch> secondProvider,
      javax.inject.Provider<FeatureFlagSyncAction> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public FetchThenActivateFasterRemoteConfig get() {
    // Providers run left to right before construction and nothing is cached, so every call returns
    // a new instance.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static SProviderFactory create(
      javax.inject.Provider<FasterRemoteConfigService> firstProvider,
      javax.inject.Provider<FasterRemoteConfigFetch> secondProvider,
      javax.inject.Provider<FeatureFlagSyncAction> thirdProvider) {
    return new SProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Forwards the three ready dependencies by position to the constructor without touching any
   * provider.
   */
  public static FetchThenActivateFasterRemoteConfig newInstance(FasterRemoteConfigService firstProvider, FasterRemoteConfigFetch secondProvider, FeatureFlagSyncAction thirdProvider) {
    return new FetchThenActivateFasterRemoteConfig(firstProvider, secondProvider, thirdProvider);
  }
}
