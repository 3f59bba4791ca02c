/*
 * Supplies a FilterApi to the dependency graph. get() pulls a Retrofit from the stored provider
 * and hands it to the static provideFilterApi, which asks FilterModule to build the API.
 */
package app.filter.di;

import br.com.miretec.filter.repository.remote.FilterApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterApiFactory implements Factory<FilterApi> {
    private final Provider<Retrofit> retrofitProvider;

    public FilterApiFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static FilterApiFactory create(Provider<Retrofit> provider) {
        return new FilterApiFactory(provider);
    }

    /**
     * Static, so code that already holds a Retrofit can build the API without a provider; a null
     * returned by FilterModule surfaces here as a NullPointerException instead of reaching the
     * consumer.
     */
    public static FilterApi provideFilterApi(Retrofit retrofit) {
        // The module result passes through Preconditions.checkNotNullFromProvides, as in the other module-backed factories here.
        return Preconditions.checkNotNullFromProvides(FilterModule.provideFilterApi(retrofit));
    }

    @Override
    public FilterApi get() {
        return provideFilterApi(this.retrofitProvider.get());
    }
}
