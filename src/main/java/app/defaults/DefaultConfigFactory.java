/*
 * Supplies CardViewHolderFactory objects through Dagger's Factory interface and needs no
 * dependencies. getInstance returns one shared factory, created on first use by the nested holder
 * class, and each get call builds a new CardViewHolderFactory.
 */
package app.defaults;

import dagger.internal.Factory;

public final class DefaultConfigFactory implements Factory<CardViewHolderFactory> {

    private static final class InstanceHolder {
        private static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();

        static DefaultConfigFactory getInstance() {
            return INSTANCE;
        }
    }

    public static DefaultConfigFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static CardViewHolderFactory newInstance() {
        return new CardViewHolderFactory();
    }

    @Override
    public CardViewHolderFactory get() {
        return newInstance();
    }
}
