/*
 * Supplies PlusEventsUseCases to Dagger, built by EventsModule.providePlusEventsUseCases from the
 * AppPlusEventsUseCases its provider returns. The module and the provider are fixed at
 * construction. get pulls the argument and calls the module, and the static proxy method does only
 * the module call, on a supplied value.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppPlusEventsUseCases;
import br.com.miretec.core.events.PlusEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvidePlusEventsUseCasesFactory implements Factory<PlusEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppPlusEventsUseCases> appPlusEventsUseCasesProvider;

  public EventsModule_ProvidePlusEventsUseCasesFactory(EventsModule module,
      Provider<AppPlusEventsUseCases> appPlusEventsUseCasesProvider) {
    this.module = module;
    this.appPlusEventsUseCasesProvider = appPlusEventsUseCasesProvider;
  }

  @Override
  public PlusEventsUseCases get() {
    // The provider's get runs first, then the module method. If the module yields null,
    // NullPointerException is thrown with the message shown.
    return Preconditions.checkNotNull(module.providePlusEventsUseCases(appPlusEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvidePlusEventsUseCasesFactory create(EventsModule module,
      Provider<AppPlusEventsUseCases> appPlusEventsUseCasesProvider) {
    return new EventsModule_ProvidePlusEventsUseCasesFactory(module, appPlusEventsUseCasesProvider);
  }

  public static PlusEventsUseCases proxyProvidePlusEventsUseCases(EventsModule instance,
      AppPlusEventsUseCases appPlusEventsUseCases) {
    return Preconditions.checkNotNull(instance.providePlusEventsUseCases(appPlusEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
