/*
 * Builds a FeedNotificationFragment and sets its inherited dependencies before handing it out.
 * Five providers are kept by the constructor or create. Each get() call builds a new fragment
 * through newFeedNotificationFragment, takes one value from every provider, passes it to the
 * matching static inject method on BaseFragment_MembersInjector, and then returns the fragment.
 * Only the five dependencies declared for the base fragment are filled; the no-argument
 * constructor receives nothing.
 */
package br.com.miretec.me.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNotificationFragment_Factory implements Factory<FeedNotificationFragment> {
  /**
   * Read once per get() call; whether the same object comes back across calls depends on how each
   * provider was bound.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public FeedNotificationFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public FeedNotificationFragment get() {
    // Fresh instance per call; nothing is cached between calls.
    FeedNotificationFragment instance = newFeedNotificationFragment();
    // The inject calls follow construction in a fixed order: view-model factory, deck, image
    // loader, A/B testing, feature flags. A failure in any provider or inject call aborts get()
    // before the return, so no partly injected fragment escapes.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the providers are only stored, not queried, until get() is
   * called.
   */
  public static FeedNotificationFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new FeedNotificationFragment_Factory(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  /**
   * Plain construction with no injection; code that uses this directly must set the base-class
   * dependencies itself.
   */
  public static FeedNotificationFragment newFeedNotificationFragment() {
    return new FeedNotificationFragment();
  }
}
