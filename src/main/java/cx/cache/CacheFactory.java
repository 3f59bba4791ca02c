/*
 * Dagger factory for FavoritesRepositoryImpl; get() resolves the FavoriteDataSource provider each
 * time and passes the result to newInstance, which wraps it in a new repository, the data source
 * being its only dependency.
 */
package cx.cache;

import favorite.cardstack.FavoriteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<FavoritesRepositoryImpl> {
    private final Provider<FavoriteDataSource> provider;

    public CacheFactory(Provider<FavoriteDataSource> source) {
        this.provider = source;
    }

    public static CacheFactory createProvider(Provider<FavoriteDataSource> source) {
        return new CacheFactory(source);
    }

    public static FavoritesRepositoryImpl newInstance(FavoriteDataSource dataSource) {
        return new FavoritesRepositoryImpl(dataSource);
    }

    @Override
    public FavoritesRepositoryImpl get() {
        return newInstance(provider.get());
    }
}
