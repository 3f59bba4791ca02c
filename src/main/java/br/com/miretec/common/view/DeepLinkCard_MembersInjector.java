/*
 * Gives a DeepLinkCard its three dependencies after the card already exists, for Dagger's members
 * injection. The constructor, or create, stores one provider for each dependency. Each
 * injectMembers call then pulls a value from every provider and passes it, together with the card,
 * to the matching static helper of BaseCard_MembersInjector.
 */
package br.com.miretec.common.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseCard_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkCard_MembersInjector implements MembersInjector<DeepLinkCard> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public DeepLinkCard_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DeepLinkCard> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new DeepLinkCard_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * The providers are resolved at call time in this order: view-model factory, deck, image loader.
   * Each card gets whatever the bindings yield at that moment, which may be a shared or a fresh
   * instance.
   */
  @Override
  public void injectMembers(DeepLinkCard instance) {
    BaseCard_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseCard_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseCard_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
