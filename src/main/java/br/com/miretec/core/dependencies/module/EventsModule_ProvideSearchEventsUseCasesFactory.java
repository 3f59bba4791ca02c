/*
 * Supplies SearchEventsUseCases to Dagger by handing the AppSearchEventsUseCases from its provider
 * to EventsModule.provideSearchEventsUseCases. The constructor and create store the module and the
 * provider without calling either. get performs the provider lookup and the module call each time.
 * The static proxy method runs only the module call, on a value the caller passes in.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppSearchEventsUseCases;
import br.com.miretec.core.events.SearchEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideSearchEventsUseCasesFactory implements Factory<SearchEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppSearchEventsUseCases> appSearchEventsUseCasesProvider;

  public EventsModule_ProvideSearchEventsUseCasesFactory(EventsModule module,
      Provider<AppSearchEventsUseCases> appSearchEventsUseCasesProvider) {
    this.module = module;
    this.appSearchEventsUseCasesProvider = appSearchEventsUseCasesProvider;
  }

  @Override
  public SearchEventsUseCases get() {
    // If the module returns null, NullPointerException is thrown with the message shown, so no
    // null reaches the injection site.
    return Preconditions.checkNotNull(module.provideSearchEventsUseCases(appSearchEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideSearchEventsUseCasesFactory create(EventsModule module,
      Provider<AppSearchEventsUseCases> appSearchEventsUseCasesProvider) {
    return new EventsModule_ProvideSearchEventsUseCasesFactory(module, appSearchEventsUseCasesProvider);
  }

  public static SearchEventsUseCases proxyProvideSearchEventsUseCases(EventsModule instance,
      AppSearchEventsUseCases appSearchEventsUseCases) {
    return Preconditions.checkNotNull(instance.provideSearchEventsUseCases(appSearchEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
