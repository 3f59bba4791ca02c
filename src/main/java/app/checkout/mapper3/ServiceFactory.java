package app.checkout.mapper3;

import dagger.internal.Factory;

/**
 * Supplies MerchantAddressMapper instances through the Dagger Factory interface. get() and the
 * static create() build a new mapper on every call. getInstance() returns one shared factory,
 * created lazily through the nested Holder class.
 */
public final class ServiceFactory implements Factory<MerchantAddressMapper> {

    public static ServiceFactory getInstance() {
        return Holder.instance();
    }

    public static MerchantAddressMapper create() {
        return new MerchantAddressMapper();
    }

    @Override
    public MerchantAddressMapper get() {
        return create();
    }

    private static final class Holder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();

        static ServiceFactory instance() {
            return INSTANCE;
        }
    }
}
