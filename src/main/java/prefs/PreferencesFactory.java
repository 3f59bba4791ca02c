/*
 * Supplies CardStatePreferences objects by wrapping a SharedPreferences provider; get() asks the
 * provider for preferences and hands them to newInstance, which calls the constructor.
 */
package prefs;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<CardStatePreferences> {
  /**
   * Queried on every get(), so each result is built from whatever preferences the provider returns
   * at that moment.
   */
  private final Provider<SharedPreferences> provider;

  public PreferencesFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  public static PreferencesFactory create(Provider<SharedPreferences> provider) {
    return new PreferencesFactory(provider);
  }

  public static CardStatePreferences newInstance(SharedPreferences preferences) {
    return new CardStatePreferences(preferences);
  }

  @Override
  public CardStatePreferences get() {
    return newInstance(provider.get());
  }
}
