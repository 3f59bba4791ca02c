/*
 * Supplies BackendEventsUseCases by resolving an AppBackendEventsUseCases from its provider and
 * passing it to EventsModule.provideBackendEventsUseCase. The injector reaches the result through
 * create() and get(). The static proxy method does the same with a module instance and an
 * AppBackendEventsUseCases that the caller supplies.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppBackendEventsUseCases;
import br.com.miretec.core.events.BackendEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideBackendEventsUseCaseFactory implements Factory<BackendEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppBackendEventsUseCases> appBackendEventsUseCasesProvider;

  public EventsModule_ProvideBackendEventsUseCaseFactory(EventsModule module,
      Provider<AppBackendEventsUseCases> appBackendEventsUseCasesProvider) {
    this.module = module;
    this.appBackendEventsUseCasesProvider = appBackendEventsUseCasesProvider;
  }

  /**
   * Resolves the provider and calls the module on each request without caching. checkNotNull turns
   * a null module result into a NullPointerException.
   */
  @Override
  public BackendEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideBackendEventsUseCase(appBackendEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideBackendEventsUseCaseFactory create(EventsModule module,
      Provider<AppBackendEventsUseCases> appBackendEventsUseCasesProvider) {
    return new EventsModule_ProvideBackendEventsUseCaseFactory(module, appBackendEventsUseCasesProvider);
  }

  /**
   * The argument is used as given, so the stored provider is not consulted.
   */
  public static BackendEventsUseCases proxyProvideBackendEventsUseCase(EventsModule instance,
      AppBackendEventsUseCases appBackendEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideBackendEventsUseCase(appBackendEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
