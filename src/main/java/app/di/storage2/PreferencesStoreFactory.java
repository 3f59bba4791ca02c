package app.di.storage2;

import android.content.SharedPreferences;

import y63.a_2;

import z53.e_2;

/**
 * Wraps the injected SharedPreferences in a new VoucherPreferences on each get().
 */
public final class PreferencesStoreFactory implements e_2<VoucherPreferences> {
  private final a_2<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(a_2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesStoreFactory create(a_2<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(preferencesProvider);
  }

  public static VoucherPreferences newInstance(SharedPreferences preferences) {
    return new VoucherPreferences(preferences);
  }

  /**
   * Which preferences file is used depends entirely on the provider's binding.
   */
  @Override
  public VoucherPreferences get() {
    return newInstance(preferencesProvider.get());
  }
}
