/*
 * Supplies OrderEventsUseCases to Dagger by handing an AppOrderEventsUseCases from its provider to
 * EventsModule.provideOrderEventsUseCases. The stored provider defers creation of that argument
 * until get is called. The static proxy method runs the same module call on an argument already
 * built.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppOrderEventsUseCases;
import br.com.miretec.core.events.OrderEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideOrderEventsUseCasesFactory implements Factory<OrderEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppOrderEventsUseCases> appOrderEventsUseCasesProvider;

  public EventsModule_ProvideOrderEventsUseCasesFactory(EventsModule module,
      Provider<AppOrderEventsUseCases> appOrderEventsUseCasesProvider) {
    this.module = module;
    this.appOrderEventsUseCasesProvider = appOrderEventsUseCasesProvider;
  }

  @Override
  public OrderEventsUseCases get() {
    // No result is cached in this class, so each call queries the provider and the module again. A
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideOrderEventsUseCases(appOrderEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideOrderEventsUseCasesFactory create(EventsModule module,
      Provider<AppOrderEventsUseCases> appOrderEventsUseCasesProvider) {
    return new EventsModule_ProvideOrderEventsUseCasesFactory(module, appOrderEventsUseCasesProvider);
  }

  /**
   * Gives a caller that holds a module and an argument the same null-checked result without
   * building a factory.
   */
  public static OrderEventsUseCases proxyProvideOrderEventsUseCases(EventsModule instance,
      AppOrderEventsUseCases appOrderEventsUseCases) {
    return Preconditions.checkNotNull(instance.provideOrderEventsUseCases(appOrderEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
