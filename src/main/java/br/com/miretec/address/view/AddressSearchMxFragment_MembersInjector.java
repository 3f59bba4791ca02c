/*
 * Injects an AddressSearchMxFragment instance with the five dependencies handled by its base
 * fragment: view model factory, deck use cases, image loader, A/B testing service and feature flag
 * service. The providers are stored at construction and resolved only inside injectMembers. There
 * each value is passed to the matching static setter of BaseFragment_MembersInjector, so no
 * assignment logic lives in this class and nothing outside those five members is touched.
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

public final class AddressSearchMxFragment_MembersInjector implements MembersInjector<AddressSearchMxFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public AddressSearchMxFragment_MembersInjector(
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
   * Creates a new injector per call and hands it back as a MembersInjector.
   */
  public static MembersInjector<AddressSearchMxFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new AddressSearchMxFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(AddressSearchMxFragment instance) {
    // The view model factory is injected first and the feature flag service last. Each line asks
    // its provider for a value right then, so a failure partway leaves the later members unset,
    // and repeating the injection fetches every value again.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
