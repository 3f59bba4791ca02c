package favorite.di;

import br.com.miretec.favorite.internal.data.remote.FavoriteCardstackApi;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Builds FavoriteCardstackApi from the Retrofit instance supplied by retrofitProvider.
 */
public final class FavoriteCardstackApiProvider implements e_2<FavoriteCardstackApi> {
  private final a_2<Retrofit> retrofitProvider;

  public FavoriteCardstackApiProvider(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is fetched on each get(), so each call may build a new API object.
   */
  @Override
  public FavoriteCardstackApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static FavoriteCardstackApiProvider create(a_2<Retrofit> retrofitProvider) {
    return new FavoriteCardstackApiProvider(retrofitProvider);
  }

  /**
   * The factory result passes through Preconditions.checkNotNullFromProvides before it is handed to callers.
   */
  public static FavoriteCardstackApi newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FavoriteApiFactory.createFavoriteApi(retrofit));
  }
}
