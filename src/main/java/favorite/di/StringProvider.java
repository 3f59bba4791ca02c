package favorite.di;

import z53.e_2;
import z53.j_2;

/**
 * Provider for a String taken from MenuItemDiffCallback.INSTANCE on every get().
 */
public final class StringProvider implements e_2<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static StringProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Result is passed through j_2.f before being returned.
   */
  public static String newInstance() {
    return j_2.f(FavoriteApiModule.FavoriteApiProvider.getFavoritesTag());
  }

  private static final class InstanceHolder {
    private static final StringProvider INSTANCE = new StringProvider();

    static StringProvider instance() {
      return INSTANCE;
    }
  }
}
