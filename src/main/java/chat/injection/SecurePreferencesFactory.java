package chat.injection;

import android.app.Application;
import android.content.SharedPreferences;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies the inbox preferences, not the chat ones, despite sharing the SharedPreferences type
 * with SharedPreferencesFactory.
 */
public final class SecurePreferencesFactory implements e_2<SharedPreferences> {
  private final a_2<Application> provider;

  public SecurePreferencesFactory(a_2<Application> provider) {
    this.provider = provider;
  }

  public static SecurePreferencesFactory create(a_2<Application> provider) {
    return new SecurePreferencesFactory(provider);
  }

  public static SharedPreferences newInstance(Application application) {
    // The preferences go through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(PreferencesProvider.INSTANCE.getInboxPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    return newInstance(provider.get());
  }
}
