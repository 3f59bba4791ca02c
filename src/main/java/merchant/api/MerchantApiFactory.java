/*
 * Builds the MerchantApi for dependency injection. get takes a Retrofit from the injected provider
 * on each call and passes it to provideMerchantApi, which has MerchantApiProvider.INSTANCE create
 * the api.
 */
package merchant.api;

import br.com.miretec.merchant.menu.legacy.api.MerchantApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantApiFactory implements Factory<MerchantApi> {
    private final Provider<Retrofit> retrofitProvider;

    public MerchantApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

  public static MerchantApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new MerchantApiFactory(retrofitProvider);
    }

  public static MerchantApi provideMerchantApi(Retrofit retrofit) {
        // The created api is passed through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(MerchantApiProvider.INSTANCE.createMerchantApi(retrofit));
    }

    @Override
    public MerchantApi get() {
        // Nothing is cached here, so each get call asks the provider for Retrofit again and yields
        // a separately created api.
        return provideMerchantApi(retrofitProvider.get());
    }
}
