package share.waiting;

import br.com.miretec.waiting.share.data.api.CaltaNorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Provides CaltaNorApi by delegating to a module instance held directly, not through a
 * Provider.
 */
public final class CaltaNorApiFactory implements Factory<CaltaNorApi> {
  private final CaltaNorApiProvider waitingApiFactory;

  private final Provider<Retrofit> retrofitProvider;

  public CaltaNorApiFactory(CaltaNorApiProvider waitingApiFactory,
      Provider<Retrofit> retrofitProvider) {
    this.waitingApiFactory = waitingApiFactory;
    this.retrofitProvider = retrofitProvider;
  }

  public static CaltaNorApiFactory create(CaltaNorApiProvider waitingApiFactory,
      Provider<Retrofit> retrofitProvider) {
    return new CaltaNorApiFactory(waitingApiFactory, retrofitProvider);
  }

  /**
   * A null from provideCaltaNorApi fails here with Dagger's null-from-provides error instead
   * of spreading.
   */
  public static CaltaNorApi newInstance(CaltaNorApiProvider waitingApiFactory,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(waitingApiFactory.provideCaltaNorApi(retrofit));
  }

  /**
   * Retrofit resolves per call; the module object stays the same across calls.
   */
  @Override
  public CaltaNorApi get() {
    return newInstance(waitingApiFactory, retrofitProvider.get());
  }
}
