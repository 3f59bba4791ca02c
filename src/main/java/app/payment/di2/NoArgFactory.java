/*
 * Supplies a new MerchantPaymentsViewState on each get(). The factory needs no dependencies, so
 * getInstance() hands out one shared factory object.
 */
package app.payment.di2;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<MerchantPaymentsViewState> {

    public static NoArgFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MerchantPaymentsViewState newInstance() {
        return new MerchantPaymentsViewState();
    }

    @Override
    public MerchantPaymentsViewState get() {
        return newInstance();
    }

    /**
     * Holder class: the JVM creates the single factory the first time getInstance() touches this
     * class, without explicit locking.
     */
    private static final class SingletonHolder {

        private static final NoArgFactory instance = new NoArgFactory();

        static NoArgFactory getInstance() {
            return instance;
        }
    }
}
