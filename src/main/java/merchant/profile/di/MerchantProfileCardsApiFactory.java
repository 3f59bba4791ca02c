/*
 * Obtains a MerchantProfileCardsApi by giving a Retrofit instance to createMerchantProfileCardsApi
 * on the same MerchantProfileApiFactory INSTANCE used for the profile API. Each get() resolves
 * Retrofit again and rejects a null API.
 */
package merchant.profile.di;

import br.com.miretec.merchant.profile.main.data.remote.MerchantProfileCardsApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantProfileCardsApiFactory implements Factory<MerchantProfileCardsApi> {
  /**
   * Supplies the Retrofit instance the cards API is created from.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MerchantProfileCardsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MerchantProfileCardsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MerchantProfileCardsApiFactory(retrofitProvider);
  }

  public static MerchantProfileCardsApi newInstance(Retrofit retrofit) {
    // checkNotNullFromProvides raises NullPointerException here if createMerchantProfileCardsApi
    // yields null.
    return Preconditions.checkNotNullFromProvides(MerchantProfileApiFactory.INSTANCE.createMerchantProfileCardsApi(retrofit));
  }

  @Override
  public MerchantProfileCardsApi get() {
    return newInstance(retrofitProvider.get());
  }
}
