/*
 * Injects the five inherited dependencies into an existing MeFragment. The constructor or create
 * stores the providers, and injectMembers calls get() on every one of them and passes the value,
 * with the fragment, to the matching static setter method on BaseFragment_MembersInjector. Unlike
 * most injectors in this package, the view-model factory type here is imported from
 * androidx.lifecycle, so the provider supplied for it must yield that type.
 */
package br.com.miretec.me.view;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseFragment_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  /**
   * The factory type is androidx.lifecycle.ViewModelProvider.Factory, not the android.arch type
   * used by several sibling injectors.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  public MeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  /**
   * Stores the providers through the constructor and returns the interface type.
   */
  public static MembersInjector<MeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new MeFragment_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Fixed order: view-model factory, deck, image loader, A/B testing, feature flags. A throw
    // from a get() or inject call stops the sequence, leaving the earlier assignments applied and
    // the later ones skipped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseFragment_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
