package checkout5;

import br.com.miretec.checkout.data.api.DonationApi;
import retrofit2.Retrofit;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies DonationApi from the Retrofit instance resolved at each get() call; nothing is cached
 * here.
 */
public final class DonationApiProvider implements e_2<DonationApi> {
  private final a_2<Retrofit> retrofitProvider;

  public DonationApiProvider(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DonationApi get() {
    return provide(retrofitProvider.get());
  }

  public static DonationApiProvider create(a_2<Retrofit> retrofitProvider) {
    return new DonationApiProvider(retrofitProvider);
  }

  /**
   * Delegates to the CheckoutApiModule singleton, with the result passed through Preconditions.checkNotNullFromProvides.
   */
  public static DonationApi provide(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CheckoutApiModule.INSTANCE.provideDonationApi(retrofit));
  }
}
