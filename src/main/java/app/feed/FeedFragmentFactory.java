/*
 * Builds FeedFragment instances for Dagger from ten injected providers. The constructor, or the
 * static create, stores one javax.inject.Provider per dependency. get() resolves all ten and hands
 * the results to the static newInstance, which calls the FeedFragment constructor in the same
 * argument order. Nothing is cached, so every get() yields a separate fragment. newInstance lets
 * callers that already hold the ten dependencies build a fragment without providers.
 */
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

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FeedFragmentFactory implements Factory<FeedFragment> {
  /**
   * Supplies the Navigator2 passed as the first FeedFragment constructor argument; it is resolved
   * before every other dependency.
   */
  private final Provider<Navigator2> coreProvider;

  private final Provider<TalmeDorProvider> stateProvider;

  private final Provider<FeedPagerAdapterFactory> actionProvider;

  private final Provider<ViewReferenceRegistry> configProvider;

  private final Provider<FeedAppBarAnimatorFactory> adapterProvider;

  private final Provider<FeedAnalytics> trackerProvider;

  private final Provider<SocialAccountLinkedChecker> headerProvider;

  private final Provider<FeedSocialProfileToggle> sectionProvider;

  private final Provider<SocialProfileScreenListener> promoProvider;

  private final Provider<SocialProfileStatusUseCase> bannerProvider;

  public FeedFragmentFactory(Provider<Navigator2> coreProvider,
      Provider<TalmeDorProvider> stateProvider, Provider<FeedPagerAdapterFactory> actionProvider,
      Provider<ViewReferenceRegistry> configProvider,
      Provider<FeedAppBarAnimatorFactory> adapterProvider,
      Provider<FeedAnalytics> trackerProvider,
      Provider<SocialAccountLinkedChecker> headerProvider,
      Provider<FeedSocialProfileToggle> sectionProvider,
      Provider<SocialProfileScreenListener> promoProvider,
      Provider<SocialProfileStatusUseCase> bannerProvider) {
    // Providers are stored without null checks, so a null one surfaces only later, as a
    // NullPointerException when get() calls it.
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
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // Navigator2 first and SocialProfileStatusUseCase last. If one throws, the ones after it are
    // never asked and no fragment is built. Two calls to get() mean twenty provider lookups and
    // two fragments.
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
   * Static counterpart of the constructor with the same parameter order; it returns a fresh
   * factory on each call rather than a shared one.
   */
  public static FeedFragmentFactory create(Provider<Navigator2> coreProvider,
      Provider<TalmeDorProvider> stateProvider, Provider<FeedPagerAdapterFactory> actionProvider,
      Provider<ViewReferenceRegistry> configProvider,
      Provider<FeedAppBarAnimatorFactory> adapterProvider,
      Provider<FeedAnalytics> trackerProvider,
      Provider<SocialAccountLinkedChecker> headerProvider,
      Provider<FeedSocialProfileToggle> sectionProvider,
      Provider<SocialProfileScreenListener> promoProvider,
      Provider<SocialProfileStatusUseCase> bannerProvider) {
    return new FeedFragmentFactory(coreProvider, stateProvider, actionProvider, configProvider, adapterProvider, trackerProvider, headerProvider, sectionProvider, promoProvider, bannerProvider);
  }

  public static FeedFragment newInstance(Navigator2 coreProvider, TalmeDorProvider stateProvider,
      FeedPagerAdapterFactory actionProvider, ViewReferenceRegistry configProvider,
      FeedAppBarAnimatorFactory adapterProvider, FeedAnalytics trackerProvider,
      SocialAccountLinkedChecker headerProvider, FeedSocialProfileToggle sectionProvider,
      SocialProfileScreenListener promoProvider, SocialProfileStatusUseCase bannerProvider) {
    // Each of the ten parameters has its own type, so passing them in an order other than the one
    // the FeedFragment constructor expects does not compile.
    return new FeedFragment(coreProvider, stateProvider, actionProvider, configProvider, adapterProvider, trackerProvider, headerProvider, sectionProvider, promoProvider, bannerProvider);
  }
}
