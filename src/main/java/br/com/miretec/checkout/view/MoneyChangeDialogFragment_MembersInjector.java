/*
 * Completes a MoneyChangeDialogFragment by supplying the view model factory, DeckUseCases and
 * ImageLoaderUseCases that its bottom-sheet base class expects. It holds one provider for each
 * dependency and uses them only inside injectMembers.
 */
package br.com.miretec.checkout.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MoneyChangeDialogFragment_MembersInjector implements MembersInjector<MoneyChangeDialogFragment> {
  /**
   * Final and set once by the constructor, so switching to a different factory source requires
   * building a new injector.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public MoneyChangeDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MoneyChangeDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new MoneyChangeDialogFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MoneyChangeDialogFragment instance) {
    // Runs the three injections in a fixed order with no null checks on the returned values;
    // whatever each get yields, including null, is passed straight to the base helper.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
