/*
 * Supplies Dagger with a new DefaultMerchantProfileMapper on each get call, from one factory
 * object that the nested Holder creates lazily when getInstance is first called.
 */
package app.session.singleton;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<DefaultMerchantProfileMapper> {

    public static SessionFactory getInstance() {
        return Holder.getInstance();
    }

    public static DefaultMerchantProfileMapper newInstance() {
        return new DefaultMerchantProfileMapper();
    }

    @Override
    public DefaultMerchantProfileMapper get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SessionFactory INSTANCE = new SessionFactory();

        static SessionFactory getInstance() {
            return INSTANCE;
        }
    }
}
