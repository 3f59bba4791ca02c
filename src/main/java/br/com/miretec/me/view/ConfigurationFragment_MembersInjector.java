/*
 * Supplies ConfigurationFragment with the five dependencies declared on its base fragment type.
 * The constructor or create() only records the providers. injectMembers later asks each provider
 * for a value and forwards it, with the fragment, to the matching static setter on
 * BaseFragment_MembersInjector. Injection therefore needs an already constructed fragment and
 * writes into fields rather than constructor arguments.
 */
package br.com.miretec.me.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationFragment_MembersInjector
    implements MembersInjector<ConfigurationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Keeps references to the providers only. No dependency is created until injectMembers runs.
   */
  public ConfigurationFragment_MembersInjector(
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
   * Equivalent to the constructor, with the result exposed as MembersInjector. Keep the argument
   * order identical to the constructor's.
   */
  public static MembersInjector<ConfigurationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new ConfigurationFragment_MembersInjector(
        viewModelFactoryProvider,
        deckProvider,
        imageLoaderProvider,
        abTestingServiceProvider,
        featureFlagServiceProvider);
  }

  /**
   * Every call queries all five providers again. A second injection on the same fragment
   * overwrites the earlier values.
   */
  @Override
  public void injectMembers(ConfigurationFragment instance) {
    // Fields are set in a fixed order: view model factory, deck, image loader, A/B testing,
    // feature flags. No setter's input depends on a previous setter.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(
        instance, featureFlagServiceProvider.get());
  }
}
