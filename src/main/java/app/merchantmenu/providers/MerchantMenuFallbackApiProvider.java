/*
 * Dagger factory that creates the MerchantMenuFallbackApi from the Retrofit instance its provider
 * returns, through createMerchantMenuFallbackApi on MerchantMenuApiFactory. Each get call repeats
 * both steps with no caching, and checkNotNull throws when the factory returns null, so callers
 * never receive a null API.
 */
package app.merchantmenu.providers;

import br.com.miretec.merchant.menu.data.remote.MerchantMenuFallbackApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantMenuFallbackApiProvider implements Factory<MerchantMenuFallbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MerchantMenuFallbackApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MerchantMenuFallbackApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new MerchantMenuFallbackApiProvider(retrofitProvider);
  }

  public static MerchantMenuFallbackApi newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNull(MerchantMenuApiFactory.INSTANCE.createMerchantMenuFallbackApi(retrofit));
  }

  @Override
  public MerchantMenuFallbackApi get() {
    return newInstance(retrofitProvider.get());
  }
}
