/*
 * Supplies DonationRouteParser. create() always returns the same factory, held in a holder class
 * that is initialized on first use, while get() and newInstance() build a new parser on each call.
 */
package app.providers4;

import dagger.internal.Factory;

public final class SingletonProviderFactory implements Factory<DonationRouteParser> {
    @Override
    public DonationRouteParser get() {
        return newInstance();
    }

    public static SingletonProviderFactory create() {
        return InstanceHolder.instance;
    }

    public static DonationRouteParser newInstance() {
        return new DonationRouteParser();
    }

    private static final class InstanceHolder {
        private static final SingletonProviderFactory instance = new SingletonProviderFactory();
    }
}
