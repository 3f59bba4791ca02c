/*
 * Dagger factory for GarroRexRepositoryImpl, which is built from a remote and a local data source,
 * in that order. create and the constructor only store the providers. get() resolves both, and
 * newInstance passes them on.
 */
package app.viewmodel;

import garrorex.datasource.GarroRexRemoteDataSource;
import garrorex.datasource.GarroRexLocalDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new GarroRexRepositoryImpl from the two providers on every get(); nothing here caches or shares
 * an instance.
 */
public final class ViewModelFactory implements Factory<GarroRexRepositoryImpl> {

    private final Provider<GarroRexRemoteDataSource> firstProvider;

    private final Provider<GarroRexLocalDataSource> secondProvider;

    public ViewModelFactory(Provider<GarroRexRemoteDataSource> firstProvider, Provider<GarroRexLocalDataSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ViewModelFactory create(Provider<GarroRexRemoteDataSource> firstProvider,
            Provider<GarroRexLocalDataSource> secondProvider) {
        return new ViewModelFactory(firstProvider, secondProvider);
    }

    /**
     * The parameters named clubDataSource and clubRepository receive the remote and the local data
     * source respectively.
     */
    public static GarroRexRepositoryImpl newInstance(GarroRexRemoteDataSource clubDataSource, GarroRexLocalDataSource clubRepository) {
        return new GarroRexRepositoryImpl(clubDataSource, clubRepository);
    }

    @Override
    public GarroRexRepositoryImpl get() {
        // firstProvider is called before secondProvider. If it throws, the local source is never
        // requested.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
