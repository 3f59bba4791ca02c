/*
 * Gives a HomeFragment its five dependencies through BaseFragment_MembersInjector. The constructor
 * or create keeps one provider per dependency. injectMembers resolves them in a fixed order and
 * forwards each value to the matching static setter. No field declared by HomeFragment itself is
 * set here, so every injected value goes through the base-fragment helpers.
 */
package br.com.miretec.home.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * The first three providers match those the card and dialog injectors use. The A/B testing and
   * feature-flag providers are the two those injectors do not take.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Stores the providers unchecked; a null one fails only when injectMembers later calls get on
   * it.
   */
  public HomeFragment_MembersInjector(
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

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new HomeFragment_MembersInjector(
        viewModelFactoryProvider,
        deckProvider,
        imageLoaderProvider,
        abTestingServiceProvider,
        featureFlagServiceProvider);
  }

  /**
   * Each call resolves every provider again. If one throws partway, the fields already assigned
   * stay assigned and the later ones are skipped.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    // Last step, so the feature-flag value is only fetched after the four earlier providers have
    // succeeded.
    BaseFragment_MembersInjector.injectFeatureFlagService(
        instance, featureFlagServiceProvider.get());
  }
}
