/*
 * Supplies ContextEventsUseCases by resolving an AppContextEventsUseCases from its provider and
 * passing it to EventsModule.provideContextEventsUseCases. The injector works through the instance
 * from create() and its get(). The static proxy method does the same for a caller that holds the
 * module and the AppContextEventsUseCases.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppContextEventsUseCases;
import br.com.miretec.core.events.ContextEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideContextEventsUseCasesFactory implements Factory<ContextEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppContextEventsUseCases> appContextEventsUseCasesProvider;

  public EventsModule_ProvideContextEventsUseCasesFactory(EventsModule module,
      Provider<AppContextEventsUseCases> appContextEventsUseCasesProvider) {
    this.module = module;
    this.appContextEventsUseCasesProvider = appContextEventsUseCasesProvider;
  }

  /**
   * Each call resolves the provider and invokes the module anew, and no result is stored. A null
   * from the module becomes a NullPointerException with the message shown.
   */
  @Override
  public ContextEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideContextEventsUseCases(appContextEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideContextEventsUseCasesFactory create(EventsModule module,
      Provider<AppContextEventsUseCases> appContextEventsUseCasesProvider) {
    return new EventsModule_ProvideContextEventsUseCasesFactory(module, appContextEventsUseCasesProvider);
  }

  /**
   * Uses the passed AppContextEventsUseCases rather than a provider, still rejecting a null module
   * result.
   */
  public static ContextEventsUseCases proxyProvideContextEventsUseCases(EventsModule instance,
      AppContextEventsUseCases appContextEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideContextEventsUseCases(appContextEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
