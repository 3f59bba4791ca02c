/*
 * Supplies CardConfirmationEventsUseCases by resolving an AppCardConfirmationEventsUseCases from
 * its provider and passing it to EventsModule.provideCardConfirmationEventsUseCases. The factory
 * holds just the module and that one provider. The injector calls get() on the instance returned
 * by create(). The static proxy method lets a caller with the module and an already built
 * AppCardConfirmationEventsUseCases get the result without any provider.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppCardConfirmationEventsUseCases;
import br.com.miretec.core.events.CardConfirmationEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideCardConfirmationEventsUseCasesFactory implements Factory<CardConfirmationEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppCardConfirmationEventsUseCases> appCardConfirmationEventsUseCasesProvider;

  public EventsModule_ProvideCardConfirmationEventsUseCasesFactory(EventsModule module,
      Provider<AppCardConfirmationEventsUseCases> appCardConfirmationEventsUseCasesProvider) {
    this.module = module;
    this.appCardConfirmationEventsUseCasesProvider = appCardConfirmationEventsUseCasesProvider;
  }

  /**
   * Every call fetches a fresh value from the provider and calls the module again, and the factory
   * caches nothing. A null return from the module raises a NullPointerException with the message
   * below.
   */
  @Override
  public CardConfirmationEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideCardConfirmationEventsUseCases(appCardConfirmationEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideCardConfirmationEventsUseCasesFactory create(
      EventsModule module,
      Provider<AppCardConfirmationEventsUseCases> appCardConfirmationEventsUseCasesProvider) {
    return new EventsModule_ProvideCardConfirmationEventsUseCasesFactory(module, appCardConfirmationEventsUseCasesProvider);
  }

  /**
   * Delegates to the module method on the given instance, so the result is whatever that method
   * returns for this argument, still subject to the non-null check.
   */
  public static CardConfirmationEventsUseCases proxyProvideCardConfirmationEventsUseCases(
      EventsModule instance, AppCardConfirmationEventsUseCases appCardConfirmationEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideCardConfirmationEventsUseCases(appCardConfirmationEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
