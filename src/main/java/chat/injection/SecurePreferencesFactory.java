/*
 * Dagger factory whose SharedPreferences binding is the inbox preferences that
 * PreferencesProvider.INSTANCE returns for the provided Application.
 */
package chat.injection;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> provider;

  public SecurePreferencesFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  public static SecurePreferencesFactory create(Provider<Application> provider) {
    return new SecurePreferencesFactory(provider);
  }

  /**
   * If getInboxPreferences returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of returning.
   */
  public static SharedPreferences newInstance(Application application) {
    // The preferences go through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(PreferencesProvider.INSTANCE.getInboxPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched from the provider on each call, and the preferences are looked up
    // again each time.
    return newInstance(provider.get());
  }
}
