package app.config.initializer;

import app.faster.FasterRemoteConfigService;

/**
 * Builds a new ActivateThenFetchRemoteConfig on every get(); it caches nothing, so any sharing
 * comes from how the providers are scoped.
 */
public final class AProviderFactory implements z53.e_2<ActivateThenFetchRemoteConfig> {
  private final y63.a_2<FasterRemoteConfigService> firstProvider;

  private final y63.a_2<FasterRemoteConfigFetch> secondProvider;

  private final y63.a_2<FeatureFlagSyncAction> thirdProvider;

  public AProviderFactory(
      y63.a_2<FasterRemoteConfigService> firstProvider,
      y63.a_2<FasterRemoteConfigFetch> secondProvider,
      y63.a_2<FeatureFlagSyncAction> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ActivateThenFetchRemoteConfig get() {
    // Each provider is read once per call, in constructor order, so a fresh dependency set is
    // fetched every time.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static AProviderFactory create(
      y63.a_2<FasterRemoteConfigService> firstProvider,
      y63.a_2<FasterRemoteConfigFetch> secondProvider,
      y63.a_2<FeatureFlagSyncAction> thirdProvider) {
    return new AProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static entry point so callers holding concrete instances can build without wrapping them in
   * providers.
   */
  public static ActivateThenFetchRemoteConfig newInstance(FasterRemoteConfigService firstProvider, FasterRemoteConfigFetch secondProvider, FeatureFlagSyncAction thirdProvider) {
    return new ActivateThenFetchRemoteConfig(firstProvider, secondProvider, thirdProvider);
  }
}
