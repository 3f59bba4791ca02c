/*
 * Supplies a Context for Dagger by asking a ContextModule instance for the base context of the
 * Application. get resolves the application provider and calls the static provideContext along
 * with the stored module.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory2 implements Factory<Context> {
  /**
   * The module is held directly rather than through a Provider, because provideBaseContext is an
   * instance method; every call uses this same module object.
   */
  private final ContextModule module;

  private final Provider<Application> application;

  public ContextFactory2(ContextModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public Context get() {
    return provideContext(module, application.get());
  }

  public static ContextFactory2 create(ContextModule module,
      Provider<Application> application) {
    return new ContextFactory2(module, application);
  }

  /**
   * A null Context from the module causes a NullPointerException here instead of being injected.
   */
  public static Context provideContext(ContextModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideBaseContext(application));
  }
}
