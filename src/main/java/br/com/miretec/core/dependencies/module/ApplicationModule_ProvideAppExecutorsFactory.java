/*
 * Returns the module's AppExecutors; provideAppExecutors takes no arguments, so the factory needs
 * only the module.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.executors.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppExecutorsFactory implements Factory<AppExecutors> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppExecutorsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    // The factory keeps no instance: each get() calls the module again, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppExecutorsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppExecutorsFactory(module);
  }

  public static AppExecutors proxyProvideAppExecutors(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
