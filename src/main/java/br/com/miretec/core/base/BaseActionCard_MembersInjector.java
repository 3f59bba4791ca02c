/*
 * Fills the injectable fields of an existing BaseActionCard rather than constructing one. The
 * injector keeps five providers. injectMembers asks each provider for a value and hands it to the
 * matching static setter, which assigns the field on the instance. Each setter can also be called
 * alone to set one field.
 */
package br.com.miretec.core.base;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActionCard_MembersInjector implements MembersInjector<BaseActionCard> {
  /**
   * This Factory type comes from android.arch.lifecycle, so the bound provider must supply that
   * type, not the androidx one used by the fragment injectors.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public BaseActionCard_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<BaseActionCard>, so callers see only
   * injectMembers. No provider is queried here.
   */
  public static MembersInjector<BaseActionCard> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {  
      return new BaseActionCard_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(BaseActionCard instance) {  
    // Fields are set in a fixed order: view model factory, deck, image loader, A/B testing
    // service, feature flag service. Each provider is asked once per call. If one throws, the
    // fields before it are already set and the later ones keep their old values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeck(instance, deckProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAbTestingService(instance, abTestingServiceProvider.get());
    injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay visible in package
   * br.com.miretec.core.base.
   */
  public static void injectViewModelFactory(BaseActionCard instance, ViewModelProvider.Factory viewModelFactory) {  
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeck(BaseActionCard instance, DeckUseCases deck) {  
    // Assigns without checks, so a null deck is stored as null, and a later call overwrites the
    // previous value.
    instance.deck = deck;
  }

  public static void injectImageLoader(BaseActionCard instance, ImageLoaderUseCases imageLoader) {  
    instance.imageLoader = imageLoader;
  }

  public static void injectAbTestingService(BaseActionCard instance, ABTestingService abTestingService) {  
    instance.abTestingService = abTestingService;
  }

  public static void injectFeatureFlagService(BaseActionCard instance, FeatureFlagService featureFlagService) {  
    instance.featureFlagService = featureFlagService;
  }
}
