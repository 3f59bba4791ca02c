package app.viewmodel;

import garrorex.datasource.GarroRexRemoteDataSource;
import garrorex.datasource.GarroRexLocalDataSource;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new GarroRexRepositoryImpl from the two providers on every get(); nothing here caches or shares
 * an instance.
 */
public final class ViewModelFactory implements e_2<GarroRexRepositoryImpl> {

    private final a_2<GarroRexRemoteDataSource> firstProvider;

    private final a_2<GarroRexLocalDataSource> secondProvider;

    public ViewModelFactory(a_2<GarroRexRemoteDataSource> firstProvider, a_2<GarroRexLocalDataSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ViewModelFactory create(a_2<GarroRexRemoteDataSource> firstProvider,
            a_2<GarroRexLocalDataSource> secondProvider) {
        return new ViewModelFactory(firstProvider, secondProvider);
    }

    public static GarroRexRepositoryImpl newInstance(GarroRexRemoteDataSource clubDataSource, GarroRexLocalDataSource clubRepository) {
        return new GarroRexRepositoryImpl(clubDataSource, clubRepository);
    }

    @Override
    public GarroRexRepositoryImpl get() {
        // Each call asks both providers again, so the returned model gets whatever those providers
        // hand out at that moment.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
