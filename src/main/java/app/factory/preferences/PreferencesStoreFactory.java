package app.factory.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

/**
 * Builds a PixPaymentPreferences around a SharedPreferences supplied by a javax.inject.Provider.
 */
public final class PreferencesStoreFactory implements Factory<PixPaymentPreferences> {
  private final javax.inject.Provider<SharedPreferences> provider;

  public PreferencesStoreFactory(javax.inject.Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  public static PreferencesStoreFactory create(javax.inject.Provider<SharedPreferences> provider) {
    return new PreferencesStoreFactory(provider);
  }

  public static PixPaymentPreferences newInstance(SharedPreferences preferences) {
    return new PixPaymentPreferences(preferences);
  }

  @Override
  public PixPaymentPreferences get() {
    // The provider is asked for SharedPreferences on every get, and each call wraps the result in
    // a new PixPaymentPreferences.
    return newInstance(provider.get());
  }
}
