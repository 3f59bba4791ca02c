/*
 * Obtains a MerchantProfileApi by passing a Retrofit instance to createMerchantProfileApi on
 * MerchantProfileApiFactory.INSTANCE. The Retrofit provider is stored once and resolved on every
 * get(), and a null API result is rejected.
 */
package merchant.profile.di;

import br.com.miretec.merchant.profile.common.data.MerchantProfileApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantProfileApiFactory2 implements Factory<MerchantProfileApi> {
  /**
   * Supplies the Retrofit instance the API is created from.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MerchantProfileApiFactory2(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MerchantProfileApiFactory2 create(Provider<Retrofit> retrofitProvider) {
    return new MerchantProfileApiFactory2(retrofitProvider);
  }

  public static MerchantProfileApi newInstance(Retrofit retrofit) {
    // checkNotNullFromProvides raises NullPointerException here if createMerchantProfileApi yields
    // null.
    return Preconditions.checkNotNullFromProvides(MerchantProfileApiFactory.INSTANCE.createMerchantProfileApi(retrofit));
  }

  @Override
  public MerchantProfileApi get() {
    return newInstance(retrofitProvider.get());
  }
}
