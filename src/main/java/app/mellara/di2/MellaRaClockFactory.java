/*
 * Supplies a PatchItemsCache from CacheComponentFactory.createEvictionPolicy, with the factory
 * itself kept as one shared stateless instance.
 */
package app.mellara.di2;

import app.cache4.PatchItemsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MellaRaClockFactory implements Factory<PatchItemsCache> {

  /**
   * Class initialisation of this holder happens on the first getInstance() call, so the single
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {

    private static final MellaRaClockFactory instance = new MellaRaClockFactory();

    static MellaRaClockFactory getInstance() {
      return instance;
    }
  }

  public static MellaRaClockFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PatchItemsCache provide() {
    // A null from createEvictionPolicy fails here with NullPointerException.
    return Preconditions.checkNotNull(CacheComponentFactory.createEvictionPolicy());
  }

  @Override
  public PatchItemsCache get() {
    return provide();
  }
}
