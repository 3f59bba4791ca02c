package merchant.api;

import br.com.miretec.merchant.menu.legacy.api.MerchantMenuMarketplaceApi;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Each get resolves Retrofit from the provider and builds the api from it.
 */
public final class MerchantMenuMarketplaceApiFactory implements e_2<MerchantMenuMarketplaceApi> {
    private final a_2<Retrofit> retrofitProvider;

    public MerchantMenuMarketplaceApiFactory(a_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

  public static MerchantMenuMarketplaceApi provideMerchantMenuMarketplaceApi(Retrofit retrofit) {
        // The created api is passed through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(MerchantApiProvider.INSTANCE.createMarketplaceApi(retrofit));
    }

  public static MerchantMenuMarketplaceApiFactory create(a_2<Retrofit> retrofitProvider) {
        return new MerchantMenuMarketplaceApiFactory(retrofitProvider);
    }

    @Override
    public MerchantMenuMarketplaceApi get() {
        return provideMerchantMenuMarketplaceApi(retrofitProvider.get());
    }
}
