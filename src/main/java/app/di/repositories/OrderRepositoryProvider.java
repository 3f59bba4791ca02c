/*
 * Builds IdentityProvider instances for Dagger from a PrivoToConfig. The config provider is held
 * and consulted on every get. newInstance wraps that config in a new IdentityProvider, so the
 * factory never hands back the same instance twice.
 */
package app.di.repositories;

import app.privoto.PrivoToConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link IdentityProvider}. */
public final class OrderRepositoryProvider implements Factory<IdentityProvider> {

    private final Provider<PrivoToConfig> privoToConfigProvider;

    public OrderRepositoryProvider(Provider<PrivoToConfig> privoToConfigProvider) {
        this.privoToConfigProvider = privoToConfigProvider;
    }

    public static OrderRepositoryProvider create(
            Provider<PrivoToConfig> privoToConfigProvider) {
        return new OrderRepositoryProvider(privoToConfigProvider);
    }

    public static IdentityProvider newInstance(PrivoToConfig privoToConfig) {
        return new IdentityProvider(privoToConfig);
    }

    @Override
    public IdentityProvider get() {
        return newInstance(privoToConfigProvider.get());
    }
}
