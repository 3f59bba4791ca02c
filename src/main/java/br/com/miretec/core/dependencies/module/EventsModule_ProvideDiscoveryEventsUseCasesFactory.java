/*
 * Supplies DiscoveryEventsUseCases by resolving an AppDiscoveryEventsUseCases from its provider
 * and passing it to EventsModule.provideDiscoveryEventsUseCases. The factory holds the module and
 * that single provider. The injector reaches the result through create() and get(). The static
 * proxy method offers the same conversion to a caller with both values already in hand.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppDiscoveryEventsUseCases;
import br.com.miretec.core.events.DiscoveryEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideDiscoveryEventsUseCasesFactory implements Factory<DiscoveryEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppDiscoveryEventsUseCases> appDiscoveryEventsUseCasesProvider;

  public EventsModule_ProvideDiscoveryEventsUseCasesFactory(EventsModule module,
      Provider<AppDiscoveryEventsUseCases> appDiscoveryEventsUseCasesProvider) {
    this.module = module;
    this.appDiscoveryEventsUseCasesProvider = appDiscoveryEventsUseCasesProvider;
  }

  /**
   * The provider is queried and the module is called on every request, and this class caches
   * nothing between calls. A null module result is turned into a NullPointerException by
   * checkNotNull.
   */
  @Override
  public DiscoveryEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideDiscoveryEventsUseCases(appDiscoveryEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideDiscoveryEventsUseCasesFactory create(EventsModule module,
      Provider<AppDiscoveryEventsUseCases> appDiscoveryEventsUseCasesProvider) {
    return new EventsModule_ProvideDiscoveryEventsUseCasesFactory(module, appDiscoveryEventsUseCasesProvider);
  }

  /**
   * Calls the module method on the given instance with the given argument, so the stored provider
   * is never used, and the same non-null check guards the result.
   */
  public static DiscoveryEventsUseCases proxyProvideDiscoveryEventsUseCases(EventsModule instance,
      AppDiscoveryEventsUseCases appDiscoveryEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideDiscoveryEventsUseCases(appDiscoveryEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
