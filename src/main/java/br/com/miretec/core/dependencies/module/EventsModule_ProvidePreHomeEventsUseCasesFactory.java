/*
 * Supplies PreHomeEventsUseCases to Dagger by passing the AppPreHomeEventsUseCases from its
 * provider to EventsModule.providePreHomeEventsUseCases. create is a static shortcut for the
 * constructor, and both only store references. get does the work each time it is called. The
 * static proxy method offers the same null-checked module call for an argument already in hand.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppPreHomeEventsUseCases;
import br.com.miretec.core.events.PreHomeEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvidePreHomeEventsUseCasesFactory implements Factory<PreHomeEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppPreHomeEventsUseCases> appPreHomeEventsUseCasesProvider;

  public EventsModule_ProvidePreHomeEventsUseCasesFactory(EventsModule module,
      Provider<AppPreHomeEventsUseCases> appPreHomeEventsUseCasesProvider) {
    this.module = module;
    this.appPreHomeEventsUseCasesProvider = appPreHomeEventsUseCasesProvider;
  }

  @Override
  public PreHomeEventsUseCases get() {
    // A null from the module is turned into NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(module.providePreHomeEventsUseCases(appPreHomeEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvidePreHomeEventsUseCasesFactory create(EventsModule module,
      Provider<AppPreHomeEventsUseCases> appPreHomeEventsUseCasesProvider) {
    return new EventsModule_ProvidePreHomeEventsUseCasesFactory(module, appPreHomeEventsUseCasesProvider);
  }

  public static PreHomeEventsUseCases proxyProvidePreHomeEventsUseCases(EventsModule instance,
      AppPreHomeEventsUseCases appPreHomeEventsUseCases) {
    return Preconditions.checkNotNull(instance.providePreHomeEventsUseCases(appPreHomeEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
