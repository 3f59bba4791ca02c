/*
 * Hands out a new BestAddressNavigator on each get() or create() call; the factory itself is a
 * lazily created singleton.
 */
package app.providers.service;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<BestAddressNavigator>
{
    public static ServiceFactory getInstance()
    {
        return ServiceHolder.getInstance();
    }

    /**
     * The JVM runs this holder's static initialiser once, on the first getInstance(), which gives
     * lazy creation without locks.
     */
    private static final class ServiceHolder
    {
        private static final ServiceFactory instance = new ServiceFactory();

        static ServiceFactory getInstance()
        {
            return instance;
        }
    }

    public static BestAddressNavigator create()
    {
        return new BestAddressNavigator();
    }

    @Override
    public BestAddressNavigator get()
    {
        return create();
    }
}
