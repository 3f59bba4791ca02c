/*
 * Builds a CreditCardSecureCodeViewModel from a single CardConfirmationEventsUseCases provider.
 * The provider is stored at construction and queried on each get(), so every call returns a new
 * view model. create(...) is a static shortcut that only calls the constructor.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.core.events.CardConfirmationEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardSecureCodeViewModel_Factory implements Factory<CreditCardSecureCodeViewModel> {
  private final Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider;

  public CreditCardSecureCodeViewModel_Factory(
      Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider) {
    this.cardConfirmationEventsUseCasesProvider = cardConfirmationEventsUseCasesProvider;
  }

  @Override
  public CreditCardSecureCodeViewModel get() {
    return new CreditCardSecureCodeViewModel(cardConfirmationEventsUseCasesProvider.get());
  }

  public static CreditCardSecureCodeViewModel_Factory create(
      Provider<CardConfirmationEventsUseCases> cardConfirmationEventsUseCasesProvider) {
    return new CreditCardSecureCodeViewModel_Factory(cardConfirmationEventsUseCasesProvider);
  }
}
