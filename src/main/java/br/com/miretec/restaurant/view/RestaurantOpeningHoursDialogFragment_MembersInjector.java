/*
 * Fills a RestaurantOpeningHoursDialogFragment with three members declared by its bottom-sheet
 * base class: a ViewModelProvider.Factory, the deck use cases and the image loader. Constructing
 * the injector, directly or through create, only stores the providers. Values are pulled from them
 * solely inside injectMembers, which forwards each one with the fragment to a static inject method
 * of BaseBottomSheetDialogFragment_MembersInjector.
 */
package br.com.miretec.restaurant.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantOpeningHoursDialogFragment_MembersInjector implements MembersInjector<RestaurantOpeningHoursDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public RestaurantOpeningHoursDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the MembersInjector interface so callers never
   * need this concrete class.
   */
  public static MembersInjector<RestaurantOpeningHoursDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new RestaurantOpeningHoursDialogFragment_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * Every call invokes get() on all three providers again and passes the results in the order
   * factory, deck, image loader. Whether fragments end up sharing objects is decided by the
   * providers, not here.
   */
  @Override
  public void injectMembers(RestaurantOpeningHoursDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
