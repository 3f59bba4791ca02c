/*
 * Injects the view model factory, deck and image loader into an existing BaseCard. Nothing is
 * resolved when the injector is created. Each injectMembers call pulls one value from each stored
 * provider and writes it through the matching static setter, in that order.
 */
package br.com.miretec.core.base;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCard_MembersInjector implements MembersInjector<BaseCard> {
  /**
   * Like the action card injector, this uses the android.arch.lifecycle Factory type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public BaseCard_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BaseCard> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {  
      return new BaseCard_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BaseCard instance) {  
    // The instance must be non-null. The first setter dereferences it, so a null card fails on the
    // view model factory assignment after that provider has already been queried.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeck(instance, deckProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(BaseCard instance, ViewModelProvider.Factory viewModelFactory) {  
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeck(BaseCard instance, DeckUseCases deck) {  
    instance.deck = deck;
  }

  public static void injectImageLoader(BaseCard instance, ImageLoaderUseCases imageLoader) {  
    instance.imageLoader = imageLoader;
  }
}
