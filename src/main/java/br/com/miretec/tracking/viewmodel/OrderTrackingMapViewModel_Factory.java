/*
 * Creates OrderTrackingMapViewModel instances for Dagger from providers of an order repository, a
 * session repository and tracking business logic. The providers are stored at construction and
 * read only inside get().
 */
package br.com.miretec.tracking.viewmodel;

import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.tracking.business.TrackingBusiness;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingMapViewModel_Factory implements Factory<OrderTrackingMapViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<TrackingBusiness> trackingBusinessProvider;

  public OrderTrackingMapViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingBusiness> trackingBusinessProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.trackingBusinessProvider = trackingBusinessProvider;
  }

  /**
   * Each call asks all three providers again and builds a fresh view model. The values are passed
   * by position in the constructor's order, so this argument list must change along with that
   * constructor.
   */
  @Override
  public OrderTrackingMapViewModel get() {
    return new OrderTrackingMapViewModel(orderRepositoryProvider.get(), sessionRepositoryProvider.get(), trackingBusinessProvider.get());
  }

  public static OrderTrackingMapViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<TrackingBusiness> trackingBusinessProvider) {
    return new OrderTrackingMapViewModel_Factory(orderRepositoryProvider, sessionRepositoryProvider, trackingBusinessProvider);
  }
}
