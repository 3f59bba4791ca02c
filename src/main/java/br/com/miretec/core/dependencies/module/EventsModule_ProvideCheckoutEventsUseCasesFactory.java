/*
 * Supplies CheckoutEventsUseCases by resolving an AppCheckoutEventsUseCases from its provider and
 * passing it to EventsModule.provideCheckoutEventsUseCases. The injector obtains the factory from
 * create() and calls get() on it. The static proxy method performs the same module call with a
 * module instance and an AppCheckoutEventsUseCases that the caller provides.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppCheckoutEventsUseCases;
import br.com.miretec.core.events.CheckoutEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideCheckoutEventsUseCasesFactory implements Factory<CheckoutEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppCheckoutEventsUseCases> appCheckoutEventsUseCasesProvider;

  public EventsModule_ProvideCheckoutEventsUseCasesFactory(EventsModule module,
      Provider<AppCheckoutEventsUseCases> appCheckoutEventsUseCasesProvider) {
    this.module = module;
    this.appCheckoutEventsUseCasesProvider = appCheckoutEventsUseCasesProvider;
  }

  /**
   * The provider and the module are both called again on every request, since this class caches
   * nothing. A null module result fails checkNotNull with a NullPointerException.
   */
  @Override
  public CheckoutEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideCheckoutEventsUseCases(appCheckoutEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideCheckoutEventsUseCasesFactory create(EventsModule module,
      Provider<AppCheckoutEventsUseCases> appCheckoutEventsUseCasesProvider) {
    return new EventsModule_ProvideCheckoutEventsUseCasesFactory(module, appCheckoutEventsUseCasesProvider);
  }

  /**
   * Skips the stored provider and uses the given argument, applying the same non-null rule.
   */
  public static CheckoutEventsUseCases proxyProvideCheckoutEventsUseCases(EventsModule instance,
      AppCheckoutEventsUseCases appCheckoutEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideCheckoutEventsUseCases(appCheckoutEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
