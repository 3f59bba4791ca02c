/*
 * Creates PricedItemCardFactory objects for Dagger by reading a PricedItemCardBinder from
 * binderProvider on each get() call. ContextFactory in the same package builds that binder type
 * from a Context.
 */
package app.common.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory<PricedItemCardFactory> {
    private final Provider<PricedItemCardBinder> binderProvider;

    public WrapperFactory(Provider<PricedItemCardBinder> provider) {
        this.binderProvider = provider;
    }

    public static WrapperFactory create(Provider<PricedItemCardBinder> provider) {
        return new WrapperFactory(provider);
    }

    public static PricedItemCardFactory newInstance(PricedItemCardBinder pricedItemCardBinder) {
        return new PricedItemCardFactory(pricedItemCardBinder);
    }

    @Override
    public PricedItemCardFactory get() {
        return newInstance(this.binderProvider.get());
    }
}
