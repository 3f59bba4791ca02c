/*
 * Dagger factory for MerchantMenuMapper, which needs no dependencies. One factory instance is
 * created lazily through a holder class on the first getInstance() call, yet each get() builds a
 * new mapper.
 */
package app.injection.defaults;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<MerchantMenuMapper> {

    private static final class SingletonHolder {
        private static final DefaultFactory INSTANCE = new DefaultFactory();
    }

    public static DefaultFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MerchantMenuMapper newInstance() {
        return new MerchantMenuMapper();
    }

    @Override
    public MerchantMenuMapper get() {
        return newInstance();
    }
}
