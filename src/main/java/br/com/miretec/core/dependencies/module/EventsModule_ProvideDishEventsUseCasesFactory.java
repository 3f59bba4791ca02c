/*
 * Supplies DishEventsUseCases to Dagger by handing an AppDishEventsUseCases from its provider to
 * EventsModule.provideDishEventsUseCases. The get method resolves that argument through the
 * provider at call time. The static proxy method takes an argument already built and skips the
 * provider. Both paths reject a null result from the module.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppDishEventsUseCases;
import br.com.miretec.core.events.DishEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideDishEventsUseCasesFactory implements Factory<DishEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppDishEventsUseCases> appDishEventsUseCasesProvider;

  public EventsModule_ProvideDishEventsUseCasesFactory(EventsModule module,
      Provider<AppDishEventsUseCases> appDishEventsUseCasesProvider) {
    this.module = module;
    this.appDishEventsUseCasesProvider = appDishEventsUseCasesProvider;
  }

  @Override
  public DishEventsUseCases get() {
    // Asks the provider again on every call and keeps nothing, so any reuse of instances depends
    // on the provider or the module. A null return throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideDishEventsUseCases(appDishEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideDishEventsUseCasesFactory create(EventsModule module,
      Provider<AppDishEventsUseCases> appDishEventsUseCasesProvider) {
    return new EventsModule_ProvideDishEventsUseCasesFactory(module, appDishEventsUseCasesProvider);
  }

  public static DishEventsUseCases proxyProvideDishEventsUseCases(EventsModule instance,
      AppDishEventsUseCases appDishEventsUseCases) {
    return Preconditions.checkNotNull(instance.provideDishEventsUseCases(appDishEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
