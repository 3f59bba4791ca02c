package app.viewmodel;

import garrorex.datasource.ClubDataSource;
import garrorex.datasource.ClubRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new BaseViewModel from the two providers on every get(); nothing here caches or shares
 * an instance.
 */
public final class ViewModelFactory implements e_2<BaseViewModel> {

    private final a_2<ClubDataSource> firstProvider;

    private final a_2<ClubRepository> secondProvider;

    public ViewModelFactory(a_2<ClubDataSource> firstProvider, a_2<ClubRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ViewModelFactory create(a_2<ClubDataSource> firstProvider,
            a_2<ClubRepository> secondProvider) {
        return new ViewModelFactory(firstProvider, secondProvider);
    }

    public static BaseViewModel newInstance(ClubDataSource clubDataSource, ClubRepository clubRepository) {
        return new BaseViewModel(clubDataSource, clubRepository);
    }

    @Override
    public BaseViewModel get() {
        // Each call asks both providers again, so the returned model gets whatever those providers
        // hand out at that moment.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
