package checkout5;

import br.com.miretec.checkout.data.api.CheckoutBridaNixApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CheckoutBridaNixApi from the Retrofit instance resolved at each get() call, so no
 * instance is cached here.
 */
public final class CheckoutBridaNixApiProvider implements Factory<CheckoutBridaNixApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckoutBridaNixApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckoutBridaNixApi get() {
    return provide(retrofitProvider.get());
  }

  public static CheckoutBridaNixApiProvider create(Provider<Retrofit> retrofitProvider) {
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
