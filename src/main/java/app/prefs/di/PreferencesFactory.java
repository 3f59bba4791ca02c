package app.prefs.di;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a WalletEnabledStore from two SharedPreferences instances. The constructor stores the two
 * providers under primary and secondary names. get() resolves them in that order and passes them
 * to newInstance, which calls the store constructor. create is a static shortcut for the
 * constructor.
 */
public final class PreferencesFactory implements Factory<WalletEnabledStore> {
  private final Provider<SharedPreferences> primaryPreferencesProvider;

  private final Provider<SharedPreferences> secondaryPreferencesProvider;

  public PreferencesFactory(Provider<SharedPreferences> primaryPreferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider) {
    this.primaryPreferencesProvider = primaryPreferencesProvider;
    this.secondaryPreferencesProvider = secondaryPreferencesProvider;
  }

  @Override
  public WalletEnabledStore get() {
    // Both providers have the same type, so swapping them would still compile. Only this argument
    // order decides which preferences the store treats as primary and which as secondary.
    return newInstance(primaryPreferencesProvider.get(), secondaryPreferencesProvider.get());
  }

  public static PreferencesFactory create(
      Provider<SharedPreferences> primaryPreferencesProvider,
      Provider<SharedPreferences> secondaryPreferencesProvider) {
    return new PreferencesFactory(primaryPreferencesProvider, secondaryPreferencesProvider);
  }

  public static WalletEnabledStore newInstance(SharedPreferences primaryPreferences,
      SharedPreferences secondaryPreferences) {
    return new WalletEnabledStore(primaryPreferences, secondaryPreferences);
  }
}
