/*
 * Supplies MenuItemDiffCallback instances to Dagger. The PrivoToConfig provider is stored
 * untouched until get, which resolves a config and passes it to newInstance. Each call thus builds
 * a new callback around whatever config the provider returns at that moment.
 */
package app.di.repositories;

import app.privoto.PrivoToConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for {@link MenuItemDiffCallback}. */
public final class StoreRepositoryProvider implements Factory<MenuItemDiffCallback> {

    private final Provider<PrivoToConfig> privoToConfigProvider;

    public StoreRepositoryProvider(Provider<PrivoToConfig> privoToConfigProvider) {
        this.privoToConfigProvider = privoToConfigProvider;
    }

    public static StoreRepositoryProvider create(
            Provider<PrivoToConfig> privoToConfigProvider) {
        return new StoreRepositoryProvider(privoToConfigProvider);
    }

    public static MenuItemDiffCallback newInstance(
            PrivoToConfig privoToConfig) {
        return new MenuItemDiffCallback(privoToConfig);
    }

    @Override
    public MenuItemDiffCallback get() {
        return newInstance(privoToConfigProvider.get());
    }
}
