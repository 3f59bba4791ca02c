/*
 * Produces a MarketplaceMenu from a MerchantMenuMarketplaceApi, a DispatcherProvider and a
 * MenuCategoryFilter. The three providers are captured at construction and read only inside get,
 * so building this factory creates none of the dependencies. The static newInstance does the same
 * construction for callers that already hold the values.
 */
package app.merchantmenu3;

import app.menu.mapper.MenuCategoryFilter;

import br.com.miretec.merchant.menu.legacy.api.MerchantMenuMarketplaceApi;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MarketplaceMenuFactory implements Factory<MarketplaceMenu> {
    private final Provider<MerchantMenuMarketplaceApi> apiProvider;

    private final Provider<DispatcherProvider> mapperProvider;

    private final Provider<MenuCategoryFilter> cacheProvider;

    public MarketplaceMenuFactory(Provider<MerchantMenuMarketplaceApi> provider2, Provider<DispatcherProvider> provider22, Provider<MenuCategoryFilter> provider23) {
        this.apiProvider = provider2;
        this.mapperProvider = provider22;
        this.cacheProvider = provider23;
    }

    public static MarketplaceMenuFactory create(Provider<MerchantMenuMarketplaceApi> provider2, Provider<DispatcherProvider> provider22, Provider<MenuCategoryFilter> provider23) {
        return new MarketplaceMenuFactory(provider2, provider22, provider23);
    }

    public static MarketplaceMenu newInstance(MerchantMenuMarketplaceApi api, DispatcherProvider mapper, MenuCategoryFilter cache) {
        return new MarketplaceMenu(api, mapper, cache);
    }

    @Override
    public MarketplaceMenu get() {
        // The providers are read in the order api, dispatcher, filter, which is the order the
        // MarketplaceMenu constructor takes, and every call produces a new menu object.
        return newInstance(this.apiProvider.get(), this.mapperProvider.get(), this.cacheProvider.get());
    }
}
