/*
 * Dagger factory for FavoriteCardstackApi. get() takes a Retrofit from the stored provider and
 * passes it to FavoriteApiFactory.createFavoriteApi, calling it again on every request. Unlike the
 * no-argument factories, create() returns a new factory each time.
 */
package favorite.di;

import br.com.miretec.favorite.internal.data.remote.FavoriteCardstackApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteCardstackApiProvider implements Factory<FavoriteCardstackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FavoriteCardstackApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoriteCardstackApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static FavoriteCardstackApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new FavoriteCardstackApiProvider(retrofitProvider);
  }

  /**
   * The factory result passes through Preconditions.checkNotNullFromProvides before it is handed to callers.
   */
  public static FavoriteCardstackApi newInstance(Retrofit retrofit) {
    // A null from createFavoriteApi throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FavoriteApiFactory.createFavoriteApi(retrofit));
  }
}
