package app.di.provider;

import feed.navbar.LordeNoBarItemSource;

import y63.a_2;

import z53.e_2;

public final class ProviderFactory implements e_2<NavTabsProvider> {
    private final a_2<LordeNoBarItemSource> provider;

    public ProviderFactory(a_2<LordeNoBarItemSource> provider) {

        this.provider = provider;
    }

    public static ProviderFactory create(a_2<LordeNoBarItemSource> provider) {
        return new ProviderFactory(provider);
    }

    /**
     * Static entry so the NavTabsProvider can be built from an already resolved source without a
     * provider wrapper.
     */
    public static NavTabsProvider createProvider(LordeNoBarItemSource lordeNoBarItemSource) {
        return new NavTabsProvider(lordeNoBarItemSource);
    }

    @Override
    public NavTabsProvider get() {
        // The item source is fetched from its provider on each call, so scoping of that source
        // decides whether tabs share it.
        return createProvider(this.provider.get());
    }
}
