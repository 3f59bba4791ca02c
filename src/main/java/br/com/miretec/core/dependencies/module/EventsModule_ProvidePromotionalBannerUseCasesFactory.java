/*
 * Supplies PromotionalBannerUseCases to Dagger, produced by
 * EventsModule.providePromotionalBannerUseCases from the AppPromotionalBannerUseCases its provider
 * yields. get resolves that argument at call time, and the static proxy method accepts it
 * directly. Both paths reject a null module result.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.events.AppPromotionalBannerUseCases;
import br.com.miretec.core.events.PromotionalBannerUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvidePromotionalBannerUseCasesFactory implements Factory<PromotionalBannerUseCases> {
  private final EventsModule module;

  /**
   * Despite the shorter field name, this provider yields AppPromotionalBannerUseCases, the
   * argument type that the module method takes.
   */
  private final Provider<AppPromotionalBannerUseCases> appPromotionalUseCasesProvider;

  public EventsModule_ProvidePromotionalBannerUseCasesFactory(EventsModule module,
      Provider<AppPromotionalBannerUseCases> appPromotionalUseCasesProvider) {
    this.module = module;
    this.appPromotionalUseCasesProvider = appPromotionalUseCasesProvider;
  }

  @Override
  public PromotionalBannerUseCases get() {
    // Queries the provider and the module again on every call and keeps no result. A null return
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providePromotionalBannerUseCases(appPromotionalUseCasesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvidePromotionalBannerUseCasesFactory create(EventsModule module,
      Provider<AppPromotionalBannerUseCases> appPromotionalUseCasesProvider) {
    return new EventsModule_ProvidePromotionalBannerUseCasesFactory(module, appPromotionalUseCasesProvider);
  }

  public static PromotionalBannerUseCases proxyProvidePromotionalBannerUseCases(EventsModule instance,
      AppPromotionalBannerUseCases appPromotionalBannerUseCases) {
    return Preconditions.checkNotNull(instance.providePromotionalBannerUseCases(appPromotionalBannerUseCases), "Cannot return null from a non-@Nullable @Provides method");
  }
}
