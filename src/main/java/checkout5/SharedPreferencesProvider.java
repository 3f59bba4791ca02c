/*
 * Supplies the SharedPreferences that CheckoutPreferencesModule opens for the Application. The
 * Application is resolved on each get() and passed to provide(). The factory keeps no preferences
 * object, so every get() asks the module again.
 */
package checkout5;

import android.app.Application;
import android.content.SharedPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor; the Application is not touched until get() is called.
   */
  public static SharedPreferencesProvider create(Provider<Application> applicationProvider) {
    return new SharedPreferencesProvider(applicationProvider);
  }

  /**
   * Which preferences file is opened is decided by CheckoutPreferencesModule; the result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SharedPreferences provide(Application application) {
    return Preconditions.checkNotNullFromProvides(CheckoutPreferencesModule.INSTANCE.provideCheckoutPreferences(application));
  }
}
