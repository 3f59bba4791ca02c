package app.di.storage2;

import android.content.SharedPreferences;

import y63.a_2;

import z53.e_2;

/**
 * Wraps the injected SharedPreferences in a new ExpiredVoucherPreferences on each get().
 */
public final class UserPreferencesFactory implements e_2<ExpiredVoucherPreferences> {
  private final a_2<SharedPreferences> preferencesProvider;

  public UserPreferencesFactory(a_2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static UserPreferencesFactory create(a_2<SharedPreferences> preferencesProvider) {
    return new UserPreferencesFactory(preferencesProvider);
  }

  public static ExpiredVoucherPreferences newInstance(SharedPreferences preferences) {
    return new ExpiredVoucherPreferences(preferences);
  }

  /**
   * Preferences are resolved per call; the provider binding decides which file backs them.
   */
  @Override
  public ExpiredVoucherPreferences get() {
    return newInstance(preferencesProvider.get());
  }
}
