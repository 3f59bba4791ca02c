/*
 * Creates ForgotPasswordDialog objects fully injected in one step. get constructs the dialog with
 * its no-argument constructor, then fills the three base bottom-sheet fields, and finally sets the
 * dialog's own AccountEventsUseCases field. It repeats the sequence in
 * ForgotPasswordDialog_MembersInjector.injectMembers, so a dependency added to one must also be
 * added to the other.
 */
package br.com.miretec.login.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordDialog_Factory implements Factory<ForgotPasswordDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  public ForgotPasswordDialog_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
  }

  @Override
  public ForgotPasswordDialog get() {
    // Construction happens before any injection, so the dialog's constructor cannot rely on the
    // injected fields; they are only set by the calls that follow.
    ForgotPasswordDialog instance = newForgotPasswordDialog();
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    // The dialog-specific field is set last, after the base-class fields, through the static
    // setter shared with ForgotPasswordDialog_MembersInjector.
    ForgotPasswordDialog_MembersInjector.injectAccountEventsUseCases(
        instance, accountEventsUseCasesProvider.get());
    return instance;
  }

  public static ForgotPasswordDialog_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    return new ForgotPasswordDialog_Factory(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider, accountEventsUseCasesProvider);
  }

  /**
   * Returns a bare dialog with none of the four dependencies set.
   */
  public static ForgotPasswordDialog newForgotPasswordDialog() {
    return new ForgotPasswordDialog();
  }
}
