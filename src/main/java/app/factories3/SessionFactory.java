/*
 * Dagger factory for PharmacyMerchantChecker, which needs no dependencies; its single factory
 * instance comes from the lazily initialised holder class.
 */
package app.factories3;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<PharmacyMerchantChecker> {
    private static final class SingletonHolder {
        private static final SessionFactory INSTANCE = new SessionFactory();

        static SessionFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static SessionFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PharmacyMerchantChecker newInstance() {
        return new PharmacyMerchantChecker();
    }

    @Override
    public PharmacyMerchantChecker get() {
        return SessionFactory.newInstance();
    }
}
