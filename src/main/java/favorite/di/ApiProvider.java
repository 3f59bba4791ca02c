/*
 * Dagger factory exposing the BBXIdPack from
 * FavoriteModule.FavoriteConfigProvider.createFavoriteConfig(), which each get() calls again.
 * create() hands out one shared factory from InstanceHolder.
 */
package favorite.di;

import favorite.bbx.BBXIdPack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiProvider implements Factory<BBXIdPack> {
  @Override
  public BBXIdPack get() {
    return newInstance();
  }

  public static ApiProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static BBXIdPack newInstance() {
    // A null result throws NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(FavoriteModule.FavoriteConfigProvider.createFavoriteConfig());
  }

  private static final class InstanceHolder {
    private static final ApiProvider INSTANCE = new ApiProvider();

    static ApiProvider instance() {
      return INSTANCE;
    }
  }
}
