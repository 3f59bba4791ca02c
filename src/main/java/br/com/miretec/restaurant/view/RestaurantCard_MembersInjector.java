/*
 * Injects a RestaurantCard with a view model factory, deck use cases and an image loader. It uses
 * the static setters on BaseCard_MembersInjector and reads each stored provider once per
 * injectMembers call.
 */
package br.com.miretec.restaurant.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseCard_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantCard_MembersInjector implements MembersInjector<RestaurantCard> {
  /**
   * The type is the android.arch.lifecycle ViewModelProvider.Factory, which is what
   * BaseCard_MembersInjector.injectViewModelFactory receives in injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public RestaurantCard_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RestaurantCard> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new RestaurantCard_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * No value is kept between calls, so each injection of a card asks every provider again. A
   * failing provider stops the sequence after the earlier members have already been assigned.
   */
  @Override
  public void injectMembers(RestaurantCard instance) {
    BaseCard_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseCard_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseCard_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
