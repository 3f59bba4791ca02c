/*
 * Dagger factory that builds a new TaxonomiesMapperImpl on every get call, while the factory
 * itself is one shared instance. The holder class is initialized on the first getInstance call,
 * and class initialization runs once, so all callers receive the same factory.
 */
package app.groceries.taxonomy;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<TaxonomiesMapperImpl> {

    /** Holds the shared factory instance, created on first access. */
    private static final class InstanceHolder {
        static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TaxonomiesMapperImpl newInstance() {
        return new TaxonomiesMapperImpl();
    }

    @Override
    public TaxonomiesMapperImpl get() {
        return newInstance();
    }
}
