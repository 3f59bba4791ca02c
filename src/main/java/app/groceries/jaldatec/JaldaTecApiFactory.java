package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.data.remote.api.JaldaTecApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces a JaldaTecApi from a Retrofit instance. A new API object is created per get() unless
 * the provider caches it.
 */
public final class JaldaTecApiFactory implements Factory<JaldaTecApi> {
  private final Provider<Retrofit> retrofitProvider;

  public JaldaTecApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JaldaTecApi get() {
    return provideJaldaTecApi(retrofitProvider.get());
  }

  public static JaldaTecApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new JaldaTecApiFactory(retrofitProvider);
  }

  public static JaldaTecApi provideJaldaTecApi(Retrofit retrofit) {
    // The created API is passed through j_2.f before being returned. Keep that call around the
    // creation result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(JaldaTecApiProvider.INSTANCE.createJaldaTecApi(retrofit));
  }
}
