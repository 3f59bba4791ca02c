/*
 * Supplies AddressEventsUseCases by resolving an AppAddressEventsUseCases from its provider and
 * passing it to EventsModule.provideAddressEventsUseCases. The injector works through create() and
 * get(). The static proxy method offers the same mapping for a caller holding the module and the
 * AppAddressEventsUseCases directly.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.events.AppAddressEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideAddressEventsUseCasesFactory implements Factory<AddressEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppAddressEventsUseCases> appAddressEventsUseCasesProvider;

  public EventsModule_ProvideAddressEventsUseCasesFactory(EventsModule module,
      Provider<AppAddressEventsUseCases> appAddressEventsUseCasesProvider) {
    this.module = module;
    this.appAddressEventsUseCasesProvider = appAddressEventsUseCasesProvider;
  }

  /**
   * Each call resolves the provider and calls the module again, so repeated calls may return
   * different objects unless those collaborators cache. A null module result is rejected with a
   * NullPointerException.
   */
  @Override
  public AddressEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideAddressEventsUseCases(appAddressEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideAddressEventsUseCasesFactory create(EventsModule module,
      Provider<AppAddressEventsUseCases> appAddressEventsUseCasesProvider) {
    return new EventsModule_ProvideAddressEventsUseCasesFactory(module, appAddressEventsUseCasesProvider);
  }

  /**
   * Uses the passed-in AppAddressEventsUseCases rather than a provider and applies the same null
   * check.
   */
  public static AddressEventsUseCases proxyProvideAddressEventsUseCases(EventsModule instance,
      AppAddressEventsUseCases appAddressEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideAddressEventsUseCases(appAddressEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
