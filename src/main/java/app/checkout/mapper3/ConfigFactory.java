/*
 * Supplies CheckoutItemsMapper instances through the Dagger Factory interface. get() and the
 * static create() build a new mapper on every call. getInstance() returns one shared factory,
 * created when the Holder class is first used.
 */
package app.checkout.mapper3;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<CheckoutItemsMapper> {

    public static ConfigFactory getInstance() {
        return Holder.instance();
    }

    public static CheckoutItemsMapper create() {
        return new CheckoutItemsMapper();
    }

    @Override
    public CheckoutItemsMapper get() {
        return create();
    }

    private static final class Holder {
        /**
         * The JVM initializes this nested holder only on first access, so the shared factory is
         * created lazily and once.
         */
        private static final ConfigFactory INSTANCE = new ConfigFactory();

        static ConfigFactory instance() {
            return INSTANCE;
        }
    }
}
