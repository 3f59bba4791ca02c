/*
 * Supplies new PriceMapper instances that need no dependencies. One factory object is shared
 * through a holder class the JVM initializes on first use, while each get() still constructs a
 * fresh mapper.
 */
package app.di.cache;

import dagger.internal.Factory;

public final class CacheModuleFactory implements Factory<PriceMapper> {
  public static CacheModuleFactory getInstance() {
    return CacheModuleHolder.getInstance();
  }

  public static PriceMapper createInstance() {
    return new PriceMapper();
  }

  @Override
  public PriceMapper get() {
    return createInstance();
  }

  private static final class CacheModuleHolder {
    private static final CacheModuleFactory instance = new CacheModuleFactory();

    static CacheModuleFactory getInstance() {
      return instance;
    }
  }
}
