package app.factory.preferences;

import android.content.SharedPreferences;

import z53.e_2;

/**
 * Each get() asks the provider for SharedPreferences afresh and wraps it in a new
 * PixPaymentPreferences; nothing is cached here.
 */
public final class PreferencesStoreFactory implements e_2<PixPaymentPreferences> {
  private final y63.a_2<SharedPreferences> provider;

  public PreferencesStoreFactory(y63.a_2<SharedPreferences> provider) {
    this.provider = provider;
  }

  public static PreferencesStoreFactory create(y63.a_2<SharedPreferences> provider) {
    return new PreferencesStoreFactory(provider);
  }

  public static PixPaymentPreferences newInstance(SharedPreferences preferences) {
    return new PixPaymentPreferences(preferences);
  }

  @Override
  public PixPaymentPreferences get() {
    return newInstance(provider.get());
  }
}
