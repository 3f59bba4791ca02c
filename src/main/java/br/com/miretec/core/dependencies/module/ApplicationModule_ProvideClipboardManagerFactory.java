/*
 * Supplies the ClipboardManager that the module's provideClipboardManager builds from the
 * Application, which is fetched from its provider on each get().
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideClipboardManagerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    // The Application is resolved first and then passed to the module. A null result becomes a
    // NullPointerException with this message, so no caller receives null.
    return Preconditions.checkNotNull(
        module.provideClipboardManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideClipboardManagerFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideClipboardManagerFactory(module, applicationProvider);
  }

  /**
   * Lets code that already has the module and the Application get the manager through the same
   * null check.
   */
  public static ClipboardManager proxyProvideClipboardManager(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideClipboardManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
