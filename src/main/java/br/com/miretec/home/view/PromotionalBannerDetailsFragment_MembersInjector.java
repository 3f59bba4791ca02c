/*
 * Prepares a PromotionalBannerDetailsFragment by injecting five values: view-model factory, deck,
 * image loader, A/B testing service and feature-flag service. The constructor or create stores a
 * provider for each. injectMembers pulls them in that sequence and passes each to the
 * corresponding static method of BaseFragment_MembersInjector. None of this fragment's own fields
 * are touched.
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

public final class PromotionalBannerDetailsFragment_MembersInjector implements MembersInjector<PromotionalBannerDetailsFragment> {
  /**
   * Values are fetched from these providers only inside injectMembers, never at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * No checks are made on the providers. A null argument shows up as a NullPointerException during
   * injectMembers.
   */
  public PromotionalBannerDetailsFragment_MembersInjector(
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
   * Static entry point that builds the injector; it behaves exactly like the constructor.
   */
  public static MembersInjector<PromotionalBannerDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new PromotionalBannerDetailsFragment_MembersInjector(
        viewModelFactoryProvider,
        deckProvider,
        imageLoaderProvider,
        abTestingServiceProvider,
        featureFlagServiceProvider);
  }

  /**
   * Each run calls get on all five providers once. If any throws, the assignments done before it
   * remain and the remaining ones are skipped.
   */
  @Override
  public void injectMembers(PromotionalBannerDetailsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    // Runs only if the four preceding injections completed without an exception.
    BaseFragment_MembersInjector.injectFeatureFlagService(
        instance, featureFlagServiceProvider.get());
  }
}
