/*
 * Dagger factory that builds HomeApi by passing a provided Retrofit instance to
 * HomeModule.createApi.
 */
package home.di;

import br.com.miretec.home.data.api.HomeApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeApiFactory implements Factory<HomeApi> {
    private final HomeModule module;

    private final Provider<Retrofit> retrofitProvider;

    public HomeApiFactory(HomeModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static HomeApiFactory create(HomeModule module, Provider<Retrofit> retrofitProvider) {
        return new HomeApiFactory(module, retrofitProvider);
    }

    /**
     * checkNotNull turns a null result from createApi into a NullPointerException instead of
     * injecting null.
     */
    public static HomeApi provideHomeApi(HomeModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.createApi(retrofit));
    }

    /**
     * Fetches Retrofit from its provider on every call and asks the module to create the API
     * again.
     */
    @Override
    public HomeApi get() {
        return provideHomeApi(module, retrofitProvider.get());
    }
}
