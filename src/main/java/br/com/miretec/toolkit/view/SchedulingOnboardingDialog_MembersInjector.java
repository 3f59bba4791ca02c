/*
 * Fills the injectable fields of a SchedulingOnboardingDialog. The three providers given to the
 * constructor or to create are stored in fields. On each injectMembers call, every provider is
 * asked for a value, which goes to the matching static setter of the base bottom-sheet injector,
 * so this dialog's view-model factory, deck and image loader are set exactly as for any other
 * bottom sheet on that base.
 */
package br.com.miretec.toolkit.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulingOnboardingDialog_MembersInjector implements MembersInjector<SchedulingOnboardingDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public SchedulingOnboardingDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SchedulingOnboardingDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new SchedulingOnboardingDialog_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(SchedulingOnboardingDialog instance) {
    // get() is called again on every injection, so the provider's scope decides whether two
    // dialogs share an instance.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }
}
