package app.banner3;

import navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for Banner; each get() builds a new Banner with the navigator the provider
 * returns.
 */
public final class BannerFactory implements Factory<Banner> {
    private final Provider<Navigator> provider;

    public BannerFactory(Provider<Navigator> provider) {
        this.provider = provider;
    }

    public static BannerFactory create(Provider<Navigator> provider) {
        return new BannerFactory(provider);
    }

    public static Banner newInstance(Navigator navigator) {
        return new Banner(navigator);
    }

    @Override // javax.inject.Provider
    public Banner get() {
        return newInstance(this.provider.get());
    }
}
