/*
 * Sets the three members a MenuItemAddObservationActivity receives through
 * BaseActivity_MembersInjector: a view model factory, deck use cases and an image loader. They
 * come from providers held since construction, which are read again on each injectMembers call.
 */
package br.com.miretec.restaurant.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseActivity_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuItemAddObservationActivity_MembersInjector implements MembersInjector<MenuItemAddObservationActivity> {
  /**
   * This is ViewModelProvider.Factory from the android.arch.lifecycle package, not androidx, so
   * whatever supplies this provider must produce that type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public MenuItemAddObservationActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MenuItemAddObservationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new MenuItemAddObservationActivity_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * The setters run in field order, each with a fresh provider value. If a provider throws, the
   * members before it stay assigned and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(MenuItemAddObservationActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
