/*
 * Creates a FavoriteRestaurantFragment and fills its inherited dependencies in one step. The
 * constructor or create keeps five providers. get() then builds a new fragment through
 * newFavoriteRestaurantFragment, asks every provider for one value, passes each value to the
 * matching static inject method on BaseFragment_MembersInjector, and returns the fragment. The
 * fragment is built with its no-argument constructor, so the only dependencies this class supplies
 * are the five base-class ones set after construction.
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

public final class FavoriteRestaurantFragment_Factory implements Factory<FavoriteRestaurantFragment> {
  /**
   * Kept for the factory's lifetime and read again on every get() call; the provider decides
   * whether the value is shared or new.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public FavoriteRestaurantFragment_Factory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  @Override
  public FavoriteRestaurantFragment get() {
    // A new fragment is built on every call, so two get() calls return two distinct instances.
    FavoriteRestaurantFragment instance = newFavoriteRestaurantFragment();
    // Injection follows construction, so the fragment's constructor runs before this code has set
    // any of these fields. If a provider or inject call throws, get() never returns and the partly
    // filled fragment is dropped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor directly; the providers are stored, not called, until
   * get() runs.
   */
  public static FavoriteRestaurantFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new FavoriteRestaurantFragment_Factory(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  /**
   * Builds the fragment without injecting anything into it; callers that use this directly must
   * fill the base-class dependencies themselves.
   */
  public static FavoriteRestaurantFragment newFavoriteRestaurantFragment() {
    return new FavoriteRestaurantFragment();
  }
}
