/*
 * Dagger factory that returns a new RecipientsChecker on every get(); the factory itself is one
 * shared instance created when the nested holder class is first used.
 */
package app.di.services;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<RecipientsChecker> {
    @Override
    public RecipientsChecker get() {
        return newInstance();
    }

    public static ServiceFactory create() {
        return SingletonHolder.getInstance();
    }

    public static RecipientsChecker newInstance() {
        return new RecipientsChecker();
    }

    private static final class SingletonHolder {

        static ServiceFactory getInstance() {
            return INSTANCE;
        }

        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
