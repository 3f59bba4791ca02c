/*
 * Provides CustomShareApi through a module object. get() fetches a Retrofit from its provider and
 * asks the module's createApi to build the API on it. Unlike the other factories here, the module
 * is held directly rather than behind a Provider.
 */
package app.share.di;

import br.com.miretec.custom.share.data.remote.CustomShareApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomShareApiFactory implements Factory<CustomShareApi> {
    /**
     * Held directly rather than through a Provider, so every get() call reuses this same module
     * instance.
     */
    private final CustomShareApiProvider module;

    private final Provider<Retrofit> retrofitProvider;

    public CustomShareApiFactory(CustomShareApiProvider module,
                                 Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static CustomShareApiFactory create(CustomShareApiProvider module,
                                               Provider<Retrofit> retrofitProvider) {
        return new CustomShareApiFactory(module, retrofitProvider);
    }

    /**
     * If createApi returns null, the check throws a NullPointerException here, so a null never
     * reaches the class being injected.
     */
    public static CustomShareApi provideCustomShareApi(CustomShareApiProvider module,
                                                       Retrofit retrofit) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before being returned; callers receive that
        // value, not the raw createApi result.
        return Preconditions.checkNotNullFromProvides(module.createApi(retrofit));
    }

    @Override
    public CustomShareApi get() {
        // Retrofit is resolved on each call; whether a new API object results depends on the
        // module's createApi.
        return provideCustomShareApi(module, retrofitProvider.get());
    }
}
