/*
 * Dagger factory for LocalMerchantMenuCacheDataSource, which needs no dependencies. One factory
 * instance is shared through a holder class, while each get() still returns a new data source.
 */
package merchantmenu.data;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<LocalMerchantMenuCacheDataSource> {
  public static DefaultFactory getInstance() {
    return DefaultInstanceHolder.getInstance();
  }

  public static LocalMerchantMenuCacheDataSource newInstance() {
    return new LocalMerchantMenuCacheDataSource();
  }

  @Override
  public LocalMerchantMenuCacheDataSource get() {
    return newInstance();
  }

  private static final class DefaultInstanceHolder {
    private static final DefaultFactory INSTANCE = new DefaultFactory();

    static DefaultFactory getInstance() {
      return INSTANCE;
    }
  }
}
