/*
 * Exposes a HomeMultiCategoriesApi to Dagger by calling createApi on a held module object with a
 * Retrofit taken from retrofitProvider. Unlike the other dependency, the module is stored as an
 * instance rather than a provider. Every get() fetches Retrofit again and calls createApi again.
 */
package home.multicategories.datasource;

import br.com.miretec.home.multicategories.data.remote.HomeMultiCategoriesApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModuleFactory implements Factory<HomeMultiCategoriesApi> {
    private final HomeMultiCategoriesApiProvider apiModule;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModuleFactory(HomeMultiCategoriesApiProvider homeMultiCategoriesApiProvider, Provider<Retrofit> provider) {
        this.apiModule = homeMultiCategoriesApiProvider;
        this.retrofitProvider = provider;
    }

    public static ApiModuleFactory create(HomeMultiCategoriesApiProvider homeMultiCategoriesApiProvider, Provider<Retrofit> provider) {
        return new ApiModuleFactory(homeMultiCategoriesApiProvider, provider);
    }

    /**
     * If createApi returns null, checkNotNull throws a NullPointerException instead of returning
     * it.
     */
    public static HomeMultiCategoriesApi provideApi(HomeMultiCategoriesApiProvider homeMultiCategoriesApiProvider, Retrofit retrofit) {
        // The module's result is checked before it is handed out.
        return Preconditions.checkNotNull(homeMultiCategoriesApiProvider.createApi(retrofit));
    }

    @Override
    public HomeMultiCategoriesApi get() {
        return provideApi(this.apiModule, this.retrofitProvider.get());
    }
}
