package app.config.initializer;

import app.faster.FasterRemoteConfigService;
import featureflag.FeatureFlagStore;

/**
 * Builds a new FeatureFlagLoader per get() from the flag store and the remote config service.
 */
public final class LProviderFactory implements z53.e_2<FeatureFlagLoader> {
  private final y63.a_2<FeatureFlagStore> firstProvider;

  private final y63.a_2<FasterRemoteConfigService> secondProvider;

  public LProviderFactory(y63.a_2<FeatureFlagStore> firstProvider,
      y63.a_2<FasterRemoteConfigService> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public FeatureFlagLoader get() {
    // Both providers are resolved on every call; nothing is cached here.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static LProviderFactory create(
      y63.a_2<FeatureFlagStore> firstProvider,
      y63.a_2<FasterRemoteConfigService> secondProvider) {
    return new LProviderFactory(firstProvider, secondProvider);
  }

  /**
   * Static entry point taking resolved instances in the same order as create().
   */
  public static FeatureFlagLoader newInstance(FeatureFlagStore firstProvider, FasterRemoteConfigService secondProvider) {
    return new FeatureFlagLoader(firstProvider, secondProvider);
  }
}
