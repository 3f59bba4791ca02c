/*
 * Supplies GroceriesDetailsAddToCheckoutViewModel instances through Dagger's Factory interface
 * from three providers held in final fields. get draws one value from each provider and passes
 * them, in the fixed order use case, mapper, remote config service, to the static newInstance,
 * which only calls the view model's constructor. The static create wraps the constructor, so
 * callers can obtain the factory without new.
 */
package app.feature.factory2;

import app.binding.providers.GroceriesRemoteConfigService;

import app.catalog.mapping.ProductDetailsMapper;

import grocery.itemdetails.ItemDetailsButtonModelUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeatureFactory implements Factory<GroceriesDetailsAddToCheckoutViewModel> {
    private final Provider<ItemDetailsButtonModelUseCase> itemDetailsButtonModelUseCaseProvider;

    private final Provider<ProductDetailsMapper> mapperProvider;

    private final Provider<GroceriesRemoteConfigService> groceriesRemoteConfigServiceProvider;

    public FeatureFactory(Provider<ItemDetailsButtonModelUseCase> itemDetailsButtonModelUseCaseProvider,
                          Provider<ProductDetailsMapper> mapperProvider,
                          Provider<GroceriesRemoteConfigService> groceriesRemoteConfigServiceProvider) {
        this.itemDetailsButtonModelUseCaseProvider = itemDetailsButtonModelUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.groceriesRemoteConfigServiceProvider = groceriesRemoteConfigServiceProvider;
    }

    public static FeatureFactory create(Provider<ItemDetailsButtonModelUseCase> itemDetailsButtonModelUseCaseProvider,
                                        Provider<ProductDetailsMapper> mapperProvider,
                                        Provider<GroceriesRemoteConfigService> groceriesRemoteConfigServiceProvider) {
        return new FeatureFactory(itemDetailsButtonModelUseCaseProvider, mapperProvider, groceriesRemoteConfigServiceProvider);
    }

    public static GroceriesDetailsAddToCheckoutViewModel newInstance(ItemDetailsButtonModelUseCase itemDetailsButtonModelUseCase,
                                                                     ProductDetailsMapper mapper,
                                                                     GroceriesRemoteConfigService groceriesRemoteConfigService) {
        return new GroceriesDetailsAddToCheckoutViewModel(itemDetailsButtonModelUseCase, mapper, groceriesRemoteConfigService);
    }

    @Override
    public GroceriesDetailsAddToCheckoutViewModel get() {
        // Every call asks each provider afresh, so whether the three dependencies are shared or
        // new depends on how those providers are scoped, not on this factory. Arguments are
        // evaluated left to right, so the use case provider is queried first.
        return newInstance(itemDetailsButtonModelUseCaseProvider.get(), mapperProvider.get(), groceriesRemoteConfigServiceProvider.get());
    }
}
