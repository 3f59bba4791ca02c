package app.prefs.di;

import android.content.SharedPreferences;

import y63.a_2;
import z53.e_2;

/**
 * Provider for WalletEnabledStore, which takes two SharedPreferences of the same type.
 */
public final class PreferencesFactory implements e_2<WalletEnabledStore> {
  private final a_2<SharedPreferences> primaryPreferencesProvider;

  private final a_2<SharedPreferences> secondaryPreferencesProvider;

  public PreferencesFactory(a_2<SharedPreferences> primaryPreferencesProvider,
      a_2<SharedPreferences> secondaryPreferencesProvider) {
    this.primaryPreferencesProvider = primaryPreferencesProvider;
    this.secondaryPreferencesProvider = secondaryPreferencesProvider;
  }

  @Override
  public WalletEnabledStore get() {
    // Order matters: the two providers share a type, so swapping them would compile and still pass
    // the wrong preferences.
    return newInstance(primaryPreferencesProvider.get(), secondaryPreferencesProvider.get());
  }

  public static PreferencesFactory create(
      a_2<SharedPreferences> primaryPreferencesProvider,
      a_2<SharedPreferences> secondaryPreferencesProvider) {
    return new PreferencesFactory(primaryPreferencesProvider, secondaryPreferencesProvider);
  }

  public static WalletEnabledStore newInstance(SharedPreferences primaryPreferences,
      SharedPreferences secondaryPreferences) {
    return new WalletEnabledStore(primaryPreferences, secondaryPreferences);
  }
}
