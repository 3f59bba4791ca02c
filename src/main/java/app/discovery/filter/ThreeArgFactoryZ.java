/*
 * Supplies FilterOptionHandler objects from a section editor, a filter tracker and a context
 * mapper. get() resolves the three providers in declaration order and passes their results to the
 * static create(), which calls the handler's constructor; of() wraps the constructor for callers
 * holding only providers.
 */
package app.discovery.filter;

import app.filter.dispatch.FilterContextMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.search3.FilterTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreeArgFactoryZ implements Factory<FilterOptionHandler> {
  /**
   * Providers are stored rather than resolved, so none of these dependencies is obtained before
   * get() is called.
   */
  private final Provider<DiscoverySectionEditor> firstProvider;

  private final Provider<FilterTracker> secondProvider;

  private final Provider<FilterContextMapper> thirdProvider;

  public ThreeArgFactoryZ(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeArgFactoryZ of(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    return new ThreeArgFactoryZ(firstProvider, secondProvider, thirdProvider);
  }

  public static FilterOptionHandler create(DiscoverySectionEditor firstParam,
      FilterTracker secondParam, FilterContextMapper thirdParam) {
    return new FilterOptionHandler(firstParam, secondParam, thirdParam);
  }

  @Override
  public FilterOptionHandler get() {
    // Each call asks the providers again and builds a separate handler; no result is kept between
    // calls.
    return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
