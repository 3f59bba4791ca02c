/*
 * Supplies ApplicationEventsUseCases by resolving an AppApplicationEventsUseCases from its
 * provider and passing it to EventsModule.provideApplicationEventsUseCases. The injector uses the
 * factory built by create() and calls get(). The static proxy method offers the same call to a
 * caller that has the module and the AppApplicationEventsUseCases already in hand.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppApplicationEventsUseCases;
import br.com.miretec.core.events.ApplicationEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideApplicationEventsUseCasesFactory implements Factory<ApplicationEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppApplicationEventsUseCases> appApplicationEventsUseCasesProvider;

  public EventsModule_ProvideApplicationEventsUseCasesFactory(EventsModule module,
      Provider<AppApplicationEventsUseCases> appApplicationEventsUseCasesProvider) {
    this.module = module;
    this.appApplicationEventsUseCasesProvider = appApplicationEventsUseCasesProvider;
  }

  /**
   * The provider is queried and the module is invoked on every call, and this class stores no
   * result. A null from the module throws a NullPointerException with the message shown.
   */
  @Override
  public ApplicationEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideApplicationEventsUseCases(appApplicationEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideApplicationEventsUseCasesFactory create(EventsModule module,
      Provider<AppApplicationEventsUseCases> appApplicationEventsUseCasesProvider) {
    return new EventsModule_ProvideApplicationEventsUseCasesFactory(module, appApplicationEventsUseCasesProvider);
  }

  /**
   * Works from the explicit instance and argument, leaving the stored provider unused, with the
   * same non-null rule as get().
   */
  public static ApplicationEventsUseCases proxyProvideApplicationEventsUseCases(
      EventsModule instance, AppApplicationEventsUseCases appApplicationEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideApplicationEventsUseCases(appApplicationEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
