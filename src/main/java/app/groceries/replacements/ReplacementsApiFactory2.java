/*
 * Dagger factory for ReplacementsApi that asks a ReplacementsApiFactory to build the API from a
 * Retrofit instance. serviceFactory is stored as a plain object and reused for every call, while
 * Retrofit is fetched from its provider on each get().
 */
package app.groceries.replacements;

import br.com.miretec.groceries.replacements.data.api.ReplacementsApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplacementsApiFactory2 implements Factory<ReplacementsApi> {

    private final ReplacementsApiFactory serviceFactory;

    private final Provider<Retrofit> retrofitProvider;

    public ReplacementsApiFactory2(ReplacementsApiFactory serviceFactory, Provider<Retrofit> retrofitProvider) {
        this.serviceFactory = serviceFactory;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ReplacementsApi get() {
        return newInstance(serviceFactory, retrofitProvider.get());
    }

    public static ReplacementsApiFactory2 create(ReplacementsApiFactory serviceFactory, Provider<Retrofit> retrofitProvider) {
        return new ReplacementsApiFactory2(serviceFactory, retrofitProvider);
    }

    public static ReplacementsApi newInstance(ReplacementsApiFactory instance, Retrofit retrofit) {
        // A null from createApi raises a NullPointerException here rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.createApi(retrofit));
    }
}
