/*
 * Exposes QuickFilterWithRouterHandler to injection, built from a section editor, a filter tracker
 * and a filter context mapper. The static create() lets a caller build the handler directly from
 * values it has already resolved, while of() wraps the constructor for code that holds only
 * providers.
 */
package app.discovery.filter;

import app.filter.dispatch.FilterContextMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.search3.FilterTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new QuickFilterWithRouterHandler on every get(); the three providers are read in constructor order,
 * so their argument order must match QuickFilterWithRouterHandler's constructor.
 */
public final class ThreeArgFactoryA implements Factory<QuickFilterWithRouterHandler> {
  /**
   * Providers are kept unresolved; none of them is called until get(), so constructing the factory
   * does not trigger creation of its dependencies.
   */
  private final Provider<DiscoverySectionEditor> firstProvider;

  private final Provider<FilterTracker> secondProvider;

  private final Provider<FilterContextMapper> thirdProvider;

  public ThreeArgFactoryA(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeArgFactoryA of(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    return new ThreeArgFactoryA(firstProvider, secondProvider, thirdProvider);
  }

  public static QuickFilterWithRouterHandler create(DiscoverySectionEditor firstParam,
      FilterTracker secondParam, FilterContextMapper thirdParam) {
    return new QuickFilterWithRouterHandler(firstParam, secondParam, thirdParam);
  }

  @Override
  public QuickFilterWithRouterHandler get() {
    // Nothing is cached here: each call asks all three providers again, so any reuse of dependency
    // objects is up to the providers themselves.
    return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
