/*
 * Supplies FilterEventsUseCases to Dagger, with EventsModule.provideFilterEventsUseCases turning
 * an AppFilterEventsUseCases into the FilterEventsUseCases binding. The instance path resolves the
 * argument through a stored provider on each get call. The static proxy path takes the argument
 * ready-made. Both paths share the same null check on the module's return.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppFilterEventsUseCases;
import br.com.miretec.core.events.FilterEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideFilterEventsUseCasesFactory implements Factory<FilterEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppFilterEventsUseCases> appFilterEventsUseCasesProvider;

  public EventsModule_ProvideFilterEventsUseCasesFactory(EventsModule module,
      Provider<AppFilterEventsUseCases> appFilterEventsUseCasesProvider) {
    this.module = module;
    this.appFilterEventsUseCasesProvider = appFilterEventsUseCasesProvider;
  }

  @Override
  public FilterEventsUseCases get() {
    // Nothing is cached here: two get calls make two provider requests and two module calls.
    return Preconditions.checkNotNull(module.provideFilterEventsUseCases(appFilterEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideFilterEventsUseCasesFactory create(EventsModule module,
      Provider<AppFilterEventsUseCases> appFilterEventsUseCasesProvider) {
    return new EventsModule_ProvideFilterEventsUseCasesFactory(module, appFilterEventsUseCasesProvider);
  }

  public static FilterEventsUseCases proxyProvideFilterEventsUseCases(EventsModule instance,
      AppFilterEventsUseCases appFilterEventsUseCases) {
    return Preconditions.checkNotNull(instance.provideFilterEventsUseCases(appFilterEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
