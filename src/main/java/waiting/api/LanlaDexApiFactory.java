/*
 * Obtains a LanlaDexApi by calling provideLanlaDexApi on a module instance with a Retrofit drawn
 * from a provider. The module is fixed at construction, while Retrofit is looked up again on each
 * get().
 */
package waiting.api;

import br.com.miretec.waiting.platform.data.api.LanlaDexApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for LanlaDexApi that delegates creation to the module instance held directly, not
 * through a provider.
 */
public final class LanlaDexApiFactory implements Factory<LanlaDexApi> {
  /**
   * The same module object serves every get(); only its provideLanlaDexApi method is used.
   */
  private final LanlaDexApiModule serviceFactory;

  /**
   * Resolved on each get() and passed as the sole argument to the module method.
   */
  private final Provider<Retrofit> retrofit;

  public LanlaDexApiFactory(LanlaDexApiModule lanlaDexApiModule,
      Provider<Retrofit> retrofit) {
    this.serviceFactory = lanlaDexApiModule;
    this.retrofit = retrofit;
  }

  public static LanlaDexApiFactory create(LanlaDexApiModule lanlaDexApiModule,
      Provider<Retrofit> retrofit) {
    return new LanlaDexApiFactory(lanlaDexApiModule, retrofit);
  }

  public static LanlaDexApi provide(LanlaDexApiModule lanlaDexApiModule,
      Retrofit retrofit) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(lanlaDexApiModule.provideLanlaDexApi(retrofit));
  }

  @Override
  public LanlaDexApi get() {
    return provide(this.serviceFactory, this.retrofit.get());
  }
}
