/*
 * Obtains an ABTestingService by calling provideABTestingService on the given ApplicationModule
 * with an ApptimizeRemoteService and a ConfigurationRepository. get() pulls both arguments from
 * their providers on every call, while proxyProvideABTestingService takes them already resolved.
 * Both paths reject a null result. The module instance is fixed at construction and shared by
 * every call.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideABTestingServiceFactory implements Factory<ABTestingService> {
  private final ApplicationModule module;

  private final Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ApplicationModule_ProvideABTestingServiceFactory(
      ApplicationModule module,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.apptimizeRemoteServiceProvider = apptimizeRemoteServiceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ABTestingService get() {
    // The providers are read in argument order, the remote service first and the configuration
    // second. A null from the module throws NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideABTestingService(
            apptimizeRemoteServiceProvider.get(), configurationRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideABTestingServiceFactory create(
      ApplicationModule module,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ApplicationModule_ProvideABTestingServiceFactory(
        module, apptimizeRemoteServiceProvider, configurationRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the arguments skip the providers while keeping the same null
   * check as get().
   */
  public static ABTestingService proxyProvideABTestingService(
      ApplicationModule instance,
      ApptimizeRemoteService apptimizeRemoteService,
      ConfigurationRepository configRepository) {
    return Preconditions.checkNotNull(
        instance.provideABTestingService(apptimizeRemoteService, configRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
