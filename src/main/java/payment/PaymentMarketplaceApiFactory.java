/*
 * Supplies PaymentMarketplaceApi by reading a Retrofit from the provider on each get() and passing
 * it to PaymentApiModule. Nothing is cached, so every call builds from whatever Retrofit the
 * binding returns at that time.
 */
package payment;

import br.com.miretec.payment.api.PaymentMarketplaceApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentMarketplaceApiFactory implements Factory<PaymentMarketplaceApi> {
  /**
   * Held unread until get() runs, so constructing this factory never touches Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PaymentMarketplaceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMarketplaceApi get() {
    return providePaymentMarketplaceApi(retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared holder instances of the factories that
   * take no arguments.
   */
  public static PaymentMarketplaceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentMarketplaceApiFactory(retrofitProvider);
  }

  /** Proxies {@link PaymentApiModule#providePaymentMarketplaceApi(Retrofit)}. */
  public static PaymentMarketplaceApi providePaymentMarketplaceApi(Retrofit retrofit) {
    // The module result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it reaches callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentApiModule.INSTANCE.providePaymentMarketplaceApi(retrofit));
  }
}
