package app.config.initializer;

import app.faster.FasterRemoteConfigService;
import location.LocationProvider;

/**
 * Builds a new FetchFasterRemoteConfig per get(). Location and the context map provider are
 * resolved at construction time, not at fetch time.
 */
public final class PProviderFactory implements z53.e_2<FetchFasterRemoteConfig> {
  private final y63.a_2<FasterRemoteConfigService> firstProvider;

  private final y63.a_2<LocationProvider> secondProvider;

  private final y63.a_2<ContextMapProvider> thirdProvider;

  public PProviderFactory(
      y63.a_2<FasterRemoteConfigService> firstProvider,
      y63.a_2<LocationProvider> secondProvider,
      y63.a_2<ContextMapProvider> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public FetchFasterRemoteConfig get() {
    // Each provider is read once per call, in constructor order.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static PProviderFactory create(
      y63.a_2<FasterRemoteConfigService> firstProvider,
      y63.a_2<LocationProvider> secondProvider,
      y63.a_2<ContextMapProvider> thirdProvider) {
    return new PProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * Static entry point taking resolved instances in the same order as create().
   */
  public static FetchFasterRemoteConfig newInstance(FasterRemoteConfigService firstProvider,
      LocationProvider secondProvider, ContextMapProvider thirdProvider) {
    return new FetchFasterRemoteConfig(firstProvider, secondProvider, thirdProvider);
  }
}
