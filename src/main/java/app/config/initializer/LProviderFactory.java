/*
 * Supplies FeatureFlagLoader to Dagger from a FeatureFlagStore provider and a remote config
 * service provider; get() resolves both on every call and delegates to newInstance.
 */
package app.config.initializer;

import app.faster.FasterRemoteConfigService;
import featureflag.FeatureFlagStore;

public final class LProviderFactory implements dagger.internal.Factory<FeatureFlagLoader> {
  private final javax.inject.Provider<FeatureFlagStore> firstProvider;

  private final javax.inject.Provider<FasterRemoteConfigService> secondProvider;

  public LProviderFactory(javax.inject.Provider<FeatureFlagStore> firstProvider,
      javax.inject.Provider<FasterRemoteConfigService> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public FeatureFlagLoader get() {
    // The store is resolved first and then the service, following the argument list; no result is
    // cached between calls.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static LProviderFactory create(
      javax.inject.Provider<FeatureFlagStore> firstProvider,
      javax.inject.Provider<FasterRemoteConfigService> secondProvider) {
    return new LProviderFactory(firstProvider, secondProvider);
  }

  /**
   * Builds the loader directly from ready dependencies, bypassing the providers.
   */
  public static FeatureFlagLoader newInstance(FeatureFlagStore firstProvider, FasterRemoteConfigService secondProvider) {
    return new FeatureFlagLoader(firstProvider, secondProvider);
  }
}
