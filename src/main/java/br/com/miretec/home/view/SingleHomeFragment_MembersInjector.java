/*
 * Injects a SingleHomeFragment's five dependencies. The constructor or create holds the providers
 * for the view-model factory, deck, image loader, A/B testing service and feature-flag service.
 * injectMembers resolves each in turn and forwards it to BaseFragment_MembersInjector's matching
 * setter. The fragment gets no dependencies beyond those base-fragment ones.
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

public final class SingleHomeFragment_MembersInjector implements MembersInjector<SingleHomeFragment> {
  /**
   * Providers are kept instead of values, so resolving them waits until injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Stored as given, with no null check; a null provider fails only on the first injectMembers
   * call.
   */
  public SingleHomeFragment_MembersInjector(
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
   * Same result as calling the constructor with the same arguments.
   */
  public static MembersInjector<SingleHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new SingleHomeFragment_MembersInjector(
        viewModelFactoryProvider,
        deckProvider,
        imageLoaderProvider,
        abTestingServiceProvider,
        featureFlagServiceProvider);
  }

  /**
   * Each call asks every provider again, so repeated injection may assign new objects if the
   * bindings are unscoped. An exception from one provider leaves the earlier fields set and the
   * later ones not.
   */
  @Override
  public void injectMembers(SingleHomeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    // Final injection, reached only after the earlier four succeed.
    BaseFragment_MembersInjector.injectFeatureFlagService(
        instance, featureFlagServiceProvider.get());
  }
}
