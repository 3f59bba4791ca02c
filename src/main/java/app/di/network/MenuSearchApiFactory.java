/*
 * Supplies the menu search API for dependency injection: each get pulls a Retrofit instance from
 * the provider and asks MerchantMenuSearchApiProvider.INSTANCE to build the API from it.
 */
package app.di.network;

import br.com.miretec.merchant.menu.search.data.remote.MerchantMenuSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MenuSearchApiFactory implements Factory<MerchantMenuSearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MenuSearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MerchantMenuSearchApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static MenuSearchApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MenuSearchApiFactory(retrofitProvider);
  }

  public static MerchantMenuSearchApi provideApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null,
    // rather than letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(MerchantMenuSearchApiProvider.INSTANCE.provideMerchantMenuSearchApi(retrofit));
  }
}
