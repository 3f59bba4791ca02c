/*
 * Supplies a PatchSummaryCache from CacheComponentFactory.createStatsTracker, with the factory
 * itself kept as one shared stateless instance.
 */
package app.mellara.di2;

import app.cache4.PatchSummaryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MellaRaCacheFactory implements Factory<PatchSummaryCache> {

  /**
   * The JVM loads this holder only when getInstance() first runs, so the shared factory is created
   * lazily and exactly once.
   */
  private static final class InstanceHolder {

    private static final MellaRaCacheFactory instance = new MellaRaCacheFactory();

    static MellaRaCacheFactory getInstance() {
      return instance;
    }
  }

  public static MellaRaCacheFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PatchSummaryCache provide() {
    // A null from createStatsTracker raises NullPointerException here.
    return Preconditions.checkNotNull(CacheComponentFactory.createStatsTracker());
  }

  @Override
  public PatchSummaryCache get() {
    return provide();
  }
}
