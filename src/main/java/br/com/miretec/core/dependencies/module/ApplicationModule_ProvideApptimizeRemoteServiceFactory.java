/*
 * Returns the ApptimizeRemoteService made by the module's no-argument
 * provideApptimizeRemoteService, and rejects null.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.apptimize.ApptimizeRemoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the module, so constructing the factory resolves nothing; the service is made when
 * get() runs.
 */
public final class ApplicationModule_ProvideApptimizeRemoteServiceFactory implements Factory<ApptimizeRemoteService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApptimizeRemoteServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApptimizeRemoteService get() {
    // Each get() asks the module again; a null return becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideApptimizeRemoteService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApptimizeRemoteServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApptimizeRemoteServiceFactory(module);
  }

  /**
   * Makes the same call with the same null check as get(), with the module passed in directly.
   */
  public static ApptimizeRemoteService proxyProvideApptimizeRemoteService(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApptimizeRemoteService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
