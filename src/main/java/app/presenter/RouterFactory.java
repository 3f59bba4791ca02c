package app.presenter;

import app.di6.ProductMapper;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import y63.a_2;
import z53.e_2;

/**
 * Same three inputs as ControllerFactory, but this factory builds ItemDetailsGridUseCase instead.
 */
public final class RouterFactory implements e_2<ItemDetailsGridUseCase> {
    private final a_2<CatalogItemsRepository> presenterProvider;
    private final a_2<GetCurrentCheckoutItemsUseCase> httpClientProvider;
    private final a_2<ProductMapper> settingsProvider;

    public RouterFactory(a_2<CatalogItemsRepository> presenterProvider, a_2<GetCurrentCheckoutItemsUseCase> httpClientProvider, a_2<ProductMapper> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.httpClientProvider = httpClientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static RouterFactory create(a_2<CatalogItemsRepository> presenterProvider, a_2<GetCurrentCheckoutItemsUseCase> httpClientProvider, a_2<ProductMapper> settingsProvider) {
        return new RouterFactory(presenterProvider, httpClientProvider, settingsProvider);
    }

    public static ItemDetailsGridUseCase newInstance(CatalogItemsRepository catalogItemsRepository, GetCurrentCheckoutItemsUseCase getCurrentCheckoutItemsUseCase, ProductMapper productMapper) {
        return new ItemDetailsGridUseCase(catalogItemsRepository, getCurrentCheckoutItemsUseCase, productMapper);
    }

    @Override
    public ItemDetailsGridUseCase get() {
        // Each call creates a new use case; no instance is cached.
        return newInstance(presenterProvider.get(), httpClientProvider.get(), settingsProvider.get());
    }
}
