/*
 * Creates FavoritesPreferences on top of an Android SharedPreferences obtained from its Provider.
 */
package feed.favorites;

import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<FavoritesPreferences> {
  private final Provider<SharedPreferences> sharedPreferences;

  /**
   * Only stores the provider, so no SharedPreferences lookup happens when the factory itself is
   * constructed.
   */
  public PreferencesFactory(Provider<SharedPreferences> sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public static PreferencesFactory create(Provider<SharedPreferences> sharedPreferences) {
    return new PreferencesFactory(sharedPreferences);
  }

  public static FavoritesPreferences newInstance(SharedPreferences sharedPreferences) {
    return new FavoritesPreferences(sharedPreferences);
  }

  @Override
  public FavoritesPreferences get() {
    // The SharedPreferences is fetched when get() runs, not earlier, and each call wraps it in a
    // new FavoritesPreferences object.
    return newInstance(sharedPreferences.get());
  }
}
