/*
 * Dagger factory that yields SharedPreferences by calling the held PreferencesProvider module with
 * the Application, and rejects a null result.
 */
package app.preferences;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesProviderFactory implements Factory<SharedPreferences> {
  /**
   * The module object is fixed at construction and reused for every get(), while the Application
   * comes from its provider on each call.
   */
  private final PreferencesProvider moduleProvider;

  private final Provider<Application> applicationProvider;

  public PreferencesProviderFactory(PreferencesProvider moduleProvider,
      Provider<Application> applicationProvider) {
    this.moduleProvider = moduleProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PreferencesProviderFactory create(PreferencesProvider moduleProvider,
      Provider<Application> applicationProvider) {
    return new PreferencesProviderFactory(moduleProvider, applicationProvider);
  }

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that
   * check.
   */
  public static SharedPreferences providePreferences(PreferencesProvider moduleProvider,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException when provideSharedPreferences returns
    // null, so a missing preferences object fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideSharedPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    // Only the Application provider is queried here; the module reference never changes after
    // construction.
    return providePreferences(moduleProvider, applicationProvider.get());
  }
}
