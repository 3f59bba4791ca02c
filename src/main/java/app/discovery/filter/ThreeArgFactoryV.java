/*
 * Builds MultiOptionFilterHandler objects for injection from an editor, a tracker and a context
 * mapper. get() pulls one value from each provider and passes them, in that order, to create(),
 * which calls the handler's constructor; create() can also be called directly when the three
 * values are already in hand.
 */
package app.discovery.filter;

import app.filter.dispatch.FilterContextMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.search3.FilterTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreeArgFactoryV implements Factory<MultiOptionFilterHandler> {
  private final Provider<DiscoverySectionEditor> firstProvider;

  private final Provider<FilterTracker> secondProvider;

  private final Provider<FilterContextMapper> thirdProvider;

  /**
   * Stores the providers only; construction does not call any of them, so dependency creation is
   * deferred to get().
   */
  public ThreeArgFactoryV(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeArgFactoryV of(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    return new ThreeArgFactoryV(firstProvider, secondProvider, thirdProvider);
  }

  public static MultiOptionFilterHandler create(DiscoverySectionEditor firstParam,
      FilterTracker secondParam, FilterContextMapper thirdParam) {
    return new MultiOptionFilterHandler(firstParam, secondParam, thirdParam);
  }

  @Override
  public MultiOptionFilterHandler get() {
    // Every invocation resolves the three providers again and returns a distinct handler; this
    // factory keeps no instance between calls.
    return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
