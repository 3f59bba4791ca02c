package app.di.core;

import android.app.Application;
import android.content.SharedPreferences;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Each get() call builds preferences from the current Application; the result passes through Preconditions.checkNotNullFromProvides
 * before it is returned.
 */
public final class SharedPreferencesFactory implements e_2<SharedPreferences> {
  private final a_2<Application> applicationProvider;

  public SharedPreferencesFactory(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static SharedPreferencesFactory create(a_2<Application> applicationProvider) {
    return new SharedPreferencesFactory(applicationProvider);
  }

  /**
   * Delegates to EnvironmentModule.provider and passes its result through Preconditions.checkNotNullFromProvides, so callers get
   * exactly what that call returns after that check.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNullFromProvides(EnvironmentModule.EnvironmentProvider.provideEnvironmentPreferences(application));
  }
}
