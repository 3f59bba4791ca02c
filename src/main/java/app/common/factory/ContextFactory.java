/*
 * Dagger factory that creates a new PricedItemCardBinder from the Context supplied by
 * contextProvider on each get() call; newInstance does the same construction from a Context
 * already at hand.
 */
package app.common.factory;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<PricedItemCardBinder> {
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextFactory create(Provider<Context> provider) {
        return new ContextFactory(provider);
    }

    public static PricedItemCardBinder newInstance(Context context) {
        return new PricedItemCardBinder(context);
    }

    @Override
    public PricedItemCardBinder get() {
        return newInstance(this.contextProvider.get());
    }
}
