/*
 * Obtains an AccessibilityManager by passing the Application from its provider to the module's
 * provideAccessibilityManager. get() resolves the Application on every call and returns the
 * module's result only if it is not null.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAccessibilityManagerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccessibilityManager get() {
    // A null result throws NullPointerException carrying this message, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        module.provideAccessibilityManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAccessibilityManagerFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAccessibilityManagerFactory(module, applicationProvider);
  }

  /**
   * Makes the same null-checked call as get(), for a caller that already has the module and the
   * Application.
   */
  public static AccessibilityManager proxyProvideAccessibilityManager(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideAccessibilityManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
