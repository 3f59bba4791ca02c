/*
 * Supplies a FavoriteApi: get() pulls a Retrofit from its provider and hands it to
 * FavoriteModule.provideFavoriteApi, whose result is checked before it is returned.
 */
package app.favorite.di2;

import br.com.miretec.favorite.internal.data.remote.FavoriteApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteApiFactory implements Factory<FavoriteApi> {
    private final Provider<Retrofit> retrofitProvider;

    public FavoriteApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static FavoriteApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new FavoriteApiFactory(retrofitProvider);
    }

    public static FavoriteApi provideInstance(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the module method returns null, so no caller receives
        // a null FavoriteApi.
        return Preconditions.checkNotNullFromProvides(FavoriteModule.provideFavoriteApi(retrofit));
    }

    @Override
    public FavoriteApi get() {
        return provideInstance(retrofitProvider.get());
    }
}
