package app.lanrono.di;

import br.com.miretec.lanrono.data.datasource.service.ObroRioApi;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ObroRioApi from a Retrofit provider, delegating creation to ObroRioServiceModule.
 */
public final class ObroRioApiFactory implements Factory<ObroRioApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ObroRioApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit on every call, so each call creates the API through the module again.
   */
  @Override
  public ObroRioApi get() {
    return provideObroRioApi(retrofitProvider.get());
  }

  public static ObroRioApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ObroRioApiFactory(retrofitProvider);
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ObroRioApi provideObroRioApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ObroRioServiceModule.provideObroRioApi(retrofit));
  }
}
