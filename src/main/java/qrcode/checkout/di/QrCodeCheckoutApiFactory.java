/*
 * Dagger factory that builds a QrCodeCheckoutApi from a provided Retrofit instance by delegating
 * to QrCodeCheckoutApiModule.
 */
package qrcode.checkout.di;

import br.com.miretec.qrcode.checkout.data.api.QrCodeCheckoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class QrCodeCheckoutApiFactory implements Factory<QrCodeCheckoutApi> {
  private final Provider<Retrofit> retrofitProvider;

  public QrCodeCheckoutApiFactory(final Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static QrCodeCheckoutApiFactory create(final Provider<Retrofit> retrofitProvider) {
    return new QrCodeCheckoutApiFactory(retrofitProvider);
  }

  public static QrCodeCheckoutApi provideApi(final Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        QrCodeCheckoutApiModule.provideQrCodeCheckoutApi(retrofit));
  }

  @Override
  public QrCodeCheckoutApi get() {
    // Each get performs a fresh Retrofit lookup and module call; nothing is cached here.
    QrCodeCheckoutApi get = provideApi(retrofitProvider.get());
    return get;
  }
}
