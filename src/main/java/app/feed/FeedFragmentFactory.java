package app.feed;

import br.com.miretec.feed.view.FeedFragment;

import app.feed.tracking.FeedAnalytics;
import app.feed.tracking.ViewReferenceRegistry;
import app.menu.providers.SocialAccountLinkedChecker;
import app.menu.providers.SocialProfileStatusUseCase;
import app.wiring.holder.FeedSocialProfileToggle;
import feature.socialprofile.SocialProfileScreenListener;
import talmedor.FeedPagerAdapterFactory;
import talmedor.TalmeDorProvider;
import navigation.Navigator2;

import y63.a_2;
import z53.e_2;

/**
 * Factory for FeedFragment that resolves all ten providers on each get(), so a provider not scoped
 * as a singleton hands each fragment its own object.
 */
public final class FeedFragmentFactory implements e_2<FeedFragment> {
  private final a_2<Navigator2> coreProvider;

  private final a_2<TalmeDorProvider> stateProvider;

  private final a_2<FeedPagerAdapterFactory> actionProvider;

  private final a_2<ViewReferenceRegistry> configProvider;

  private final a_2<FeedAppBarAnimatorFactory> adapterProvider;

  private final a_2<FeedAnalytics> trackerProvider;

  private final a_2<SocialAccountLinkedChecker> headerProvider;

  private final a_2<FeedSocialProfileToggle> sectionProvider;

  private final a_2<SocialProfileScreenListener> promoProvider;

  private final a_2<SocialProfileStatusUseCase> bannerProvider;

  /**
   * Providers are only stored here; nothing is resolved until get(), so construction never
   * triggers dependency creation.
   */
  public FeedFragmentFactory(a_2<Navigator2> coreProvider,
      a_2<TalmeDorProvider> stateProvider, a_2<FeedPagerAdapterFactory> actionProvider,
      a_2<ViewReferenceRegistry> configProvider,
      a_2<FeedAppBarAnimatorFactory> adapterProvider,
      a_2<FeedAnalytics> trackerProvider,
      a_2<SocialAccountLinkedChecker> headerProvider,
      a_2<FeedSocialProfileToggle> sectionProvider,
      a_2<SocialProfileScreenListener> promoProvider,
      a_2<SocialProfileStatusUseCase> bannerProvider) {
    this.coreProvider = coreProvider;
    this.stateProvider = stateProvider;
    this.actionProvider = actionProvider;
    this.configProvider = configProvider;
    this.adapterProvider = adapterProvider;
    this.trackerProvider = trackerProvider;
    this.headerProvider = headerProvider;
    this.sectionProvider = sectionProvider;
    this.promoProvider = promoProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public FeedFragment get() {
    // Argument order must match newInstance exactly; several parameters share no type, but a
    // reordering among them would fail to compile, not silently misbind.
    return newInstance(
        coreProvider.get(),
        stateProvider.get(),
        actionProvider.get(),
        configProvider.get(),
        adapterProvider.get(),
        trackerProvider.get(),
        headerProvider.get(),
        sectionProvider.get(),
        promoProvider.get(),
        bannerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for wiring code that prefers a factory
   * method.
   */
  public static FeedFragmentFactory create(a_2<Navigator2> coreProvider,
      a_2<TalmeDorProvider> stateProvider, a_2<FeedPagerAdapterFactory> actionProvider,
      a_2<ViewReferenceRegistry> configProvider,
      a_2<FeedAppBarAnimatorFactory> adapterProvider,
      a_2<FeedAnalytics> trackerProvider,
      a_2<SocialAccountLinkedChecker> headerProvider,
      a_2<FeedSocialProfileToggle> sectionProvider,
      a_2<SocialProfileScreenListener> promoProvider,
      a_2<SocialProfileStatusUseCase> bannerProvider) {
    return new FeedFragmentFactory(coreProvider, stateProvider, actionProvider, configProvider, adapterProvider, trackerProvider, headerProvider, sectionProvider, promoProvider, bannerProvider);
  }

  /**
   * Parameter names are reused from the provider fields but take resolved instances; passing them
   * straight through makes this usable without any provider.
   */
  public static FeedFragment newInstance(Navigator2 coreProvider, TalmeDorProvider stateProvider,
      FeedPagerAdapterFactory actionProvider, ViewReferenceRegistry configProvider,
      FeedAppBarAnimatorFactory adapterProvider, FeedAnalytics trackerProvider,
      SocialAccountLinkedChecker headerProvider, FeedSocialProfileToggle sectionProvider,
      SocialProfileScreenListener promoProvider, SocialProfileStatusUseCase bannerProvider) {
    return new FeedFragment(coreProvider, stateProvider, actionProvider, configProvider, adapterProvider, trackerProvider, headerProvider, sectionProvider, promoProvider, bannerProvider);
  }
}
