/*
 * Sets up a DishFragment's injected members from five providers: view-model factory, deck use
 * cases, image loader, A/B testing service and feature flag service. The constructor and create
 * only capture the providers. injectMembers later resolves each one and forwards the value to the
 * BaseFragment_MembersInjector static method for that member, so the only members set are those
 * that injector defines.
 */
package br.com.miretec.restaurant.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DishFragment_MembersInjector implements MembersInjector<DishFragment> {

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<DeckUseCases> deckProvider;

	private final Provider<ImageLoaderUseCases> imageLoaderProvider;

	/**
	 * Beyond the three members shared with the card and bottom-sheet injectors, fragments also
	 * receive A/B testing and feature flag services.
	 */
	private final Provider<ABTestingService> abTestingServiceProvider;

	private final Provider<FeatureFlagService> featureFlagServiceProvider;

	public DishFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.deckProvider = deckProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.abTestingServiceProvider = abTestingServiceProvider;
		this.featureFlagServiceProvider = featureFlagServiceProvider;
	}

	public static MembersInjector<DishFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
	  return new DishFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
	}

	@Override
  public void injectMembers(DishFragment instance) {
		// Each provider is resolved on every injectMembers call, in this order. An exception from
		// one leaves the later members unset on the instance.
		BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
		BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
		BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
	}
}
