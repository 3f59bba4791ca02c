/*
 * Dagger factory that builds a GroceriesTabsViewModel from four dependencies: a
 * GetMerchantsItemsModel, a DeliveryInfoMapper, an AccessPointTracking and a StringResolver. The
 * constructor only stores the four providers, and get resolves each one and forwards the results
 * to newInstance. The four parameters share one order across the constructor, create, newInstance
 * and the view model, so any change to them must be made in every one of these places.
 */
package app.order.timeline;

import app.analytics.events.AccessPointTracking;
import app.factories3.GetMerchantsItemsModel;
import app.storage.DeliveryInfoMapper;
import app.ui.StringResolver;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimelineFactory implements Factory<GroceriesTabsViewModel> {
  private final Provider<GetMerchantsItemsModel> eventsProvider;

  private final Provider<DeliveryInfoMapper> styleProvider;

  private final Provider<AccessPointTracking> clockProvider;

  private final Provider<StringResolver> clientProvider;

  public TimelineFactory(Provider<GetMerchantsItemsModel> eventsProvider,
      Provider<DeliveryInfoMapper> styleProvider, Provider<AccessPointTracking> clockProvider,
      Provider<StringResolver> clientProvider) {
    this.eventsProvider = eventsProvider;
    this.styleProvider = styleProvider;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
  }

  public static TimelineFactory create(Provider<GetMerchantsItemsModel> eventsProvider,
      Provider<DeliveryInfoMapper> styleProvider, Provider<AccessPointTracking> clockProvider,
      Provider<StringResolver> clientProvider) {
    return new TimelineFactory(eventsProvider, styleProvider, clockProvider, clientProvider);
  }

  public static GroceriesTabsViewModel newInstance(GetMerchantsItemsModel getMerchantsItemsModel,
      DeliveryInfoMapper uiMapper, AccessPointTracking accessPointTracking,
      StringResolver stringResourceProvider) {
    return new GroceriesTabsViewModel(getMerchantsItemsModel, uiMapper, accessPointTracking, stringResourceProvider);
  }

  @Override
  public GroceriesTabsViewModel get() {
    // All four providers are read on every call, in parameter order, and a new view model is built
    // each time.
    return newInstance(eventsProvider.get(), styleProvider.get(), clockProvider.get(), clientProvider.get());
  }
}
