/*
 * Provides QuickFilterHandler objects built from a DiscoverySectionEditor, a FilterTracker and a
 * FilterContextMapper. get() asks each provider for a value and hands all three to create(), which
 * constructs the handler; of() is a static shortcut for the constructor, and create() serves
 * callers that already hold resolved values.
 */
package app.discovery.filter;

import app.filter.dispatch.FilterContextMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.search3.FilterTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreeArgFactoryX implements Factory<QuickFilterHandler> {
  /**
   * Kept unresolved until get(), so building this factory creates none of its dependencies.
   */
  private final Provider<DiscoverySectionEditor> firstProvider;

  private final Provider<FilterTracker> secondProvider;

  private final Provider<FilterContextMapper> thirdProvider;

  public ThreeArgFactoryX(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeArgFactoryX of(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    return new ThreeArgFactoryX(firstProvider, secondProvider, thirdProvider);
  }

  public static QuickFilterHandler create(DiscoverySectionEditor firstParam,
      FilterTracker secondParam, FilterContextMapper thirdParam) {
    return new QuickFilterHandler(firstParam, secondParam, thirdParam);
  }

  @Override
  public QuickFilterHandler get() {
    // No caching happens here: each call re-reads every provider and returns a new handler.
    return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
