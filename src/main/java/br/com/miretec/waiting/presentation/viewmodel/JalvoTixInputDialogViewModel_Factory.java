/*
 * Supplies JalvoTixInputDialogViewModel instances to Dagger: the constructor or create stores one
 * provider, and each get pulls a use case from it and hands it to newInstance, which calls the
 * view model constructor.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import br.com.miretec.order.details.domain.usecase.ConfirmTakeawayParkSlotUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for JalvoTixInputDialogViewModel. Its single use case is resolved lazily, at
 * every get call.
 */
public final class JalvoTixInputDialogViewModel_Factory implements Factory<JalvoTixInputDialogViewModel> {
  private final Provider<ConfirmTakeawayParkSlotUseCase> confirmTakeawayParkSlotProvider;

  public JalvoTixInputDialogViewModel_Factory(
      final Provider<ConfirmTakeawayParkSlotUseCase> confirmTakeawayParkSlotProvider) {
    this.confirmTakeawayParkSlotProvider = confirmTakeawayParkSlotProvider;
  }

  @Override
  public JalvoTixInputDialogViewModel get() {
    // No caching happens here, so two get calls build two view models. A provider that throws
    // stops construction, and no view model is made.
    return newInstance(confirmTakeawayParkSlotProvider.get());
  }

  public static JalvoTixInputDialogViewModel_Factory create(
      final Provider<ConfirmTakeawayParkSlotUseCase> confirmTakeawayParkSlotProvider) {
    return new JalvoTixInputDialogViewModel_Factory(confirmTakeawayParkSlotProvider);
  }

  public static JalvoTixInputDialogViewModel newInstance(
      final ConfirmTakeawayParkSlotUseCase confirmTakeawayParkSlot) {
    return new JalvoTixInputDialogViewModel(confirmTakeawayParkSlot);
  }
}
