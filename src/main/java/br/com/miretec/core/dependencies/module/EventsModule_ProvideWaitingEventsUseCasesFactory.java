/*
 * Provides WaitingEventsUseCases for injection by handing the AppWaitingEventsUseCases from a
 * Provider to EventsModule.provideWaitingEventsUseCases. The module and provider are fixed at
 * construction, and every get() repeats both the provider lookup and the module call.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppWaitingEventsUseCases;
import br.com.miretec.core.events.WaitingEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideWaitingEventsUseCasesFactory implements Factory<WaitingEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppWaitingEventsUseCases> appWaitingEventsUseCasesProvider;

  public EventsModule_ProvideWaitingEventsUseCasesFactory(EventsModule module,
      Provider<AppWaitingEventsUseCases> appWaitingEventsUseCasesProvider) {
    this.module = module;
    this.appWaitingEventsUseCasesProvider = appWaitingEventsUseCasesProvider;
  }

  @Override
  public WaitingEventsUseCases get() {
    // The binding is not marked nullable, so checkNotNull throws a NullPointerException with this
    // message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideWaitingEventsUseCases(appWaitingEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideWaitingEventsUseCasesFactory create(EventsModule module,
      Provider<AppWaitingEventsUseCases> appWaitingEventsUseCasesProvider) {
    return new EventsModule_ProvideWaitingEventsUseCasesFactory(module, appWaitingEventsUseCasesProvider);
  }

  /**
   * Performs the same conversion without a Provider, for callers that supply the instance
   * themselves.
   */
  public static WaitingEventsUseCases proxyProvideWaitingEventsUseCases(EventsModule instance,
      AppWaitingEventsUseCases appWaitingEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideWaitingEventsUseCases(appWaitingEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
