/*
 * Produces PriceFilterHandler objects from three dependencies: a section editor, a filter tracker
 * and a filter context mapper. get() resolves each provider once per call and hands the values to
 * create(), which calls the handler's constructor, so every get() returns a new handler. of() is a
 * static alias for the constructor.
 */
package app.discovery.filter;

import app.filter.dispatch.FilterContextMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.search3.FilterTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreeArgFactoryC implements Factory<PriceFilterHandler> {
  private final Provider<DiscoverySectionEditor> firstProvider;

  private final Provider<FilterTracker> secondProvider;

  private final Provider<FilterContextMapper> thirdProvider;

  public ThreeArgFactoryC(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeArgFactoryC of(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    return new ThreeArgFactoryC(firstProvider, secondProvider, thirdProvider);
  }

  public static PriceFilterHandler create(DiscoverySectionEditor firstParam,
      FilterTracker secondParam, FilterContextMapper thirdParam) {
    return new PriceFilterHandler(firstParam, secondParam, thirdParam);
  }

  @Override
  public PriceFilterHandler get() {
    // No dependency is cached by this factory; whether two handlers share an editor, tracker or
    // mapper depends only on what the providers return.
    return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
