/*
 * Injects a DishImageFragment with the same five members, in the same steps, as DishFragment's
 * injector. Providers are captured on construction, then resolved one by one in injectMembers and
 * written through the static BaseFragment_MembersInjector methods. Having its own injector class
 * lets the DishImageFragment bindings be supplied independently, though here they take the same
 * provider types.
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

public final class DishImageFragment_MembersInjector implements MembersInjector<DishImageFragment> {

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	private final Provider<DeckUseCases> deckProvider;

	private final Provider<ImageLoaderUseCases> imageLoaderProvider;

	private final Provider<ABTestingService> abTestingServiceProvider;

	private final Provider<FeatureFlagService> featureFlagServiceProvider;

	/**
	 * The constructor only stores the providers; none is called until injectMembers runs, so
	 * building the injector resolves nothing.
	 */
	public DishImageFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.deckProvider = deckProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.abTestingServiceProvider = abTestingServiceProvider;
		this.featureFlagServiceProvider = featureFlagServiceProvider;
	}

	public static MembersInjector<DishImageFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
	  return new DishImageFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
	}

	@Override
  public void injectMembers(DishImageFragment instance) {
		// Members are set in field order. If a provider throws, the ones after it stay unset, and
		// calling injectMembers again resolves all five afresh.
		BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
		BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
		BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
		BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
	}
}
