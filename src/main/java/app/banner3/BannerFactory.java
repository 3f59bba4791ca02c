package app.banner3;

import navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrderListNavigatorImpl; each get() builds a new one with the navigator the provider
 * returns.
 */
public final class BannerFactory implements Factory<OrderListNavigatorImpl> {
    private final Provider<Navigator> provider;

    public BannerFactory(Provider<Navigator> provider) {
        this.provider = provider;
    }

    public static BannerFactory create(Provider<Navigator> provider) {
        return new BannerFactory(provider);
    }

    public static OrderListNavigatorImpl newInstance(Navigator navigator) {
        return new OrderListNavigatorImpl(navigator);
    }

    @Override // javax.inject.Provider
    public OrderListNavigatorImpl get() {
        return newInstance(this.provider.get());
    }
}
