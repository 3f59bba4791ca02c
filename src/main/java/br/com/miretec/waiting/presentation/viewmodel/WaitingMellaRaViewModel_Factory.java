/*
 * Supplies WaitingMellaRaViewModel instances through Dagger's Factory interface, pairing a dialog
 * cache, an order-status-to-dialog mapper and an AlvaRiaUpdaterContract. Construction and create
 * only store the providers. Each get resolves them and forwards the three objects to newInstance,
 * which calls the view model constructor in the same order.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import br.com.miretec.waiting.data.datasource.MellaRaDialogCache;
import br.com.miretec.waiting.data.mapper.OrderStatusToOrderEditDialogMapper;

import app.mellara.domain.AlvaRiaUpdaterContract;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new WaitingMellaRaViewModel per get call. Its three providers are read lazily,
 * only inside get.
 */
public final class WaitingMellaRaViewModel_Factory implements Factory<WaitingMellaRaViewModel> {
  private final Provider<MellaRaDialogCache> mellaRaDialogCacheProvider;

  private final Provider<OrderStatusToOrderEditDialogMapper> orderEditDialogMapperProvider;

  private final Provider<AlvaRiaUpdaterContract> saveMellaRaEventsUseCaseProvider;

  public WaitingMellaRaViewModel_Factory(
      final Provider<MellaRaDialogCache> mellaRaDialogCacheProvider,
      final Provider<OrderStatusToOrderEditDialogMapper> orderEditDialogMapperProvider,
      final Provider<AlvaRiaUpdaterContract> saveMellaRaEventsUseCaseProvider) {
    this.mellaRaDialogCacheProvider = mellaRaDialogCacheProvider;
    this.orderEditDialogMapperProvider = orderEditDialogMapperProvider;
    this.saveMellaRaEventsUseCaseProvider = saveMellaRaEventsUseCaseProvider;
  }

  @Override
  public WaitingMellaRaViewModel get() {
    // Java evaluates the arguments left to right, so the cache provider is asked first and the
    // AlvaRiaUpdaterContract provider last. If an earlier one throws, the later ones are never
    // called.
    return newInstance(mellaRaDialogCacheProvider.get(), orderEditDialogMapperProvider.get(), saveMellaRaEventsUseCaseProvider.get());
  }

  public static WaitingMellaRaViewModel_Factory create(
      final Provider<MellaRaDialogCache> mellaRaDialogCacheProvider,
      final Provider<OrderStatusToOrderEditDialogMapper> orderEditDialogMapperProvider,
      final Provider<AlvaRiaUpdaterContract> saveMellaRaEventsUseCaseProvider) {
    return new WaitingMellaRaViewModel_Factory(mellaRaDialogCacheProvider, orderEditDialogMapperProvider, saveMellaRaEventsUseCaseProvider);
  }

  /**
   * Skips the providers entirely: a caller holding the three objects gets a view model straight
   * from the constructor, with the arguments passed through unchanged.
   */
  public static WaitingMellaRaViewModel newInstance(
      final MellaRaDialogCache mellaRaDialogCache,
      final OrderStatusToOrderEditDialogMapper orderEditDialogMapper,
      final AlvaRiaUpdaterContract saveMellaRaEventsUseCase) {
    return new WaitingMellaRaViewModel(mellaRaDialogCache, orderEditDialogMapper, saveMellaRaEventsUseCase);
  }
}
