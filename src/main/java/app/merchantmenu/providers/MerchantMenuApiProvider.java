/*
 * Dagger factory that creates a MerchantMenuApi from the Retrofit instance its provider returns,
 * through MerchantMenuApiFactory. get asks the provider and the factory again on every call, and
 * checkNotNull throws when the factory returns null instead of passing null on to the caller.
 */
package app.merchantmenu.providers;

import br.com.miretec.merchant.menu.data.remote.MerchantMenuApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantMenuApiProvider implements Factory<MerchantMenuApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MerchantMenuApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MerchantMenuApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new MerchantMenuApiProvider(retrofitProvider);
  }

  public static MerchantMenuApi newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNull(MerchantMenuApiFactory.INSTANCE.createMerchantMenuApi(retrofit));
  }

  @Override
  public MerchantMenuApi get() {
    return newInstance(retrofitProvider.get());
  }
}
