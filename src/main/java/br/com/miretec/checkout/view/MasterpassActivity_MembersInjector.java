/*
 * Sets the three dependencies an activity inherits from its activity base class (a view model
 * factory, a DeckUseCases and an ImageLoaderUseCases) using providers captured when this injector
 * is built. Unlike the fragment injectors, it delegates to the static helpers of the base activity
 * injector.
 */
package br.com.miretec.checkout.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseActivity_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MasterpassActivity_MembersInjector implements MembersInjector<MasterpassActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public MasterpassActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MasterpassActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new MasterpassActivity_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MasterpassActivity instance) {
    // Every injectMembers call queries the providers again, so the activity receives whatever get
    // returns at that moment; a throwing provider stops the sequence with only the earlier fields
    // set.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
