/*
 * Sets the inherited dependencies on a FeedNotificationFragment that was constructed somewhere
 * else. Five providers are stored at construction, through the constructor or create. Every
 * injectMembers call then pulls one value from each provider and passes it, with the fragment, to
 * the matching static method on BaseFragment_MembersInjector. Because the providers are kept and
 * not their values, a second injectMembers call on the same fragment calls get() again and assigns
 * the new results.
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

public final class FeedNotificationFragment_MembersInjector implements MembersInjector<FeedNotificationFragment> {
  /**
   * Final references; get() on each is deferred until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public FeedNotificationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  /**
   * Static alternative to the constructor that exposes only the MembersInjector interface.
   */
  public static MembersInjector<FeedNotificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new FeedNotificationFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(FeedNotificationFragment instance) {
    // Runs in a fixed order: view-model factory, deck, image loader, A/B testing, feature flags.
    // If one step throws, the steps before it stay applied and those after it are skipped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
