/*
 * Supplies AccountEventsUseCases by resolving an AppAccountEventsUseCases from its provider and
 * passing it to EventsModule.provideAccountEventsUseCases, which returns it as the
 * AccountEventsUseCases type. The injector uses the instance built by create() and calls get().
 * The static proxy method does the same for a caller that already holds both the module and the
 * AppAccountEventsUseCases.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.events.AppAccountEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideAccountEventsUseCasesFactory implements Factory<AccountEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppAccountEventsUseCases> appAccountEventsUseCasesProvider;

  public EventsModule_ProvideAccountEventsUseCasesFactory(EventsModule module,
      Provider<AppAccountEventsUseCases> appAccountEventsUseCasesProvider) {
    this.module = module;
    this.appAccountEventsUseCasesProvider = appAccountEventsUseCasesProvider;
  }

  /**
   * The provider and the module are both called on every request, and this class keeps no result.
   * A null from the module throws a NullPointerException with the message given.
   */
  @Override
  public AccountEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideAccountEventsUseCases(appAccountEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideAccountEventsUseCasesFactory create(EventsModule module,
      Provider<AppAccountEventsUseCases> appAccountEventsUseCasesProvider) {
    return new EventsModule_ProvideAccountEventsUseCasesFactory(module, appAccountEventsUseCasesProvider);
  }

  /**
   * Takes an already resolved AppAccountEventsUseCases, so the stored provider is not involved.
   */
  public static AccountEventsUseCases proxyProvideAccountEventsUseCases(EventsModule instance,
      AppAccountEventsUseCases appAccountEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideAccountEventsUseCases(appAccountEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
