/*
 * Provides HomeFallbackApi to Dagger: get() takes a Retrofit from its provider and passes it,
 * together with the stored HomeFallbackModule, to createApi.
 */
package home.di;

import br.com.miretec.home.data.api.HomeFallbackApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFallbackApiFactory implements Factory<HomeFallbackApi> {
  private final HomeFallbackModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HomeFallbackApiFactory(HomeFallbackModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static HomeFallbackApiFactory create(HomeFallbackModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HomeFallbackApiFactory(module, retrofitProvider);
  }

  /**
   * A static entry point usable without a factory instance; a null result from createApi fails
   * with NullPointerException rather than being returned.
   */
  public static HomeFallbackApi provideHomeFallbackApi(HomeFallbackModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.createApi(retrofit));
  }

  /**
   * The module is fixed at construction, and only Retrofit is resolved on each call.
   */
  @Override
  public HomeFallbackApi get() {
    return provideHomeFallbackApi(module, retrofitProvider.get());
  }
}
