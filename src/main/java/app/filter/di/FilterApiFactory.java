package app.filter.di;

import br.com.miretec.filter.repository.remote.FilterApi;
import retrofit2.Retrofit;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Builds the FilterApi from a Retrofit instance drawn from the provider on each get() call.
 */
public final class FilterApiFactory implements e_2<FilterApi> {
    private final a_2<Retrofit> retrofitProvider;

    public FilterApiFactory(a_2<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static FilterApiFactory create(a_2<Retrofit> provider) {
        return new FilterApiFactory(provider);
    }

    public static FilterApi provideFilterApi(Retrofit retrofit) {
        // The module result passes through Preconditions.checkNotNullFromProvides, as in the other module-backed factories here.
        return Preconditions.checkNotNullFromProvides(FilterModule.provideFilterApi(retrofit));
    }

    @Override
    public FilterApi get() {
        return provideFilterApi(this.retrofitProvider.get());
    }
}
