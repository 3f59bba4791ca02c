/*
 * Injects an already constructed ForgotPasswordDialog with four dependencies. Three go through
 * BaseBottomSheetDialogFragment_MembersInjector, and the AccountEventsUseCases value is written
 * directly to the dialog's field. The static injectAccountEventsUseCases setter is also called by
 * ForgotPasswordDialog_Factory, so both paths assign that field the same way.
 */
package br.com.miretec.login.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordDialog_MembersInjector implements MembersInjector<ForgotPasswordDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  public ForgotPasswordDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
  }

  public static MembersInjector<ForgotPasswordDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    return new ForgotPasswordDialog_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider, accountEventsUseCasesProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialog instance) {
    // Base-class fields are filled before the dialog's own field, in the same order
    // ForgotPasswordDialog_Factory.get uses. Each provider is read anew on every call.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    // Uses the local static setter because this field belongs to ForgotPasswordDialog itself, not
    // to the bottom-sheet base.
    injectAccountEventsUseCases(instance, accountEventsUseCasesProvider.get());
  }

  /**
   * Writes the field with a plain assignment, so the field must be visible from this package
   * rather than private. There is no null check, so passing null sets the field to null.
   */
  public static void injectAccountEventsUseCases(
      ForgotPasswordDialog instance, AccountEventsUseCases accountEventsUseCases) {
    instance.accountEventsUseCases = accountEventsUseCases;
  }
}
