/*
 * Populates the view model factory, deck and image loader fields of an already created
 * BaseActivity. The constructor and create only store the three providers. Each injectMembers call
 * resolves one value from each provider and writes them through the static setters in that order.
 */
package br.com.miretec.core.base;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {  
      return new BaseActivity_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {  
    // A second injectMembers call on the same activity queries the providers again and overwrites
    // all three fields with whatever they return then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeck(instance, deckProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {  
    // Writes instance.viewModelFactory directly, so that field must not be private in
    // BaseActivity.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeck(BaseActivity instance, DeckUseCases deck) {  
    instance.deck = deck;
  }

  public static void injectImageLoader(BaseActivity instance, ImageLoaderUseCases imageLoader) {  
    instance.imageLoader = imageLoader;
  }
}
