/*
 * Dagger factory that assembles a CaltaNorOrderDetailBuilderImpl from six order-event mappers:
 * placed-at-box, collected, driver, handshake, change-preparation-time and last-status. The
 * constructor and create only store the six providers. get resolves each provider and forwards the
 * mappers to newInstance, which calls the builder's constructor directly. Parameter order is the
 * same in the constructor, create, newInstance and the builder, so adding or reordering a mapper
 * means changing all four together.
 */
package app.order.detail2;

import br.com.miretec.order.delivery.commons.domain.mapper.ChangePreparationTimeEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.CollectedEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.DriverEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.HandshakeEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsToOrderLastStatusMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.PlacedAtBoxEventToOrderDetailMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderDetailFactory implements Factory<CaltaNorOrderDetailBuilderImpl> {
  /**
   * Providers are held rather than values, so each mapper is resolved only when get runs.
   */
  private final Provider<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxProvider;

  private final Provider<CollectedEventToOrderDetailMapper> collectedProvider;

  private final Provider<DriverEventToOrderDetailMapper> driverProvider;

  private final Provider<HandshakeEventToOrderDetailMapper> handshakeProvider;

  private final Provider<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeProvider;

  private final Provider<OrderEventsToOrderLastStatusMapper> lastStatusProvider;

  /**
   * Stores the providers without calling them, so the factory can be wired before any mapper
   * exists.
   */
  public OrderDetailFactory(
      Provider<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxProvider,
      Provider<CollectedEventToOrderDetailMapper> collectedProvider,
      Provider<DriverEventToOrderDetailMapper> driverProvider,
      Provider<HandshakeEventToOrderDetailMapper> handshakeProvider,
      Provider<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeProvider,
      Provider<OrderEventsToOrderLastStatusMapper> lastStatusProvider) {
    this.placedAtBoxProvider = placedAtBoxProvider;
    this.collectedProvider = collectedProvider;
    this.driverProvider = driverProvider;
    this.handshakeProvider = handshakeProvider;
    this.changePreparationTimeProvider = changePreparationTimeProvider;
    this.lastStatusProvider = lastStatusProvider;
  }

  public static OrderDetailFactory create(
      Provider<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxProvider,
      Provider<CollectedEventToOrderDetailMapper> collectedProvider,
      Provider<DriverEventToOrderDetailMapper> driverProvider,
      Provider<HandshakeEventToOrderDetailMapper> handshakeProvider,
      Provider<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeProvider,
      Provider<OrderEventsToOrderLastStatusMapper> lastStatusProvider) {
    return new OrderDetailFactory(placedAtBoxProvider, collectedProvider, driverProvider, handshakeProvider, changePreparationTimeProvider, lastStatusProvider);
  }

  /**
   * Static entry for callers that already hold the six mappers. It bypasses the providers and
   * returns a new builder each time.
   */
  public static CaltaNorOrderDetailBuilderImpl newInstance(
      PlacedAtBoxEventToOrderDetailMapper placedAtBoxEventToOrderDetailMapper,
      CollectedEventToOrderDetailMapper collectedEventToOrderDetailMapper,
      DriverEventToOrderDetailMapper driverEventToOrderDetailMapper,
      HandshakeEventToOrderDetailMapper handshakeEventToOrderDetailMapper,
      ChangePreparationTimeEventToOrderDetailMapper changePreparationTimeEventToOrderDetailMapper,
      OrderEventsToOrderLastStatusMapper orderEventsToOrderLastStatusMapper) {
    return new CaltaNorOrderDetailBuilderImpl(placedAtBoxEventToOrderDetailMapper, collectedEventToOrderDetailMapper, driverEventToOrderDetailMapper, handshakeEventToOrderDetailMapper, changePreparationTimeEventToOrderDetailMapper, orderEventsToOrderLastStatusMapper);
  }

  @Override
  public CaltaNorOrderDetailBuilderImpl get() {
    // Each provider is queried once per call, in declaration order. The builder is new on every
    // call because this factory caches nothing.
    return newInstance(placedAtBoxProvider.get(), collectedProvider.get(), driverProvider.get(), handshakeProvider.get(), changePreparationTimeProvider.get(), lastStatusProvider.get());
  }
}
