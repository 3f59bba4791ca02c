package checkout5;

import br.com.miretec.checkout.data.api.CheckoutBridaNixApi;
import retrofit2.Retrofit;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies CheckoutBridaNixApi from the Retrofit instance resolved at each get() call, so no
 * instance is cached here.
 */
public final class CheckoutBridaNixApiProvider implements e_2<CheckoutBridaNixApi> {
  private final a_2<Retrofit> retrofitProvider;

  public CheckoutBridaNixApiProvider(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutBridaNixApi get() {
    return provide(retrofitProvider.get());
  }

  public static CheckoutBridaNixApiProvider create(a_2<Retrofit> retrofitProvider) {
    return new CheckoutBridaNixApiProvider(retrofitProvider);
  }

  /**
   * Delegates to the CheckoutApiModule singleton, and the result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static CheckoutBridaNixApi provide(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CheckoutApiModule.INSTANCE.provideCheckoutBridaNixApi(retrofit));
  }
}
