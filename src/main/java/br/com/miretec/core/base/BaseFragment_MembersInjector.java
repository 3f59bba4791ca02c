/*
 * Completes a BaseFragment by writing five fields: view model factory, deck, image loader, A/B
 * testing service and feature flag service. The injector holds one provider per field.
 * injectMembers calls each provider once and passes the result to the static setter for that
 * field, in the order listed. create returns the same injector typed as
 * MembersInjector<BaseFragment>, and neither it nor the constructor resolves any dependency.
 */
package br.com.miretec.core.base;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Provides the androidx.lifecycle Factory, so the binding feeding this injector differs in type
   * from the one used for BaseActivity and BaseCard.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {  
      return new BaseFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {  
    // Each call queries all five providers again. Two calls on one fragment leave every field
    // holding the second round of values. A provider that throws leaves the later fields
    // untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeck(instance, deckProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAbTestingService(instance, abTestingServiceProvider.get());
    injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }

  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {  
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeck(BaseFragment instance, DeckUseCases deck) {  
    instance.deck = deck;
  }

  public static void injectImageLoader(BaseFragment instance, ImageLoaderUseCases imageLoader) {  
    instance.imageLoader = imageLoader;
  }

  public static void injectAbTestingService(BaseFragment instance, ABTestingService abTestingService) {  
    // Assigns directly, so abTestingService in BaseFragment must not be private, and a null
    // argument is stored as null.
    instance.abTestingService = abTestingService;
  }

  public static void injectFeatureFlagService(BaseFragment instance, FeatureFlagService featureFlagService) {  
    // Same direct write for featureFlagService, the last field set by injectMembers.
    instance.featureFlagService = featureFlagService;
  }
}
