/*
 * Fills the three fields that a DeepLinkActivity receives through its base activity's injector:
 * the view model factory, the deck and the image loader. The providers are held until
 * injectMembers runs. That method fetches one value from each provider and hands it to the
 * matching static setter of BaseActivity_MembersInjector.
 */
package br.com.miretec.core.deeplink.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseActivity_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new DeepLinkActivity_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The base activity's injector helpers do the assignment; each provider is read once for each
    // injected activity, in this order.
    BaseActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
