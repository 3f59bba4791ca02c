/*
 * Supplies QuavoNorApi. The factory holds one Retrofit provider, and get() resolves it and hands
 * it to newInstance, which calls QuavoNorApiModule.provideQuavoNorApi statically. Callers that
 * already have a Retrofit can call newInstance directly.
 */
package voucher;

import br.com.miretec.enterprise.quavonor.data.api.QuavoNorApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds QuavoNorApi from Retrofit through the module on each get().
 */
public final class QuavoNorApiFactory implements Factory<QuavoNorApi> {
  private final Provider<Retrofit> retrofitProvider;

  public QuavoNorApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static QuavoNorApiFactory create(Provider<Retrofit> retrofitProvider) {
      return new QuavoNorApiFactory(retrofitProvider);
  }

  public static QuavoNorApi newInstance(Retrofit retrofit) {
    // Unlike the benefits-link factory, this calls the module method statically rather than
    // through INSTANCE. A null result becomes a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(QuavoNorApiModule.provideQuavoNorApi(retrofit));
  }

  @Override
  public QuavoNorApi get() {
      return newInstance(retrofitProvider.get());
  }
}
