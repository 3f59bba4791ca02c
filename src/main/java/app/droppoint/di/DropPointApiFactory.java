/*
 * Produces the DropPointApi from a Retrofit instance: get() takes Retrofit from its provider,
 * DropPointApiProvider.INSTANCE builds the API, and the result is checked for null before it is
 * returned.
 */
package app.droppoint.di;

import br.com.miretec.droppoint.data.webservice.DropPointApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DropPointApiFactory implements Factory<DropPointApi> {

    private final Provider<Retrofit> retrofitProvider;

    public DropPointApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static DropPointApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new DropPointApiFactory(retrofitProvider);
    }

    public static DropPointApi provideDropPointApi(Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if createDropPointApi returns null,
        // so consumers never receive null.
        return Preconditions.checkNotNullFromProvides(DropPointApiProvider.INSTANCE.createDropPointApi(retrofit));
    }

    @Override
    public DropPointApi get() {
        return provideDropPointApi(retrofitProvider.get());
    }
}
