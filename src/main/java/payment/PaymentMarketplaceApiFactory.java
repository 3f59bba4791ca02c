package payment;

import br.com.miretec.payment.api.PaymentMarketplaceApi;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

/**
 * Supplies PaymentMarketplaceApi from the Retrofit given by the provider. It is built through
 * PaymentApiModule, the same module that builds PaymentApi.
 */
public final class PaymentMarketplaceApiFactory implements e_2<PaymentMarketplaceApi> {
  private final a_2<Retrofit> retrofitProvider;

  public PaymentMarketplaceApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentMarketplaceApi get() {
    return providePaymentMarketplaceApi(retrofitProvider.get());
  }

  public static PaymentMarketplaceApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new PaymentMarketplaceApiFactory(retrofitProvider);
  }

  /** Proxies {@link PaymentApiModule#providePaymentMarketplaceApi(Retrofit)}. */
  public static PaymentMarketplaceApi providePaymentMarketplaceApi(Retrofit retrofit) {
    // The module result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it reaches callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentApiModule.INSTANCE.providePaymentMarketplaceApi(retrofit));
  }
}
