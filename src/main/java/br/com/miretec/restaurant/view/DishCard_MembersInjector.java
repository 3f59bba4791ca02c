/*
 * Injects a DishCard's view-model factory, deck use cases and image loader by resolving three
 * providers and passing each value to the static methods of BaseCard_MembersInjector.
 */
package br.com.miretec.restaurant.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.BaseCard_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DishCard_MembersInjector implements MembersInjector<DishCard> {

	/**
	 * The factory type here is android.arch.lifecycle.ViewModelProvider.Factory, not the androidx
	 * one used by the fragment injectors, so the provider bound for it must supply that type.
	 */
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<DeckUseCases> deckProvider;

	private final Provider<ImageLoaderUseCases> imageLoaderProvider;

	public DishCard_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.deckProvider = deckProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	public static MembersInjector<DishCard> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider) {
	  return new DishCard_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider);
	}

	@Override
  public void injectMembers(DishCard instance) {
		// Providers are resolved on each call, in the same order as the fields.
		BaseCard_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseCard_MembersInjector.injectDeck(instance, deckProvider.get());
		BaseCard_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
	}
}
