package feed.favorites;

import android.content.SharedPreferences;
import y63.a_2;
import z53.e_2;

/**
 * The SharedPreferences provider is resolved on each get(), so the preferences file backing
 * FavoritesPreferences is whatever that provider supplies.
 */
public final class PreferencesFactory implements e_2<FavoritesPreferences> {
  private final a_2<SharedPreferences> sharedPreferences;

  public PreferencesFactory(a_2<SharedPreferences> sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public static PreferencesFactory create(a_2<SharedPreferences> sharedPreferences) {
    return new PreferencesFactory(sharedPreferences);
  }

  public static FavoritesPreferences newInstance(SharedPreferences sharedPreferences) {
    return new FavoritesPreferences(sharedPreferences);
  }

  @Override
  public FavoritesPreferences get() {
    return newInstance(sharedPreferences.get());
  }
}
