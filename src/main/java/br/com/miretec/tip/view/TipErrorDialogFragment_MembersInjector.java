/*
 * Fills the injectable members of an already-constructed TipErrorDialogFragment with a
 * ViewModelProvider.Factory, DeckUseCases and ImageLoaderUseCases. injectMembers does no
 * assignment itself and hands each value to a static helper of
 * BaseBottomSheetDialogFragment_MembersInjector. It must run before fragment code reads those
 * members.
 */
package br.com.miretec.tip.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipErrorDialogFragment_MembersInjector
    implements MembersInjector<TipErrorDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public TipErrorDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers do not depend on this
   * class.
   */
  public static MembersInjector<TipErrorDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new TipErrorDialogFragment_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(TipErrorDialogFragment instance) {
    // Each provider is queried once per injectMembers call, so every fragment injected gets
    // whatever values the providers return at that moment.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
  }
}
