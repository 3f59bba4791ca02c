/*
 * Sets the three injected fields of a BaseBottomSheetDialogFragment that already exists. Each
 * injectMembers call reads its providers once, in the order view model factory, deck, image
 * loader. It passes each value to a static setter that assigns the field. The constructor and
 * create only keep references to the providers.
 */
package br.com.miretec.core.base;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  /**
   * This provider yields the androidx.lifecycle Factory type, matching the import, so the dialog
   * fragment's viewModelFactory field must be declared with that type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {  
      return new BaseBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {  
    // If a provider throws, the fields assigned before it keep their new values and the rest are
    // left as they were.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeck(instance, deckProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(BaseBottomSheetDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {  
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeck(BaseBottomSheetDialogFragment instance, DeckUseCases deck) {  
    instance.deck = deck;
  }

  public static void injectImageLoader(BaseBottomSheetDialogFragment instance, ImageLoaderUseCases imageLoader) {  
    // Stores the value as given, null included.
    instance.imageLoader = imageLoader;
  }
}
