/*
 * Builds the MerchantMenuMarketplaceApi for dependency injection from a Retrofit instance. get
 * fetches Retrofit from the injected provider and hands it to provideMerchantMenuMarketplaceApi,
 * which delegates creation to MerchantApiProvider.INSTANCE.createMarketplaceApi.
 */
package merchant.api;

import br.com.miretec.merchant.menu.legacy.api.MerchantMenuMarketplaceApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantMenuMarketplaceApiFactory implements Factory<MerchantMenuMarketplaceApi> {
    private final Provider<Retrofit> retrofitProvider;

    public MerchantMenuMarketplaceApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

  public static MerchantMenuMarketplaceApi provideMerchantMenuMarketplaceApi(Retrofit retrofit) {
        // The created api is passed through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(MerchantApiProvider.INSTANCE.createMarketplaceApi(retrofit));
    }

  /**
   * Static entry point that only wraps the given provider; no Retrofit is requested until get
   * runs.
   */
  public static MerchantMenuMarketplaceApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new MerchantMenuMarketplaceApiFactory(retrofitProvider);
    }

    @Override
    public MerchantMenuMarketplaceApi get() {
        // A new api is created on each call, as no result is kept.
        return provideMerchantMenuMarketplaceApi(retrofitProvider.get());
    }
}
