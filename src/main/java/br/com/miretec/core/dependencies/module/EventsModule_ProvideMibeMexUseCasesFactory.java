/*
 * Holds EventsModule and a provider for AppMibeMexUseCases, and combines them in get by calling
 * provideMibeMexUseCases on the provider's value. The constructor and create only store
 * references, so nothing is built until get runs. The static proxy method performs the module call
 * on a value the caller supplies and bypasses the provider.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppMibeMexUseCases;
import br.com.miretec.core.events.MibeMexUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger binding for MibeMexUseCases, built by the module from the app implementation.
 */
public final class EventsModule_ProvideMibeMexUseCasesFactory implements Factory<MibeMexUseCases> {
  private final EventsModule module;

  private final Provider<AppMibeMexUseCases> appMibeMexUseCasesProvider;

  public EventsModule_ProvideMibeMexUseCasesFactory(EventsModule module,
      Provider<AppMibeMexUseCases> appMibeMexUseCasesProvider) {
    this.module = module;
    this.appMibeMexUseCasesProvider = appMibeMexUseCasesProvider;
  }

  @Override
  public MibeMexUseCases get() {
    // The provider lookup, the module call and the null check all happen on every call. A null
    // result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMibeMexUseCases(appMibeMexUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideMibeMexUseCasesFactory create(EventsModule module,
      Provider<AppMibeMexUseCases> appMibeMexUseCasesProvider) {
    return new EventsModule_ProvideMibeMexUseCasesFactory(module, appMibeMexUseCasesProvider);
  }

  public static MibeMexUseCases proxyProvideMibeMexUseCases(EventsModule instance,
      AppMibeMexUseCases appMibeMexUseCases) {
    return Preconditions.checkNotNull(instance.provideMibeMexUseCases(appMibeMexUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
