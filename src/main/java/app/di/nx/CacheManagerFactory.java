/*
 * Wires BraneRenTagsRepository into Dagger from a FasterRemoteConfigService provider. create() and
 * the constructor only store the provider. The service is fetched from it at each get(), not
 * earlier.
 */
package app.di.nx;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new BraneRenTagsRepository on each get(), backed by the remote config service from
 * its provider.
 */
public final class CacheManagerFactory implements Factory<BraneRenTagsRepository> {
  private final Provider<FasterRemoteConfigService> cacheManager;

  public CacheManagerFactory(Provider<FasterRemoteConfigService> cacheManager) {
    this.cacheManager = cacheManager;
  }

  public static CacheManagerFactory create(Provider<FasterRemoteConfigService> cacheManager) {
    return new CacheManagerFactory(cacheManager);
  }

  public static BraneRenTagsRepository newInstance(FasterRemoteConfigService cacheManager) {
    return new BraneRenTagsRepository(cacheManager);
  }

  @Override
  public BraneRenTagsRepository get() {
    // A null provider passed at construction only surfaces here, as a NullPointerException.
    return newInstance(cacheManager.get());
  }
}
