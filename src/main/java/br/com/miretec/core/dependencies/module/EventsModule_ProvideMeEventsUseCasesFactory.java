/*
 * Supplies MeEventsUseCases to Dagger, built by EventsModule.provideMeEventsUseCases from the
 * AppMeEventsUseCases its provider yields. The factory keeps the module and the provider as final
 * fields. get combines them on demand, and the static proxy method runs the module call on a given
 * argument.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppMeEventsUseCases;
import br.com.miretec.core.events.MeEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideMeEventsUseCasesFactory implements Factory<MeEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppMeEventsUseCases> appMeEventsUseCasesProvider;

  public EventsModule_ProvideMeEventsUseCasesFactory(EventsModule module,
      Provider<AppMeEventsUseCases> appMeEventsUseCasesProvider) {
    this.module = module;
    this.appMeEventsUseCasesProvider = appMeEventsUseCasesProvider;
  }

  @Override
  public MeEventsUseCases get() {
    // The message states the rule being enforced: the module method is not marked @Nullable, so a
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMeEventsUseCases(appMeEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideMeEventsUseCasesFactory create(EventsModule module,
      Provider<AppMeEventsUseCases> appMeEventsUseCasesProvider) {
    return new EventsModule_ProvideMeEventsUseCasesFactory(module, appMeEventsUseCasesProvider);
  }

  public static MeEventsUseCases proxyProvideMeEventsUseCases(EventsModule instance,
      AppMeEventsUseCases appMeEventsUseCases) {
    return Preconditions.checkNotNull(instance.provideMeEventsUseCases(appMeEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
