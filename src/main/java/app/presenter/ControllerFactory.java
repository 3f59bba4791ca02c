/*
 * Constructs CatalogItemDetailsUseCase objects from a CatalogItemsRepository, a
 * GetCurrentCheckoutItemsUseCase and a ProductMapper. Each get() resolves the three providers
 * once, in that order, and passes them to newInstance; callers with ready values can call
 * newInstance directly.
 */
package app.presenter;

import app.di6.ProductMapper;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ControllerFactory implements Factory<CatalogItemDetailsUseCase> {
    /**
     * Provides the CatalogItemsRepository, used as the first constructor argument.
     */
    private final Provider<CatalogItemsRepository> presenterProvider;
    /**
     * Provides the GetCurrentCheckoutItemsUseCase, used second.
     */
    private final Provider<GetCurrentCheckoutItemsUseCase> httpClientProvider;
    /**
     * Provides the ProductMapper, used third.
     */
    private final Provider<ProductMapper> settingsProvider;

    public ControllerFactory(Provider<CatalogItemsRepository> presenterProvider, Provider<GetCurrentCheckoutItemsUseCase> httpClientProvider, Provider<ProductMapper> settingsProvider) {
        this.presenterProvider = presenterProvider;
        this.httpClientProvider = httpClientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ControllerFactory create(Provider<CatalogItemsRepository> presenterProvider, Provider<GetCurrentCheckoutItemsUseCase> httpClientProvider, Provider<ProductMapper> settingsProvider) {
        return new ControllerFactory(presenterProvider, httpClientProvider, settingsProvider);
    }

    public static CatalogItemDetailsUseCase newInstance(CatalogItemsRepository catalogItemsRepository, GetCurrentCheckoutItemsUseCase getCurrentCheckoutItemsUseCase, ProductMapper productMapper) {
        return new CatalogItemDetailsUseCase(catalogItemsRepository, getCurrentCheckoutItemsUseCase, productMapper);
    }

    @Override
    public CatalogItemDetailsUseCase get() {
        // Builds a fresh use case per call; whether its dependencies are shared depends on each
        // provider's binding.
        return newInstance(presenterProvider.get(), httpClientProvider.get(), settingsProvider.get());
    }
}
