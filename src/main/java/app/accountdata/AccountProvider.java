/*
 * Supplies a FlavorConfig by reading DeliveryMethodProvider.INSTANCE.getDeliveryMethod(). The
 * static newInstance and the instance get method both do this lookup, and getInstance hands out
 * one shared factory object.
 */
package app.accountdata;

import config.flavor.FlavorConfig;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AccountProvider implements Factory<FlavorConfig> {
    public static AccountProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static FlavorConfig newInstance() {
        // checkNotNull throws NullPointerException when the lookup returns null, so get never
        // returns null.
        return Preconditions.checkNotNull(DeliveryMethodProvider.INSTANCE.getDeliveryMethod());
    }

    @Override
    public FlavorConfig get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        private static final AccountProvider INSTANCE = new AccountProvider();

        static AccountProvider getInstance() {
            return INSTANCE;
        }
    }
}
