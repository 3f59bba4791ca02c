/*
 * Injects the base-fragment dependencies of an AddressSearchResultFragment, as a Dagger
 * MembersInjector. Construction, directly or via create, only records five providers. Each
 * injectMembers call resolves those providers one after another and routes every value through a
 * static helper of BaseFragment_MembersInjector that writes it into the fragment, so a fragment
 * receives nothing until that call.
 */
package br.com.miretec.address.legacy.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchResultFragment_MembersInjector implements MembersInjector<AddressSearchResultFragment> {
  /**
   * Kept as providers so that resolution happens at injection time, once per injectMembers call,
   * under the provider's own scoping.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * Records the providers without resolving any of them.
   */
  public AddressSearchResultFragment_MembersInjector(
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
   * Static factory; passes the five providers straight to the constructor in the same order.
   */
  public static MembersInjector<AddressSearchResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new AddressSearchResultFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  /**
   * Resolves and assigns in a fixed order: view model factory, deck, image loader, A/B testing,
   * feature flags; should a get throw, fields set before it remain and the rest are skipped.
   */
  @Override
  public void injectMembers(AddressSearchResultFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
