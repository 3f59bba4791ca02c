package cx.cache;

import favorite.cardstack.FavoriteDataSource;

import factory.Factory;

import y63.a_2;

/**
 * Makes a FavoritesRepositoryImpl over the data source supplied by the provider on each get()
 * call.
 */
public final class CacheFactory implements Factory<FavoritesRepositoryImpl> {
    private final a_2<FavoriteDataSource> provider;

    public CacheFactory(a_2<FavoriteDataSource> source) {
        this.provider = source;
    }

    public static CacheFactory createProvider(a_2<FavoriteDataSource> source) {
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
