/*
 * Completes an AddressSearchByStreetLightFragment after it has been created by setting the five
 * members declared for its base fragment: the view model factory, deck, image loader, A/B testing
 * service and feature flag service. Providers are only held until injectMembers is called, which
 * resolves them one by one. The assignments themselves are delegated to
 * BaseFragment_MembersInjector's static methods, and no members beyond these five are set here.
 */
package br.com.miretec.address.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchByStreetLightFragment_MembersInjector implements MembersInjector<AddressSearchByStreetLightFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public AddressSearchByStreetLightFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  /**
   * Builds a new injector around the providers and returns it through the MembersInjector
   * interface.
   */
  public static MembersInjector<AddressSearchByStreetLightFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new AddressSearchByStreetLightFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(AddressSearchByStreetLightFragment instance) {
    // Order of injection follows the statements: view model factory, deck, image loader, A/B
    // testing, then feature flags. Every call to injectMembers fetches new values from all
    // providers; a throwing provider stops the sequence and leaves the remaining members unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
