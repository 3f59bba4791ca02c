/*
 * Wraps a FavoriteApi in a new FavoriteServiceDataSource on each get(); the API comes from the
 * provider given to the constructor or create().
 */
package app.favorite.di;

import br.com.miretec.favorite.internal.data.remote.FavoriteApi;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FavoriteApiFactory implements Factory<FavoriteServiceDataSource> {

    private final Provider<FavoriteApi> apiProvider;

    public FavoriteApiFactory(
            Provider<FavoriteApi> apiProvider
    ) {
        this.apiProvider = apiProvider;
    }

    public static FavoriteApiFactory create(Provider<FavoriteApi> apiProvider) {
        return new FavoriteApiFactory(apiProvider);
    }

    /**
     * Static entry point for building the data source directly from an existing FavoriteApi, with
     * no provider lookup.
     */
    public static FavoriteServiceDataSource provideFavoriteRepository(FavoriteApi api) {

        return new FavoriteServiceDataSource(
                api
        );
    }

    @Override
    public FavoriteServiceDataSource get() {
        return provideFavoriteRepository(apiProvider.get());
    }
}
