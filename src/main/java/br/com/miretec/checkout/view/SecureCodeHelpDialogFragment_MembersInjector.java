/*
 * Completes a SecureCodeHelpDialogFragment by pulling a view model factory, a DeckUseCases and an
 * ImageLoaderUseCases from providers and passing them to the static helpers of the base
 * bottom-sheet injector. It differs from the other bottom-sheet injectors here only in its target
 * type.
 */
package br.com.miretec.checkout.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SecureCodeHelpDialogFragment_MembersInjector implements MembersInjector<SecureCodeHelpDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public SecureCodeHelpDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Gives the same result as the constructor, returned as the MembersInjector interface so callers
   * depend on that type alone.
   */
  public static MembersInjector<SecureCodeHelpDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new SecureCodeHelpDialogFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SecureCodeHelpDialogFragment instance) {
    // The factory is injected first, then the deck, then the image loader; if a later get throws,
    // the earlier dependencies remain set and the rest are skipped.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
