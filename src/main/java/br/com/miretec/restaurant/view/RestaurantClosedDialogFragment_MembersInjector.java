/*
 * Gives a RestaurantClosedDialogFragment the view model factory, deck use cases and image loader
 * that its bottom sheet dialog base expects, with each assignment delegated to
 * BaseBottomSheetDialogFragment_MembersInjector. The providers are stored at construction and read
 * on every injectMembers call.
 */
package br.com.miretec.restaurant.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantClosedDialogFragment_MembersInjector implements MembersInjector<RestaurantClosedDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  /**
   * No provider is called or null-checked here, so a bad provider surfaces only at injection time.
   */
  public RestaurantClosedDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RestaurantClosedDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new RestaurantClosedDialogFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * The three setters run in declaration order, each with a fresh provider value, so injecting
   * again replaces all three. If a provider throws, only the members before it have been set.
   */
  @Override
  public void injectMembers(RestaurantClosedDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
