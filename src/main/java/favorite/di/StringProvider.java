/*
 * Dagger factory that supplies the String from
 * FavoriteApiModule.FavoriteApiProvider.getFavoritesTag() and calls it again on every get().
 * create() returns one shared factory from InstanceHolder.
 */
package favorite.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProvider implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static StringProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Result is passed through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static String newInstance() {
    // A null tag throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(FavoriteApiModule.FavoriteApiProvider.getFavoritesTag());
  }

  private static final class InstanceHolder {
    private static final StringProvider INSTANCE = new StringProvider();

    static StringProvider instance() {
      return INSTANCE;
    }
  }
}
