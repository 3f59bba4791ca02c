package merchant.api;

import br.com.miretec.merchant.menu.legacy.api.MerchantApi;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Each get resolves Retrofit from the provider and builds the api from it.
 */
public final class MerchantApiFactory implements e_2<MerchantApi> {
    private final a_2<Retrofit> retrofitProvider;

    public MerchantApiFactory(a_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

  public static MerchantApiFactory create(a_2<Retrofit> retrofitProvider) {
        return new MerchantApiFactory(retrofitProvider);
    }

  public static MerchantApi provideMerchantApi(Retrofit retrofit) {
        // The created api is passed through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(MerchantApiProvider.INSTANCE.createMerchantApi(retrofit));
    }

    @Override
    public MerchantApi get() {
        return provideMerchantApi(retrofitProvider.get());
    }
}
