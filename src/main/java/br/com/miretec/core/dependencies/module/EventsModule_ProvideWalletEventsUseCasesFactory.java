/*
 * Exposes WalletEventsUseCases as a binding by routing the AppWalletEventsUseCases from its
 * Provider through EventsModule on each get(). Nothing is cached here; whether callers share one
 * instance depends on the provider and on the module method.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppWalletEventsUseCases;
import br.com.miretec.core.events.WalletEventsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideWalletEventsUseCasesFactory implements Factory<WalletEventsUseCases> {
  private final EventsModule module;

  /**
   * This provider is read inside get(), not in the constructor, so the dependency is only resolved
   * when a WalletEventsUseCases is actually requested.
   */
  private final Provider<AppWalletEventsUseCases> appWalletEventsUseCasesProvider;

  public EventsModule_ProvideWalletEventsUseCasesFactory(EventsModule module,
      Provider<AppWalletEventsUseCases> appWalletEventsUseCasesProvider) {
    this.module = module;
    this.appWalletEventsUseCasesProvider = appWalletEventsUseCasesProvider;
  }

  @Override
  public WalletEventsUseCases get() {
    return Preconditions.checkNotNull(
        module.provideWalletEventsUseCases(appWalletEventsUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideWalletEventsUseCasesFactory create(EventsModule module,
      Provider<AppWalletEventsUseCases> appWalletEventsUseCasesProvider) {
    return new EventsModule_ProvideWalletEventsUseCasesFactory(module, appWalletEventsUseCasesProvider);
  }

  /**
   * Static counterpart of get() that takes the module and the dependency directly and applies the
   * same null check.
   */
  public static WalletEventsUseCases proxyProvideWalletEventsUseCases(EventsModule instance,
      AppWalletEventsUseCases appWalletEventsUseCases) {
    return Preconditions.checkNotNull(
        instance.provideWalletEventsUseCases(appWalletEventsUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
