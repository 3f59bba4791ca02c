/*
 * Dagger factory that supplies the SubscriptionApi built from a Retrofit instance. get resolves
 * Retrofit from its provider on each call and hands it to provideSubscriptionApi, which delegates
 * to SubscriptionApiProvider.INSTANCE. This factory caches nothing, so whether the API object is
 * shared depends on that delegate.
 */
package app.subscription3;

import br.com.miretec.subscription.data.api.SubscriptionApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionApiModule implements Factory<SubscriptionApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SubscriptionApiModule(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SubscriptionApi get() {
        // Retrofit is resolved per call, so a scoped Retrofit provider gives the same client each
        // time.
        return provideSubscriptionApi(retrofitProvider.get());
    }

    public static SubscriptionApiModule create(Provider<Retrofit> retrofitProvider) {
        return new SubscriptionApiModule(retrofitProvider);
    }

    public static SubscriptionApi provideSubscriptionApi(Retrofit retrofit) {
        // Preconditions.checkNotNullFromProvides wraps the module result so a null return is rejected rather than
        // injected.
        return Preconditions.checkNotNullFromProvides(SubscriptionApiProvider.INSTANCE.createSubscriptionApi(retrofit));
    }
}
