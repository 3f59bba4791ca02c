/*
 * Turns an AppTipEventsUseCases into the TipEventsUseCases binding through EventsModule. This
 * happens either on each get() call, with the dependency drawn from a Provider, or once through
 * the static proxy with an instance the caller supplies.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.tip.business.AppTipEventsUseCases;
import br.com.miretec.tip.business.TipEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideTipEventsUseCasesFactory implements Factory<TipEventsUseCases> {
  private final EventsModule module;

  private final Provider<AppTipEventsUseCases> appTipEventsUseCasesProvider;

  public EventsModule_ProvideTipEventsUseCasesFactory(EventsModule module,
      Provider<AppTipEventsUseCases> appTipEventsUseCasesProvider) {
    this.module = module;
    this.appTipEventsUseCasesProvider = appTipEventsUseCasesProvider;
  }

  @Override
  public TipEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideTipEventsUseCases(appTipEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor. Both store the module and provider without checking
   * them, so a null one only shows up when get() runs.
   */
  public static EventsModule_ProvideTipEventsUseCasesFactory create(EventsModule module,
      Provider<AppTipEventsUseCases> appTipEventsUseCasesProvider) {
    return new EventsModule_ProvideTipEventsUseCasesFactory(module, appTipEventsUseCasesProvider);
  }

  public static TipEventsUseCases proxyProvideTipEventsUseCases(EventsModule instance,
      AppTipEventsUseCases appTipEventsUseCases) {
    // Rejects a null result in the same way get() does.
    return Preconditions.checkNotNull(
        instance.provideTipEventsUseCases(appTipEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
