/*
 * Exposes a Context by handing the Application from its provider to the module's provideAppContext
 * and checking the result for null.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory is bound to Context, so anything that asks this factory for a plain Context gets
 * whatever provideAppContext returns for the Application.
 */
public final class ApplicationModule_ProvideAppContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideAppContextFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideAppContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppContextFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideAppContextFactory(module, applicationProvider);
  }

  /**
   * Same as get() but takes resolved arguments; a null from provideAppContext throws
   * NullPointerException with the message shown instead of being returned.
   */
  public static Context proxyProvideAppContext(
      ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideAppContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
