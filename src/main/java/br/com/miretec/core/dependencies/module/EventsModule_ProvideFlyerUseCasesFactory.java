/*
 * Supplies AppsFlyerUseCases to Dagger by handing the AppAppsFlyerUseCases from its provider to
 * EventsModule.provideFlyerUseCases. create and the constructor only store the module and the
 * provider, and no work happens until get is called. proxyProvideFlyerUseCases offers the same
 * conversion for a value already built.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppAppsFlyerUseCases;
import br.com.miretec.core.events.AppsFlyerUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideFlyerUseCasesFactory implements Factory<AppsFlyerUseCases> {
  private final EventsModule module;

  private final Provider<AppAppsFlyerUseCases> appAppsFlyerUseCasesProvider;

  public EventsModule_ProvideFlyerUseCasesFactory(EventsModule module,
      Provider<AppAppsFlyerUseCases> appAppsFlyerUseCasesProvider) {
    this.module = module;
    this.appAppsFlyerUseCasesProvider = appAppsFlyerUseCasesProvider;
  }

  @Override
  public AppsFlyerUseCases get() {
    // A null returned by the module raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(module.provideFlyerUseCases(appAppsFlyerUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideFlyerUseCasesFactory create(EventsModule module,
      Provider<AppAppsFlyerUseCases> appAppsFlyerUseCasesProvider) {
    return new EventsModule_ProvideFlyerUseCasesFactory(module, appAppsFlyerUseCasesProvider);
  }

  public static AppsFlyerUseCases proxyProvideFlyerUseCases(EventsModule instance,
      AppAppsFlyerUseCases appAppsFlyerUseCases) {
    return Preconditions.checkNotNull(instance.provideFlyerUseCases(appAppsFlyerUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
