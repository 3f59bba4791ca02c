/*
 * Creates DiscoveryDetailsSortOptionsDialog instances for Dagger and injects them in one step. get
 * calls the no-argument constructor, then sets the view model factory, deck and image loader
 * through BaseBottomSheetDialogFragment_MembersInjector before returning. The three providers are
 * only stored until then.
 */
package br.com.miretec.discovery.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryDetailsSortOptionsDialog_Factory implements Factory<DiscoveryDetailsSortOptionsDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public DiscoveryDetailsSortOptionsDialog_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * The dialog is returned only after all three setters have run, so a caller never receives a
   * partly injected object from this method.
   */
  @Override
  public DiscoveryDetailsSortOptionsDialog get() {
    DiscoveryDetailsSortOptionsDialog instance = new DiscoveryDetailsSortOptionsDialog();
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static DiscoveryDetailsSortOptionsDialog_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new DiscoveryDetailsSortOptionsDialog_Factory(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  /**
   * Builds a dialog with none of the three dependencies set. Whoever uses it has to inject it
   * separately, for example with DiscoveryDetailsSortOptionsDialog_MembersInjector.
   */
  public static DiscoveryDetailsSortOptionsDialog newDiscoveryDetailsSortOptionsDialog() {
    return new DiscoveryDetailsSortOptionsDialog();
  }
}
