/*
 * Dagger factory that turns the Application into a Context through
 * ContextModule.provideApplicationContext, rejecting a null result.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  /**
   * Module instance fixed at construction; provideContext calls an instance method on it, so it
   * must be passed in rather than referenced statically.
   */
  private final ContextModule appModule;

  private final Provider<Application> applicationProvider;

  public ContextFactory(ContextModule appModule, Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  public static ContextFactory create(ContextModule appModule,
      Provider<Application> applicationProvider) {
    return new ContextFactory(appModule, applicationProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before return, so callers receive it only after that
   * check.
   */
  public static Context provideContext(ContextModule appModule, Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(appModule.provideApplicationContext(application));
  }

  @Override
  public Context get() {
    // The same module object is used on every call; only the Application provider is queried
    // again.
    return provideContext(appModule, applicationProvider.get());
  }
}
