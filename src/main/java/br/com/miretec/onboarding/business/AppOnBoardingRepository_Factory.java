/*
 * Creates AppOnBoardingRepository from two SharedPreferences providers, reading both on every get
 * call and building a new repository each time.
 */
package br.com.miretec.onboarding.business;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnBoardingRepository_Factory implements Factory<AppOnBoardingRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This field has the same type as sharedPreferencesProvider, so swapping the two anywhere in
   * this class would still compile but would hand the repository the wrong preferences store.
   */
  private final Provider<SharedPreferences> oldAppUsageSharedPreferencesProvider;

  public AppOnBoardingRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> oldAppUsageSharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.oldAppUsageSharedPreferencesProvider = oldAppUsageSharedPreferencesProvider;
  }

  @Override
  public AppOnBoardingRepository get() {
    // The general preferences go first and the old app usage preferences second; position is the
    // only thing that tells them apart.
    return new AppOnBoardingRepository(
        sharedPreferencesProvider.get(), oldAppUsageSharedPreferencesProvider.get());
  }

  public static AppOnBoardingRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> oldAppUsageSharedPreferencesProvider) {
    return new AppOnBoardingRepository_Factory(
        sharedPreferencesProvider, oldAppUsageSharedPreferencesProvider);
  }
}
