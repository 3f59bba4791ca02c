/*
 * Sets the view-model factory, deck use cases and image loader on an
 * UnavailableOnAddressDialogFragment through the static inject methods of its bottom-sheet base
 * class's injector. The providers are held from construction and are only asked for values when
 * injectMembers runs. That lets the injector be built before any of the dependencies are
 * available.
 */
package br.com.miretec.restaurant.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnavailableOnAddressDialogFragment_MembersInjector implements MembersInjector<UnavailableOnAddressDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public UnavailableOnAddressDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static path to the same object the constructor builds; it adds no checks or caching of its
   * own.
   */
  public static MembersInjector<UnavailableOnAddressDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new UnavailableOnAddressDialogFragment_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * The three get() calls happen on every invocation, so injecting two fragments asks each
   * provider twice. The order is factory, deck, then image loader, and if one provider throws, the
   * later members are not set.
   */
  @Override
  public void injectMembers(UnavailableOnAddressDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
