/*
 * Supplies the DonationApi that CheckoutApiModule builds from Retrofit. The constructor and
 * create() only store the Retrofit provider. Each get() resolves Retrofit and calls provide(), so
 * every call reaches the module again and nothing is kept between calls.
 */
package checkout5;

import br.com.miretec.checkout.data.api.DonationApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DonationApiProvider implements Factory<DonationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DonationApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DonationApi get() {
    return provide(retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor; nothing is resolved here.
   */
  public static DonationApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new DonationApiProvider(retrofitProvider);
  }

  /**
   * Delegates to the CheckoutApiModule singleton, with the result passed through Preconditions.checkNotNullFromProvides.
   */
  public static DonationApi provide(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CheckoutApiModule.INSTANCE.provideDonationApi(retrofit));
  }
}
