/*
 * Injects the view model factory, deck and image loader into an existing
 * DiscoveryDetailsSortOptionsDialog. It uses the same three
 * BaseBottomSheetDialogFragment_MembersInjector setters, in the same order, as
 * DiscoveryDetailsSortOptionsDialog_Factory.get. That makes it the route for dialogs built without
 * that factory, such as those from newDiscoveryDetailsSortOptionsDialog.
 */
package br.com.miretec.discovery.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryDetailsSortOptionsDialog_MembersInjector implements MembersInjector<DiscoveryDetailsSortOptionsDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public DiscoveryDetailsSortOptionsDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DiscoveryDetailsSortOptionsDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new DiscoveryDetailsSortOptionsDialog_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * Reads each provider once per call and passes the value to the base bottom sheet setter. Unlike
   * the fragment injectors, this dialog's wiring sets no A/B testing or feature flag service.
   */
  @Override
  public void injectMembers(DiscoveryDetailsSortOptionsDialog instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
