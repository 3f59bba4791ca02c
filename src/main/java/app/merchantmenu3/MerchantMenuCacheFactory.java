/*
 * Hands out MerchantMenuCache objects from a factory with no dependencies. getInstance returns one
 * shared factory, while each get or newInstance call constructs a separate new cache.
 */
package app.merchantmenu3;

import dagger.internal.Factory;

public final class MerchantMenuCacheFactory implements Factory<MerchantMenuCache> {
    public static MerchantMenuCacheFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MerchantMenuCache newInstance() {
        return new MerchantMenuCache();
    }

    @Override
    public MerchantMenuCache get() {
        return newInstance();
    }

    /**
     * This holder class is initialised on the first call to getInstance.
     */
    private static final class SingletonHolder {
        private static final MerchantMenuCacheFactory INSTANCE = new MerchantMenuCacheFactory();

        static MerchantMenuCacheFactory getInstance() {
            return INSTANCE;
        }
    }
}
