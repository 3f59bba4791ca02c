/*
 * Hands out MerchantDeliveryMethodCache objects from a factory with no dependencies. getInstance
 * returns one shared factory, while each get or newInstance call creates a new cache, so the
 * factory itself holds no cache state.
 */
package app.merchantmenu3;

import dagger.internal.Factory;

public final class MerchantMenuStoreFactory implements Factory<MerchantDeliveryMethodCache> {
    public static MerchantMenuStoreFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MerchantDeliveryMethodCache newInstance() {
        return new MerchantDeliveryMethodCache();
    }

    @Override
    public MerchantDeliveryMethodCache get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final MerchantMenuStoreFactory INSTANCE = new MerchantMenuStoreFactory();

        static MerchantMenuStoreFactory getInstance() {
            return INSTANCE;
        }
    }
}
