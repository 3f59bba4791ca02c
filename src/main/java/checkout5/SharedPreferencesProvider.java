package checkout5;

import android.app.Application;
import android.content.SharedPreferences;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies the checkout SharedPreferences, derived from the Application instance resolved at each
 * get() call.
 */
public final class SharedPreferencesProvider implements e_2<SharedPreferences> {
  private final a_2<Application> applicationProvider;

  public SharedPreferencesProvider(a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(applicationProvider.get());
  }

  public static SharedPreferencesProvider create(a_2<Application> applicationProvider) {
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
