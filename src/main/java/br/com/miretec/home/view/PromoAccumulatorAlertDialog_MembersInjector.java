/*
 * Injects a PromoAccumulatorAlertDialog's view-model factory, deck and image loader. The
 * constructor or create stores the three providers. injectMembers resolves them and hands each to
 * the matching static method of BaseBottomSheetDialogFragment_MembersInjector. The dialog
 * therefore receives the same three dependencies as the card injector, routed through the
 * bottom-sheet base helpers instead.
 */
package br.com.miretec.home.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoAccumulatorAlertDialog_MembersInjector implements MembersInjector<PromoAccumulatorAlertDialog> {
  /**
   * Held unresolved so each injectMembers call obtains current values.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public PromoAccumulatorAlertDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PromoAccumulatorAlertDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new PromoAccumulatorAlertDialog_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * Order is factory, deck, image loader. A failing provider stops the sequence, leaving the
   * earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(PromoAccumulatorAlertDialog instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
  }
}
