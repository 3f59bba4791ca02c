package home.multicategories.datasource;

import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoriesApi;

import home.multicategories.mapper.HomeMultiCategoryMapper;

import config.flavor.FlavorConfig;

import app.home.store.HomeStore;

import app.json.converter.JsonConverter;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new HomeMultiCategoriesServiceDataSource per get(). The field names do not describe
 * their types: repositoryProvider holds the mapper, remoteProvider the flavor config,
 * mapperProvider the store and storeProvider the JSON converter.
 */
public final class HomeMultiCategoriesFactory implements Factory<HomeMultiCategoriesServiceDataSource> {
    private final Provider2<HomeMultiCategoriesApi> apiProvider;

    private final Provider2<HomeMultiCategoryMapper> repositoryProvider;

    private final Provider2<FlavorConfig> remoteProvider;

    private final Provider2<HomeStore> mapperProvider;

    private final Provider2<JsonConverter> storeProvider;

    public HomeMultiCategoriesFactory(Provider2<HomeMultiCategoriesApi> provider, Provider2<HomeMultiCategoryMapper> provider2, Provider2<FlavorConfig> provider3, Provider2<HomeStore> provider4, Provider2<JsonConverter> provider5) {
        this.apiProvider = provider;
        this.repositoryProvider = provider2;
        this.remoteProvider = provider3;
        this.mapperProvider = provider4;
        this.storeProvider = provider5;
    }

    public static HomeMultiCategoriesFactory create(Provider2<HomeMultiCategoriesApi> provider, Provider2<HomeMultiCategoryMapper> provider2, Provider2<FlavorConfig> provider3, Provider2<HomeStore> provider4, Provider2<JsonConverter> provider5) {
        return new HomeMultiCategoriesFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The argument order follows the data source constructor: API, mapper, flavor config, store,
     * JSON converter.
     */
    public static HomeMultiCategoriesServiceDataSource newInstance(HomeMultiCategoriesApi homeMultiCategoriesApi, HomeMultiCategoryMapper homeMultiCategoryMapper, FlavorConfig flavorConfig, HomeStore homeStore, JsonConverter jsonConverter) {
        return new HomeMultiCategoriesServiceDataSource(homeMultiCategoriesApi, homeMultiCategoryMapper, flavorConfig, homeStore, jsonConverter);
    }

    @Override
    public HomeMultiCategoriesServiceDataSource get() {
        return newInstance(this.apiProvider.get(), this.repositoryProvider.get(), this.remoteProvider.get(), this.mapperProvider.get(), this.storeProvider.get());
    }
}
