/*
 * Supplies an OrderEventsCache2 from CacheComponentFactory.createFileCache, with the factory
 * itself kept as one shared stateless instance.
 */
package app.mellara.di2;

import app.cache4.OrderEventsCache2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MellaRaValidatorFactory implements Factory<OrderEventsCache2> {

  /**
   * The JVM initialises this holder when getInstance() first runs, so the one factory instance is
   * built lazily and never again.
   */
  private static final class InstanceHolder {

    private static final MellaRaValidatorFactory instance = new MellaRaValidatorFactory();

    static MellaRaValidatorFactory getInstance() {
      return instance;
    }
  }

  public static MellaRaValidatorFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static OrderEventsCache2 provide() {
    // A null from createFileCache raises NullPointerException here.
    return Preconditions.checkNotNull(CacheComponentFactory.createFileCache());
  }

  @Override
  public OrderEventsCache2 get() {
    return provide();
  }
}
