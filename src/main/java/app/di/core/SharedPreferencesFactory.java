package app.di.core;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() call builds preferences from the current Application; the result passes through Preconditions.checkNotNullFromProvides
 * before it is returned.
 */
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static SharedPreferencesFactory create(Provider<Application> applicationProvider) {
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
