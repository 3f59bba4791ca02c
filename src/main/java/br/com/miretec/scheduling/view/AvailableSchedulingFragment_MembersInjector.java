/*
 * Fills the five base-fragment dependencies of an AvailableSchedulingFragment. The constructor or
 * create stores one Provider per dependency. Later, injectMembers asks each provider for a value
 * and hands it to the matching static inject method on BaseFragment_MembersInjector. No value is
 * fetched until injectMembers runs, so the fragment's members stay unset until the injector is
 * applied to it.
 */
package br.com.miretec.scheduling.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every member it fills goes through BaseFragment_MembersInjector, so a dependency added only to
 * AvailableSchedulingFragment would need both a new provider field here and a new call in
 * injectMembers.
 */
public final class AvailableSchedulingFragment_MembersInjector implements MembersInjector<AvailableSchedulingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector constructs no
   * dependencies; a null provider goes unnoticed until injectMembers calls get() on it and throws
   * NullPointerException.
   */
  public AvailableSchedulingFragment_MembersInjector(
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

  /**
   * Static shortcut to the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AvailableSchedulingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new AvailableSchedulingFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(AvailableSchedulingFragment instance) {
    // Calls get() once per provider on every injection: view model factory, deck, image loader,
    // A/B testing service, then feature flags. Whether two injections share objects depends on how
    // each provider was built, and whatever get() returns is passed on unchecked.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
