package prefs;

import android.content.SharedPreferences;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new CardStatePreferences on every get() call, from whatever SharedPreferences the held
 * object returns at that moment.
 */
public final class PreferencesFactory implements e_2<CardStatePreferences> {
  private final a_2<SharedPreferences> provider;

  public PreferencesFactory(a_2<SharedPreferences> provider) {
    this.provider = provider;
  }

  public static PreferencesFactory create(a_2<SharedPreferences> provider) {
    return new PreferencesFactory(provider);
  }

  /**
   * Static entry point so callers can build an instance without holding a factory.
   */
  public static CardStatePreferences newInstance(SharedPreferences preferences) {
    return new CardStatePreferences(preferences);
  }

  @Override
  public CardStatePreferences get() {
    // Nothing is cached here, so every get() yields a distinct instance.
    return newInstance(provider.get());
  }
}
