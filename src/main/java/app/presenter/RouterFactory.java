/*
 * Builds ItemDetailsGridUseCase objects from the same three inputs that ControllerFactory uses: a
 * CatalogItemsRepository, a GetCurrentCheckoutItemsUseCase and a ProductMapper. get() resolves
 * them once each, in that order, and hands them to newInstance.
 */
package app.presenter;

import app.di6.ProductMapper;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RouterFactory implements Factory<ItemDetailsGridUseCase> {
    /**
     * Provides the CatalogItemsRepository, the first constructor argument.
     */
    private final Provider<CatalogItemsRepository> presenterProvider;
    /**
     * Provides the GetCurrentCheckoutItemsUseCase, the second argument.
     */
    private final Provider<GetCurrentCheckoutItemsUseCase> httpClientProvider;
    /**
     * Provides the ProductMapper, the third argument.
     */
    private final Provider<ProductMapper> settingsProvider;

    public RouterFactory(Provider<CatalogItemsRepository> presenterProvider, Provider<GetCurrentCheckoutItemsUseCase> httpClientProvider, Provider<ProductMapper> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.httpClientProvider = httpClientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RouterFactory create(Provider<CatalogItemsRepository> presenterProvider, Provider<GetCurrentCheckoutItemsUseCase> httpClientProvider, Provider<ProductMapper> settingsProvider) {
        return new RouterFactory(presenterProvider, httpClientProvider, settingsProvider);
    }

    public static ItemDetailsGridUseCase newInstance(CatalogItemsRepository catalogItemsRepository, GetCurrentCheckoutItemsUseCase getCurrentCheckoutItemsUseCase, ProductMapper productMapper) {
        return new ItemDetailsGridUseCase(catalogItemsRepository, getCurrentCheckoutItemsUseCase, productMapper);
    }

    @Override
    public ItemDetailsGridUseCase get() {
        // Each call returns a new use case; nothing is cached here.
        return newInstance(presenterProvider.get(), httpClientProvider.get(), settingsProvider.get());
    }
}
