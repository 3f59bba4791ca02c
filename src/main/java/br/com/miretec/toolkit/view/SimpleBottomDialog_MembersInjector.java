/*
 * Fills the injectable fields of a SimpleBottomDialog. The constructor or create stores three
 * providers. On each injectMembers call, every provider is asked for a value, which goes to the
 * matching static setter of the base bottom-sheet injector, so the view-model factory, deck and
 * image loader are set the same way as for other bottom sheets on that base.
 */
package br.com.miretec.toolkit.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleBottomDialog_MembersInjector implements MembersInjector<SimpleBottomDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public SimpleBottomDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SimpleBottomDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new SimpleBottomDialog_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SimpleBottomDialog instance) {
    // Providers are queried on each injection, not once when the injector is built.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
