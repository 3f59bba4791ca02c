/*
 * Creates ExpiredVoucherPreferences backed by a SharedPreferences instance. The provider is only
 * stored at construction. Each get() resolves SharedPreferences and passes it to newInstance,
 * which constructs a new ExpiredVoucherPreferences wrapping it.
 */
package app.di.storage2;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserPreferencesFactory implements Factory<ExpiredVoucherPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public UserPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static UserPreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new UserPreferencesFactory(preferencesProvider);
  }

  public static ExpiredVoucherPreferences newInstance(SharedPreferences preferences) {
    return new ExpiredVoucherPreferences(preferences);
  }

  @Override
  public ExpiredVoucherPreferences get() {
    return newInstance(preferencesProvider.get());
  }
}
