/*
 * Dagger factory that obtains a LanviToApi by passing the injected Retrofit to the held module's
 * createApi(). The module is fixed when the factory is constructed, while Retrofit is fetched from
 * its provider on every get().
 */
package lanvito;

import br.com.miretec.groceries.lanvito.data.remote.api.LanviToApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Exposes the LanviToApi built by the module from the injected Retrofit instance.
 */
public final class LanviToApiProvider implements Factory<LanviToApi> {
  private final LanviToApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LanviToApiProvider(LanviToApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static LanviToApiProvider create(LanviToApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LanviToApiProvider(module, retrofitProvider);
  }

  public static LanviToApi provideApi(LanviToApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if createApi returns null, so get()
    // never hands out a null API.
    return Preconditions.checkNotNullFromProvides(instance.createApi(retrofit));
  }

  @Override
  public LanviToApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
