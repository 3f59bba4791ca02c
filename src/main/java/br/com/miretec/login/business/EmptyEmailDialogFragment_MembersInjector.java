/*
 * Injects an existing EmptyEmailDialogFragment with a view-model factory, a DeckUseCases and an
 * ImageLoaderUseCases. Each assignment is delegated to the static setters of
 * BaseBottomSheetDialogFragment_MembersInjector.
 */
package br.com.miretec.login.business;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyEmailDialogFragment_MembersInjector implements MembersInjector<EmptyEmailDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public EmptyEmailDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It performs no injection itself; that only
   * happens once injectMembers is called with a fragment.
   */
  public static MembersInjector<EmptyEmailDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new EmptyEmailDialogFragment_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(EmptyEmailDialogFragment instance) {
    // Values are read from the providers at injection time, in the order factory, deck, image
    // loader. Only the fields handled by the base-class injector are set, so no field specific to
    // EmptyEmailDialogFragment is set here.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
  }
}
