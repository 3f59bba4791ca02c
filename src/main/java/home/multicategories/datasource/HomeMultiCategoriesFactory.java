/*
 * Builds a new HomeMultiCategoriesServiceDataSource on each get() call from five providers: the
 * remote API, the category mapper, the flavor configuration, the home store and the JSON
 * converter. The API type is what ApiModuleFactory produces, so that factory can serve as
 * apiProvider. The constructor only stores the providers, and get() resolves them in constructor
 * order before handing the values to newInstance.
 */
package home.multicategories.datasource;

import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoriesApi;

import home.multicategories.mapper.HomeMultiCategoryMapper;

import config.flavor.FlavorConfig;

import app.home.store.HomeStore;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeMultiCategoriesFactory implements Factory<HomeMultiCategoriesServiceDataSource> {
    private final Provider<HomeMultiCategoriesApi> apiProvider;

    /**
     * The names and types differ: repositoryProvider supplies the HomeMultiCategoryMapper,
     * remoteProvider the FlavorConfig, mapperProvider the HomeStore and storeProvider the
     * JsonConverter.
     */
    private final Provider<HomeMultiCategoryMapper> repositoryProvider;

    private final Provider<FlavorConfig> remoteProvider;

    private final Provider<HomeStore> mapperProvider;

    private final Provider<JsonConverter> storeProvider;

    public HomeMultiCategoriesFactory(Provider<HomeMultiCategoriesApi> provider, Provider<HomeMultiCategoryMapper> provider2, Provider<FlavorConfig> provider3, Provider<HomeStore> provider4, Provider<JsonConverter> provider5) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
        this.remoteProvider = provider3;
        this.mapperProvider = provider4;
        this.storeProvider = provider5;
    }

    public static HomeMultiCategoriesFactory create(Provider<HomeMultiCategoriesApi> provider, Provider<HomeMultiCategoryMapper> provider2, Provider<FlavorConfig> provider3, Provider<HomeStore> provider4, Provider<JsonConverter> provider5) {
        return new HomeMultiCategoriesFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Takes dependencies that are already resolved, so callers can build the data source without
     * Dagger providers.
     */
    public static HomeMultiCategoriesServiceDataSource newInstance(HomeMultiCategoriesApi homeMultiCategoriesApi, HomeMultiCategoryMapper homeMultiCategoryMapper, FlavorConfig flavorConfig, HomeStore homeStore, JsonConverter jsonConverter) {
        return new HomeMultiCategoriesServiceDataSource(homeMultiCategoriesApi, homeMultiCategoryMapper, flavorConfig, homeStore, jsonConverter);
    }

    @Override
    public HomeMultiCategoriesServiceDataSource get() {
        return newInstance(this.apiProvider.get(), this.repositoryProvider.get(), this.remoteProvider.get(), this.mapperProvider.get(), this.storeProvider.get());
    }
}
