/*
 * Injects into a RestaurantSchedulingDatesDialogFragment the view-model factory, deck use cases
 * and image loader that its bottom-sheet base class declares. Each value is passed to the matching
 * static inject method of BaseBottomSheetDialogFragment_MembersInjector. Construction, by
 * constructor or create, only keeps the providers, and injectMembers is where they are resolved.
 */
package br.com.miretec.restaurant.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantSchedulingDatesDialogFragment_MembersInjector implements MembersInjector<RestaurantSchedulingDatesDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  /**
   * Stores the providers without null checks. A missing provider shows up only as a
   * NullPointerException when injectMembers calls get() on it, not when the injector is built.
   */
  public RestaurantSchedulingDatesDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RestaurantSchedulingDatesDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new RestaurantSchedulingDatesDialogFragment_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * Resolves the providers in field order and hands each value to the base injector. Call it once
   * the fragment instance exists and before any code reads these inherited members.
   */
  @Override
  public void injectMembers(RestaurantSchedulingDatesDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
