/*
 * Supplies ActivateThenFetchRemoteConfigOld to Dagger from the same three dependencies as the
 * neighbouring factories: the remote config service, the FasterRemoteConfigFetch step and the
 * FeatureFlagSyncAction. create() captures the providers and every get() resolves them again, so
 * each call builds a fresh instance.
 */
package app.config.initializer;

import app.faster.FasterRemoteConfigService;

public final class BProviderFactory implements dagger.internal.Factory<ActivateThenFetchRemoteConfigOld> {
  private final javax.inject.Provider<FasterRemoteConfigService> firstProvider;

  private final javax.inject.Provider<FasterRemoteConfigFetch> secondProvider;

  private final javax.inject.Provider<FeatureFlagSyncAction> thirdProvider;

  public BProviderFactory(
      javax.inject.Provider<FasterRemoteConfigService> firstProvider,
      javax.inject.Provider<FasterRemoteConfigFetch> secondProvider,
      javax.inject.Provider<FeatureFlagSyncAction> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ActivateThenFetchRemoteConfigOld get() {
    // Arguments are evaluated left to right, so the three providers are resolved in declaration
    // order before the constructor runs.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static BProviderFactory create(
      javax.inject.Provider<FasterRemoteConfigService> firstProvider,
      javax.inject.Provider<FasterRemoteConfigFetch> secondProvider,
      javax.inject.Provider<FeatureFlagSyncAction> thirdProvider) {
    return new BProviderFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * This entry point skips the providers and passes the three ready dependencies to the
   * constructor by position.
   */
  public static ActivateThenFetchRemoteConfigOld newInstance(FasterRemoteConfigService firstProvider, FasterRemoteConfigFetch secondProvider, FeatureFlagSyncAction thirdProvider) {
    return new ActivateThenFetchRemoteConfigOld(firstProvider, secondProvider, thirdProvider);
  }
}
