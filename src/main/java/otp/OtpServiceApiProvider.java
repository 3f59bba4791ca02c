package otp;

import br.com.miretec.onetimepassword.data.api.OtpServiceApi;
import retrofit2.Retrofit;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies OtpServiceApi built from the Retrofit instance that the provider yields at each get()
 * call.
 */
public final class OtpServiceApiProvider implements e_2<OtpServiceApi> {
  private final a_2<Retrofit> retrofitProvider;

  public OtpServiceApiProvider(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpServiceApi get() {
    return provide(retrofitProvider.get());
  }

  public static OtpServiceApiProvider create(a_2<Retrofit> retrofitProvider) {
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
