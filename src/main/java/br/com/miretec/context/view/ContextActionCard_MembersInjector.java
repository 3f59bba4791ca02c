/*
 * Gives a ContextActionCard the five dependencies that its action-card base expects. The
 * constructor, or create, stores one provider for each. injectMembers resolves them all and hands
 * each value, with the card, to a static helper of BaseActionCard_MembersInjector. The first three
 * mirror those given to DeepLinkCard, and the A/B testing and feature-flag services are added on
 * top.
 */
package br.com.miretec.context.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.base.BaseActionCard_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContextActionCard_MembersInjector implements MembersInjector<ContextActionCard> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<FeatureFlagService> featureFlagServiceProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until injectMembers runs, so
   * building this injector costs no more than keeping five references.
   */
  public ContextActionCard_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.featureFlagServiceProvider = featureFlagServiceProvider;
  }

  public static MembersInjector<ContextActionCard> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DeckUseCases> deckProvider, Provider<ImageLoaderUseCases> imageLoaderProvider, Provider<ABTestingService> abTestingServiceProvider, Provider<FeatureFlagService> featureFlagServiceProvider) {
    return new ContextActionCard_MembersInjector(viewModelFactoryProvider, deckProvider, imageLoaderProvider, abTestingServiceProvider, featureFlagServiceProvider);
  }

  /**
   * get() is called on each provider once per card, in field order, so injecting two cards asks
   * every provider twice. Whether those cards then share an instance depends on each binding's
   * scope.
   */
  @Override
  public void injectMembers(ContextActionCard instance) {
    BaseActionCard_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActionCard_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseActionCard_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BaseActionCard_MembersInjector.injectAbTestingService(instance, abTestingServiceProvider.get());
    BaseActionCard_MembersInjector.injectFeatureFlagService(instance, featureFlagServiceProvider.get());
  }
}
