/*
 * Obtains an IAppboy by calling the module's provideAppBoy with the Application from its provider,
 * and throws if the result is null.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import com.appboy.IAppboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppBoyFactory implements Factory<IAppboy> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAppBoyFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IAppboy get() {
    // The Application is read from its provider on each get(); whether the same IAppboy comes back
    // each time is up to provideAppBoy.
    return Preconditions.checkNotNull(
        module.provideAppBoy(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppBoyFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppBoyFactory(module, applicationProvider);
  }

  /**
   * Static form of get() for a caller that holds the module and the Application directly; the null
   * check is the same.
   */
  public static IAppboy proxyProvideAppBoy(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideAppBoy(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
