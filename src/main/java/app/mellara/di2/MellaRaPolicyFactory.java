/*
 * Supplies a PatchFlagCache from CacheComponentFactory.createMemoryCache, with the factory itself
 * kept as one shared stateless instance.
 */
package app.mellara.di2;

import app.cache4.PatchFlagCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MellaRaPolicyFactory implements Factory<PatchFlagCache> {

  /**
   * The JVM creates the shared factory only when this holder is first touched by getInstance(),
   * and then never again.
   */
  private static final class InstanceHolder {

    private static final MellaRaPolicyFactory instance = new MellaRaPolicyFactory();

    static MellaRaPolicyFactory getInstance() {
      return instance;
    }
  }

  public static MellaRaPolicyFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PatchFlagCache provide() {
    // A null from createMemoryCache raises NullPointerException here.
    return Preconditions.checkNotNull(CacheComponentFactory.createMemoryCache());
  }

  @Override
  public PatchFlagCache get() {
    return provide();
  }
}
