/*
 * Creates DeliveryTimeFilterHandler objects from a DiscoverySectionEditor, a FilterTracker and a
 * FilterContextMapper. get() reads the three providers in that order and forwards the results to
 * the static create(), which builds a new handler, so a caller that already has the values can
 * call create() directly and skip the providers.
 */
package app.discovery.filter;

import app.filter.dispatch.FilterContextMapper;
import app.injection.singleton.DiscoverySectionEditor;
import app.search3.FilterTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThreeArgFactoryP implements Factory<DeliveryTimeFilterHandler> {
  private final Provider<DiscoverySectionEditor> firstProvider;

  private final Provider<FilterTracker> secondProvider;

  private final Provider<FilterContextMapper> thirdProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get() runs.
   */
  public ThreeArgFactoryP(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static ThreeArgFactoryP of(Provider<DiscoverySectionEditor> firstProvider,
      Provider<FilterTracker> secondProvider, Provider<FilterContextMapper> thirdProvider) {
    return new ThreeArgFactoryP(firstProvider, secondProvider, thirdProvider);
  }

  public static DeliveryTimeFilterHandler create(DiscoverySectionEditor firstParam,
      FilterTracker secondParam, FilterContextMapper thirdParam) {
    return new DeliveryTimeFilterHandler(firstParam, secondParam, thirdParam);
  }

  @Override
  public DeliveryTimeFilterHandler get() {
    // Every call queries all three providers afresh and yields a separate handler object.
    return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
