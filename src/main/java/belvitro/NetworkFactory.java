/*
 * Dagger factory for BelviTroProvider built on a single StringResolver provider, with static
 * create and newInstance entry points mirroring the constructor and get().
 */
package belvitro;

import app.ui.StringResolver;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a fresh BelviTroProvider around whatever StringResolver the provider
 * returns at that moment.
 */
public final class NetworkFactory implements Factory<BelviTroProvider> {
    private final Provider<StringResolver> provider;

    public NetworkFactory(Provider<StringResolver> provider) {
        this.provider = provider;
    }

    public static NetworkFactory create(Provider<StringResolver> provider) {
        return new NetworkFactory(provider);
    }

    /**
     * Static, so a BelviTroProvider can be built from a resolver directly, without any factory or
     * provider.
     */
    public static BelviTroProvider newInstance(StringResolver stringResolver) {
        return new BelviTroProvider(stringResolver);
    }

    @Override
    public BelviTroProvider get() {
        return newInstance(provider.get());
    }
}
