/*
 * Supplies MerchantPreviousItemsMapper, which takes no dependencies; each get() constructs a new
 * mapper.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class ObserverFactory implements Factory<MerchantPreviousItemsMapper> {

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads this class, and never again.
     */
    private static final class InstanceHolder {
        private static final ObserverFactory INSTANCE = new ObserverFactory();
    }

    public static ObserverFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MerchantPreviousItemsMapper newInstance() {
        return new MerchantPreviousItemsMapper();
    }

    @Override
    public MerchantPreviousItemsMapper get() {
        return newInstance();
    }
}
