package app.order.timeline;

import app.analytics.events.AccessPointTracking;
import app.factories3.GetMerchantsItemsModel;
import app.storage.DeliveryInfoMapper;
import app.ui.StringResolver;
import y63.a_2;
import z53.e_2;

/**
 * Field names do not match their types; follow the generic parameters when rewiring.
 */
public final class TimelineFactory implements e_2<GroceriesTabsViewModel> {
  private final a_2<GetMerchantsItemsModel> eventsProvider;

  private final a_2<DeliveryInfoMapper> styleProvider;

  private final a_2<AccessPointTracking> clockProvider;

  private final a_2<StringResolver> clientProvider;

  public TimelineFactory(a_2<GetMerchantsItemsModel> eventsProvider,
      a_2<DeliveryInfoMapper> styleProvider, a_2<AccessPointTracking> clockProvider,
      a_2<StringResolver> clientProvider) {
    this.eventsProvider = eventsProvider;
    this.styleProvider = styleProvider;
    this.clockProvider = clockProvider;
    this.clientProvider = clientProvider;
  }

  public static TimelineFactory create(a_2<GetMerchantsItemsModel> eventsProvider,
      a_2<DeliveryInfoMapper> styleProvider, a_2<AccessPointTracking> clockProvider,
      a_2<StringResolver> clientProvider) {
    return new TimelineFactory(eventsProvider, styleProvider, clockProvider, clientProvider);
  }

  /**
   * Static path that builds the view model from existing collaborators; the parameter order is
   * items model, ui mapper, tracking, strings.
   */
  public static GroceriesTabsViewModel newInstance(GetMerchantsItemsModel getMerchantsItemsModel,
      DeliveryInfoMapper uiMapper, AccessPointTracking accessPointTracking,
      StringResolver stringResourceProvider) {
    return new GroceriesTabsViewModel(getMerchantsItemsModel, uiMapper, accessPointTracking, stringResourceProvider);
  }

  @Override
  public GroceriesTabsViewModel get() {
    // All four dependencies are resolved on every get, so each call yields a new view model; the
    // order must match the view model constructor.
    return newInstance(eventsProvider.get(), styleProvider.get(), clockProvider.get(), clientProvider.get());
  }
}
