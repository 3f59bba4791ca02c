/*
 * Supplies DistanceFilterHandler objects, each built from a section editor, a filter tracker and a
 * context mapper. The instance path goes through get(), which resolves the three providers and
 * delegates to create(); the static create() constructs the handler from already-resolved values,
 * and of() simply wraps the constructor.
 */
package app.discovery.filter;

import app.filter.dispatch.FilterContextMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.search3.FilterTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreeArgFactoryR implements Factory<DistanceFilterHandler> {
  /**
   * Held as providers rather than values, so each dependency is obtained only when get() is
   * called.
   */
  private final Provider<DiscoverySectionEditor> firstProvider;

  private final Provider<FilterTracker> secondProvider;

  private final Provider<FilterContextMapper> thirdProvider;

  public ThreeArgFactoryR(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeArgFactoryR of(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    return new ThreeArgFactoryR(firstProvider, secondProvider, thirdProvider);
  }

  public static DistanceFilterHandler create(DiscoverySectionEditor firstParam,
      FilterTracker secondParam, FilterContextMapper thirdParam) {
    return new DistanceFilterHandler(firstParam, secondParam, thirdParam);
  }

  @Override
  public DistanceFilterHandler get() {
    // Providers are read once per call in declaration order, and the handler returned is always
    // newly constructed.
    return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
