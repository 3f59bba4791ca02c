/*
 * Dagger factory that makes a NavTabsProvider from a LordeNoBarItemSource; get() resolves the
 * source through the stored Provider and passes it to createProvider, so the source is looked up
 * anew on every get().
 */
package app.di.provider;

import feed.navbar.LordeNoBarItemSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<NavTabsProvider> {
    private final Provider<LordeNoBarItemSource> provider;

    public ProviderFactory(Provider<LordeNoBarItemSource> provider) {

        this.provider = provider;
    }

    public static ProviderFactory create(Provider<LordeNoBarItemSource> provider) {
        return new ProviderFactory(provider);
    }

    public static NavTabsProvider createProvider(LordeNoBarItemSource lordeNoBarItemSource) {
        return new NavTabsProvider(lordeNoBarItemSource);
    }

    @Override
    public NavTabsProvider get() {
        return createProvider(this.provider.get());
    }
}
