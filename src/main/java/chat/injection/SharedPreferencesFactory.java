package chat.injection;

import android.app.Application;
import android.content.SharedPreferences;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Supplies the chat preferences for the Application; the same interface type is bound by
 * SecurePreferencesFactory, so the two need distinct bindings.
 */
public final class SharedPreferencesFactory implements e_2<SharedPreferences> {
  private final a_2<Application> provider;

  public SharedPreferencesFactory(a_2<Application> provider) {
    this.provider = provider;
  }

  public static SharedPreferencesFactory create(a_2<Application> provider) {
    return new SharedPreferencesFactory(provider);
  }

  public static SharedPreferences newInstance(Application application) {
    // The preferences go through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(PreferencesProvider.INSTANCE.getChatPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    return newInstance(provider.get());
  }
}
