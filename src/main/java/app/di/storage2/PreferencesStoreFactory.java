/*
 * Creates VoucherPreferences backed by a SharedPreferences instance. The provider is stored
 * unresolved. Each get() fetches SharedPreferences from it and passes it to newInstance, which
 * constructs a new VoucherPreferences around it.
 */
package app.di.storage2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesStoreFactory implements Factory<VoucherPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static PreferencesStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreFactory(preferencesProvider);
  }

  public static VoucherPreferences newInstance(SharedPreferences preferences) {
    return new VoucherPreferences(preferences);
  }

  @Override
  public VoucherPreferences get() {
    return newInstance(preferencesProvider.get());
  }
}
