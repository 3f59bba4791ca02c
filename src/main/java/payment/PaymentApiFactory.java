package payment;

import br.com.miretec.payment.api.PaymentApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies PaymentApi by passing the current Retrofit from the provider to PaymentApiModule.
 */
public final class PaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return providePaymentApi(retrofitProvider.get());
  }

  public static PaymentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentApiFactory(retrofitProvider);
  }

  /** Proxies {@link PaymentApiModule#providePaymentApi(Retrofit)}. */
  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    // The module result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned. Callers receive that
    // value, not the raw module return.
    return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentApiModule.INSTANCE.providePaymentApi(retrofit));
  }
}
