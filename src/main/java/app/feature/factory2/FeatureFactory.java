package app.feature.factory2;

import app.binding.providers.GroceriesRemoteConfigService;

import app.catalog.mapping.ProductDetailsMapper;

import grocery.itemdetails.ItemDetailsButtonModelUseCase;

import y63.a_2;

import z53.e_2;

/**
 * Supplies a new GroceriesDetailsAddToCheckoutViewModel on every get call; no instance is shared
 * between calls.
 */
public final class FeatureFactory implements e_2<GroceriesDetailsAddToCheckoutViewModel> {
    private final a_2<ItemDetailsButtonModelUseCase> itemDetailsButtonModelUseCaseProvider;

    private final a_2<ProductDetailsMapper> mapperProvider;

    private final a_2<GroceriesRemoteConfigService> groceriesRemoteConfigServiceProvider;

    public FeatureFactory(a_2<ItemDetailsButtonModelUseCase> itemDetailsButtonModelUseCaseProvider,
                          a_2<ProductDetailsMapper> mapperProvider,
                          a_2<GroceriesRemoteConfigService> groceriesRemoteConfigServiceProvider) {
        this.itemDetailsButtonModelUseCaseProvider = itemDetailsButtonModelUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.groceriesRemoteConfigServiceProvider = groceriesRemoteConfigServiceProvider;
    }

    public static FeatureFactory create(a_2<ItemDetailsButtonModelUseCase> itemDetailsButtonModelUseCaseProvider,
                                        a_2<ProductDetailsMapper> mapperProvider,
                                        a_2<GroceriesRemoteConfigService> groceriesRemoteConfigServiceProvider) {
        return new FeatureFactory(itemDetailsButtonModelUseCaseProvider, mapperProvider, groceriesRemoteConfigServiceProvider);
    }

    /**
     * Argument order matches the view model constructor: use case, mapper, then remote config
     * service.
     */
    public static GroceriesDetailsAddToCheckoutViewModel newInstance(ItemDetailsButtonModelUseCase itemDetailsButtonModelUseCase,
                                                                     ProductDetailsMapper mapper,
                                                                     GroceriesRemoteConfigService groceriesRemoteConfigService) {
        return new GroceriesDetailsAddToCheckoutViewModel(itemDetailsButtonModelUseCase, mapper, groceriesRemoteConfigService);
    }

    @Override
    public GroceriesDetailsAddToCheckoutViewModel get() {
        // All three providers are resolved on each call, so provider scoping alone decides whether
        // dependencies are shared.
        return newInstance(itemDetailsButtonModelUseCaseProvider.get(), mapperProvider.get(), groceriesRemoteConfigServiceProvider.get());
    }
}
