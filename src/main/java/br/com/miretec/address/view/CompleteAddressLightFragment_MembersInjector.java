/*
 * Sets the base-fragment dependencies of a CompleteAddressLightFragment: a view-model factory,
 * deck, image loader, A/B testing service and feature flag service. Construction stores one
 * Provider per dependency. injectMembers later asks each Provider for a value and assigns it
 * through the corresponding static method of BaseFragment_MembersInjector. Because only the final
 * Provider fields are kept, the injector can be shared across fragment instances.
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

public final class CompleteAddressLightFragment_MembersInjector implements MembersInjector<CompleteAddressLightFragment> {
  /**
   * Resolution is deferred: the Provider is asked for a value on every injectMembers call, and the
   * binding behind it decides whether that value is shared.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * No null checks are made; a missing Provider shows up as a NullPointerException during
   * injection, not here.
   */
  public CompleteAddressLightFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  public static MembersInjector<CompleteAddressLightFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new CompleteAddressLightFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(CompleteAddressLightFragment instance) {
    // The five assignments happen in this order, so a thrown exception leaves the later ones
    // undone.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
