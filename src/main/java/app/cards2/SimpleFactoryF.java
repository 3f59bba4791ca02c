/*
 * Dependency-free Dagger factory for CardActionFactory. The factory itself is a lazily created
 * singleton held in InstanceHolder, but get() returns a new CardActionFactory on every call.
 */
package app.cards2;

import dagger.internal.Factory;

public final class SimpleFactoryF implements Factory<CardActionFactory> {

    @Override
    public CardActionFactory get() {
        return newInstance();
    }

    public static SimpleFactoryF create() {
        return InstanceHolder.instance();
    }

    public static CardActionFactory newInstance() {
        return new CardActionFactory();
    }

    private static final class InstanceHolder {
        private static final SimpleFactoryF INSTANCE = new SimpleFactoryF();

        static SimpleFactoryF instance() {
            return INSTANCE;
        }
    }
}
