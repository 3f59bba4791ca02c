/*
 * Dagger factory that supplies a WaitingApi. Each get call takes a Retrofit from the provider and
 * hands it to WaitingApiProvider.INSTANCE. The static provideWaitingApi wraps that call in
 * checkNotNull, so a null API throws a NullPointerException instead of being injected.
 */
package waiting.di;

import br.com.miretec.waiting.data.api.WaitingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WaitingApiFactory implements Factory<WaitingApi> {
    private final Provider<Retrofit> mProvider;

    public WaitingApiFactory(Provider<Retrofit> provider) {
        mProvider = provider;
    }

    @Override
    public WaitingApi get() {
        return provideWaitingApi(mProvider.get());
    }

    public static WaitingApiFactory create(Provider<Retrofit> provider) {
        return new WaitingApiFactory(provider);
    }

    public static WaitingApi provideWaitingApi(Retrofit retrofit) {
        return Preconditions.checkNotNull(WaitingApiProvider.INSTANCE.provideWaitingApi(retrofit));
    }
}
