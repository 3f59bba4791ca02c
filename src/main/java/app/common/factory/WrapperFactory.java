package app.common.factory;

import inject.Provider2;

import app.logging.Factory;

/**
 * Wraps a PricedItemCardBinder, which could come from ContextFactory, in a new
 * PricedItemCardFactory on every get().
 */
public final class WrapperFactory implements Factory<PricedItemCardFactory> {
    private final Provider2<PricedItemCardBinder> binderProvider;

    public WrapperFactory(Provider2<PricedItemCardBinder> provider) {
        this.binderProvider = provider;
    }

    public static WrapperFactory create(Provider2<PricedItemCardBinder> provider) {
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
