package app.config.initializer;

import app.faster.FasterRemoteConfigService;

/**
 * Builds a new FetchThenActivateFasterRemoteConfig per get(). It takes the same three dependencies
 * as the activate-then-fetch variants.
 */
public final class SProviderFactory implements z53.e_2<FetchThenActivateFasterRemoteConfig> {
  private final y63.a_2<FasterRemoteConfigService> firstProvider;

  private final y63.a_2<FasterRemoteConfigFetch> secondProvider;

  private final y63.a_2<FeatureFlagSyncAction> thirdProvider;

  public SProviderFactory(
      y63.a_2<FasterRemoteConfigService> firstProvider,
      y63.a_2<FasterRemoteConfigFetch> secondProvider,
      y63.a_2<FeatureFlagSyncAction> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public FetchThenActivateFasterRemoteConfig get() {
    // Each provider is read once per call, in constructor order.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static SProviderFactory create(
      y63.a_2<FasterRemoteConfigService> firstProvider,
      y63.a_2<FasterRemoteConfigFetch> secondProvider,
      y63.a_2<FeatureFlagSyncAction> thirdProvider) {
    return new SProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static entry point taking resolved instances in the same order as create().
   */
  public static FetchThenActivateFasterRemoteConfig newInstance(FasterRemoteConfigService firstProvider, FasterRemoteConfigFetch secondProvider, FeatureFlagSyncAction thirdProvider) {
    return new FetchThenActivateFasterRemoteConfig(firstProvider, secondProvider, thirdProvider);
  }
}
