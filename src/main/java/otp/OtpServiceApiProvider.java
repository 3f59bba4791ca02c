/*
 * Supplies the OtpServiceApi that OtpServiceModule creates from Retrofit through a static module
 * method. Each get() resolves Retrofit and calls provide(). No API object is retained by this
 * factory, so every call reaches the module again.
 */
package otp;

import br.com.miretec.onetimepassword.data.api.OtpServiceApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpServiceApiProvider implements Factory<OtpServiceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OtpServiceApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpServiceApi get() {
    return provide(retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor; Retrofit is resolved only later, in get().
   */
  public static OtpServiceApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new OtpServiceApiProvider(retrofitProvider);
  }

  /**
   * Creation is delegated to OtpServiceModule, and the result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static OtpServiceApi provide(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(OtpServiceModule.provideOtpServiceApi(retrofit));
  }
}
