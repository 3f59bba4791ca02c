/*
 * Fills the injected members of a CartPromotionsDetailsDialogFragment after it has been created,
 * using three providers for the view-model factory, deck use cases and image loader. injectMembers
 * resolves each provider and hands the value to the matching static method of the
 * BaseBottomSheetDialogFragment injector, so the values are set through that base class's injector
 * rather than here.
 */
package br.com.miretec.restaurant.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPromotionsDetailsDialogFragment_MembersInjector implements MembersInjector<CartPromotionsDetailsDialogFragment> {

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<DeckUseCases> deckProvider;

	private final Provider<ImageLoaderUseCases> imageLoaderProvider;

	public CartPromotionsDetailsDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.deckProvider = deckProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	public static MembersInjector<CartPromotionsDetailsDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
	  return new CartPromotionsDetailsDialogFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
	}

	@Override
  public void injectMembers(CartPromotionsDetailsDialogFragment instance) {
		// The order is view-model factory, deck, image loader. Each provider is resolved here
		// rather than at construction, so every fragment injected gets a fresh lookup.
		BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseBottomSheetDialogFragment_MembersInjector.injectDeck(instance, deckProvider.get());
		BaseBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
	}
}
