package app.presenter;

import app.di6.ProductMapper;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import y63.a_2;
import z53.e_2;

/**
 * Builds CatalogItemDetailsUseCase; it is wired the same way as RouterFactory, which builds
 * ItemDetailsGridUseCase from identical inputs.
 */
public final class ControllerFactory implements e_2<CatalogItemDetailsUseCase> {
    private final a_2<CatalogItemsRepository> presenterProvider;
    private final a_2<GetCurrentCheckoutItemsUseCase> httpClientProvider;
    private final a_2<ProductMapper> settingsProvider;

    public ControllerFactory(a_2<CatalogItemsRepository> presenterProvider, a_2<GetCurrentCheckoutItemsUseCase> httpClientProvider, a_2<ProductMapper> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.httpClientProvider = httpClientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ControllerFactory create(a_2<CatalogItemsRepository> presenterProvider, a_2<GetCurrentCheckoutItemsUseCase> httpClientProvider, a_2<ProductMapper> settingsProvider) {
        return new ControllerFactory(presenterProvider, httpClientProvider, settingsProvider);
    }

    public static CatalogItemDetailsUseCase newInstance(CatalogItemsRepository catalogItemsRepository, GetCurrentCheckoutItemsUseCase getCurrentCheckoutItemsUseCase, ProductMapper productMapper) {
        return new CatalogItemDetailsUseCase(catalogItemsRepository, getCurrentCheckoutItemsUseCase, productMapper);
    }

    @Override
    public CatalogItemDetailsUseCase get() {
        // Provider order must match the constructor: repository, checkout items use case, mapper.
        return newInstance(presenterProvider.get(), httpClientProvider.get(), settingsProvider.get());
    }
}
