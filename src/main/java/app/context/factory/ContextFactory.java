/*
 * Hands out BankPartnerMapper instances, which need no dependencies, through one shared factory
 * object.
 */
package app.context.factory;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<BankPartnerMapper> {

    /**
     * Lazy holder: INSTANCE is built on the first getInstance() call, and the JVM's class
     * initialization runs that only once.
     */
    private static final class InstanceHolder {

        private static final ContextFactory INSTANCE = new ContextFactory();
    }

    @Override
    public BankPartnerMapper get() {
        return newInstance();
    }

    public static ContextFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BankPartnerMapper newInstance() {
        return new BankPartnerMapper();
    }
}
