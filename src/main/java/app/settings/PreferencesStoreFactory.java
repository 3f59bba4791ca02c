/*
 * Builds a PaymentPreferences on each get() from a SharedPreferences and a JsonConverter, both
 * taken from their providers only at that call. create() and the constructor merely keep the
 * providers.
 */
package app.settings;

import android.content.SharedPreferences;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferencesStoreFactory implements Factory<PaymentPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the JsonConverter passed as the second PaymentPreferences constructor argument.
   */
  private final Provider<JsonConverter> keyProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<JsonConverter> keyProvider) {
    this.preferencesProvider = preferencesProvider;
    this.keyProvider = keyProvider;
  }

  public static PreferencesStoreFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<JsonConverter> keyProvider) {
    return new PreferencesStoreFactory(preferencesProvider, keyProvider);
  }

  public static PaymentPreferences newInstance(SharedPreferences preferences,
      JsonConverter jsonConverter) {
    return new PaymentPreferences(preferences, jsonConverter);
  }

  @Override
  public PaymentPreferences get() {
    // Both providers are called in argument order before construction, so a failure in either
    // means nothing is built.
    return newInstance(preferencesProvider.get(), keyProvider.get());
  }
}
