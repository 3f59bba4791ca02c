/*
 * Fills in the base-fragment dependencies of a StateListLightFragment. Building the injector
 * stores a Provider for each of five dependencies. injectMembers resolves all of them and passes
 * each value, with the fragment, to the corresponding static method of
 * BaseFragment_MembersInjector. No fragment-specific fields are injected here, and the injector's
 * only state is its final Provider references, so one instance can handle any number of fragments.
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

public final class StateListLightFragment_MembersInjector implements MembersInjector<StateListLightFragment> {
  /**
   * Each Provider is asked for a value on every injectMembers call, so what the fragment receives
   * depends on that Provider's binding at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Arguments are kept without null checks; a null Provider fails with a NullPointerException only
   * during injectMembers.
   */
  public StateListLightFragment_MembersInjector(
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

  public static MembersInjector<StateListLightFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new StateListLightFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(StateListLightFragment instance) {
    // Resolution and assignment go in this fixed order, and a throwing get stops it with later
    // fields unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
