/*
 * Fills the dependencies of an already constructed I4ECard. The three providers are stored at
 * construction, and each injectMembers call asks every provider for a value and hands it to the
 * static setters of BaseCard_MembersInjector.
 */
package br.com.miretec.i4e.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseCard_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class I4ECard_MembersInjector implements MembersInjector<I4ECard> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public I4ECard_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<I4ECard> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new I4ECard_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(I4ECard instance) {
    // Each call asks the providers again, so whether the card gets a shared or a new object
    // depends on the provider's own scoping, not on this class. A null provider passed to the
    // constructor only fails here, with a NullPointerException.
    BaseCard_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseCard_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseCard_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
