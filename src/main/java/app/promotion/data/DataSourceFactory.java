/*
 * Dagger factory that builds a PromotionRemoteRepository over a PromotionRemoteDataSource. The
 * data source provider is stored at construction and resolved on each get, and newInstance builds
 * the repository from an existing source.
 */
package app.promotion.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<PromotionRemoteRepository> {
    private final Provider<PromotionRemoteDataSource> sourceProvider;

    public DataSourceFactory(Provider<PromotionRemoteDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static DataSourceFactory create(Provider<PromotionRemoteDataSource> sourceProvider) {
        return new DataSourceFactory(sourceProvider);
    }

    public static PromotionRemoteRepository newInstance(PromotionRemoteDataSource promotionRemoteDataSource) {
        return new PromotionRemoteRepository(promotionRemoteDataSource);
    }

    @Override
    public PromotionRemoteRepository get() {
        // Each call returns a new repository, even when the provider hands back the same data
        // source.
        return newInstance(this.sourceProvider.get());
    }
}
