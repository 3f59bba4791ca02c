/*
 * Dagger factory for AppUsageRepository that stores a Provider of UsageSharedPreferences and, on
 * each get(), asks it for a value and passes that to a new repository.
 */
package br.com.miretec.core.usage.business;

import br.com.miretec.core.usage.data.UsageSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUsageRepository_Factory implements Factory<AppUsageRepository> {
  private final Provider<UsageSharedPreferences> usageSharedPreferencesProvider;

  public AppUsageRepository_Factory(
      Provider<UsageSharedPreferences> usageSharedPreferencesProvider) {
    this.usageSharedPreferencesProvider = usageSharedPreferencesProvider;
  }

  public AppUsageRepository get() {
    return new AppUsageRepository(usageSharedPreferencesProvider.get());
  }

  /**
   * Returns a new factory object on each call, unlike factories without dependencies that reuse
   * one instance.
   */
  public static AppUsageRepository_Factory create(
      Provider<UsageSharedPreferences> usageSharedPreferencesProvider) {
    return new AppUsageRepository_Factory(usageSharedPreferencesProvider);
  }
}
