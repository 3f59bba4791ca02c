package app.lanrono.di;

import br.com.miretec.lanrono.data.datasource.service.ObroRioApi;
import retrofit2.Retrofit;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies ObroRioApi from a Retrofit provider, delegating creation to ObroRioServiceModule.
 */
public final class ObroRioApiFactory implements e_2<ObroRioApi> {
  private final a_2<Retrofit> retrofitProvider;

  public ObroRioApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit on every call, so each call creates the API through the module again.
   */
  @Override
  public ObroRioApi get() {
    return provideObroRioApi(retrofitProvider.get());
  }

  public static ObroRioApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new ObroRioApiFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ObroRioApi provideObroRioApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ObroRioServiceModule.provideObroRioApi(retrofit));
  }
}
