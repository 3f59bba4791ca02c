/*
 * Dagger factory whose SharedPreferences binding is the chat preferences that
 * PreferencesProvider.INSTANCE returns for the provided Application.
 */
package chat.injection;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> provider;

  public SharedPreferencesFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  public static SharedPreferencesFactory create(Provider<Application> provider) {
    return new SharedPreferencesFactory(provider);
  }

  /**
   * If getChatPreferences returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of returning.
   */
  public static SharedPreferences newInstance(Application application) {
    // The preferences go through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(PreferencesProvider.INSTANCE.getChatPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched from the provider on each call, and the preferences are looked up
    // again each time.
    return newInstance(provider.get());
  }
}
