/*
 * Dagger factory for a ValreDexApi produced by a module method. get() takes a Retrofit from its
 * provider and calls provideValreDexApi on the stored ValreDexApiProvider. The module object is
 * held directly, not through a Provider, so every get() uses that same module instance.
 */
package app.valredex.api;

import br.com.miretec.valredex.data.datasource.remote.api.ValreDexApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValreDexApiFactory implements Factory<ValreDexApi> {
    private final ValreDexApiProvider retrofitFactory;
    private final Provider<Retrofit> retrofitProvider;

    public ValreDexApiFactory(ValreDexApiProvider retrofitFactory, Provider<Retrofit> retrofitProvider) {
        this.retrofitFactory = retrofitFactory;
        this.retrofitProvider = retrofitProvider;
    }

    public static ValreDexApiFactory create(ValreDexApiProvider retrofitFactory, Provider<Retrofit> retrofitProvider) {
        return new ValreDexApiFactory(retrofitFactory, retrofitProvider);
    }

    /**
     * Preconditions.f guards the module result, so a null from provideValreDexApi fails here
     * rather than later at the point of use.
     */
    public static ValreDexApi newInstance(ValreDexApiProvider retrofitFactory, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(retrofitFactory.provideValreDexApi(retrofit));
    }

    @Override
    public ValreDexApi get() {
        // The Retrofit is resolved and provideValreDexApi is invoked again on each call.
        return newInstance(retrofitFactory, retrofitProvider.get());
    }
}
