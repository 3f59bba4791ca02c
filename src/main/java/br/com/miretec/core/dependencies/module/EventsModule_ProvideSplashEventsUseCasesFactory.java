/*
 * Binds SplashEventsUseCases by passing the AppSplashEventsUseCases from a Provider through
 * EventsModule.provideSplashEventsUseCases. Each get() resolves the provider and calls the module
 * again, so the factory itself keeps no instance.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppSplashEventsUseCases;
import br.com.miretec.core.events.SplashEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideSplashEventsUseCasesFactory implements Factory<SplashEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppSplashEventsUseCases> appSplashEventsUseCasesProvider;

  public EventsModule_ProvideSplashEventsUseCasesFactory(EventsModule module,
      Provider<AppSplashEventsUseCases> appSplashEventsUseCasesProvider) {
    this.module = module;
    this.appSplashEventsUseCasesProvider = appSplashEventsUseCasesProvider;
  }

  @Override
  public SplashEventsUseCases get() {
    // The provider is read before the module is called. The module's result is then checked, so a
    // null return surfaces here as a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideSplashEventsUseCases(appSplashEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideSplashEventsUseCasesFactory create(EventsModule module,
      Provider<AppSplashEventsUseCases> appSplashEventsUseCasesProvider) {
    return new EventsModule_ProvideSplashEventsUseCasesFactory(module, appSplashEventsUseCasesProvider);
  }

  /**
   * Static route to the same module method, with the same null check, for code that already has an
   * EventsModule and an AppSplashEventsUseCases.
   */
  public static SplashEventsUseCases proxyProvideSplashEventsUseCases(EventsModule instance,
      AppSplashEventsUseCases appSplashEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideSplashEventsUseCases(appSplashEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
