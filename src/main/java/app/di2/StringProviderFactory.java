/*
 * Supplies a String binding for Dagger by calling provideFlavor on a ContextModule with the
 * Application and AppVersionInfo. get resolves the two providers and delegates to the static
 * provideString together with the stored module.
 */
package app.di2;

import android.app.Application;
import app.version.AppVersionInfo;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProviderFactory implements Factory<String> {
  /**
   * As in ContextFactory2, the module is kept as an object, not a Provider, because provideFlavor
   * is an instance method.
   */
  private final ContextModule module;

  private final Provider<Application> application;

  private final Provider<AppVersionInfo> settings;

  public StringProviderFactory(ContextModule module,
      Provider<Application> application, Provider<AppVersionInfo> settings) {
    this.module = module;
    this.application = application;
    this.settings = settings;
  }

  @Override
  public String get() {
    return provideString(module, application.get(), settings.get());
  }

  public static StringProviderFactory create(ContextModule module,
      Provider<Application> application, Provider<AppVersionInfo> settings) {
    return new StringProviderFactory(module, application, settings);
  }

  public static String provideString(ContextModule instance, Application application,
      AppVersionInfo settings) {
    // checkNotNull makes a null flavor string from the module fail here with a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideFlavor(application, settings));
  }
}
