/*
 * Injects a HomeCard's three dependencies. The constructor or create stores the providers, and
 * injectMembers resolves each one and hands it to the matching static method of
 * BaseCard_MembersInjector. No card-specific field is set here.
 */
package br.com.miretec.home.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseCard_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCard_MembersInjector implements MembersInjector<HomeCard> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public HomeCard_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    // Nothing is checked on arrival, so a null provider surfaces only when injectMembers calls get
    // on it.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<HomeCard> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new HomeCard_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * All three providers are re-read on every call. Injecting the same card twice can therefore
   * assign different objects when the providers are not scoped.
   */
  @Override
  public void injectMembers(HomeCard instance) {
    BaseCard_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseCard_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseCard_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
