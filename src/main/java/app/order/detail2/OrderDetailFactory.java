package app.order.detail2;

import br.com.miretec.order.delivery.commons.domain.mapper.ChangePreparationTimeEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.CollectedEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.DriverEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.HandshakeEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsToOrderLastStatusMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.PlacedAtBoxEventToOrderDetailMapper;
import y63.a_2;
import z53.e_2;

/**
 * Factory for the share-waiting order detail builder, resolving its six event mappers from
 * providers on each get.
 */
public final class OrderDetailFactory implements e_2<CaltaNorOrderDetailBuilderImpl> {
  private final a_2<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxProvider;

  private final a_2<CollectedEventToOrderDetailMapper> collectedProvider;

  private final a_2<DriverEventToOrderDetailMapper> driverProvider;

  private final a_2<HandshakeEventToOrderDetailMapper> handshakeProvider;

  private final a_2<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeProvider;

  private final a_2<OrderEventsToOrderLastStatusMapper> lastStatusProvider;

  public OrderDetailFactory(
      a_2<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxProvider,
      a_2<CollectedEventToOrderDetailMapper> collectedProvider,
      a_2<DriverEventToOrderDetailMapper> driverProvider,
      a_2<HandshakeEventToOrderDetailMapper> handshakeProvider,
      a_2<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeProvider,
      a_2<OrderEventsToOrderLastStatusMapper> lastStatusProvider) {
    this.placedAtBoxProvider = placedAtBoxProvider;
    this.collectedProvider = collectedProvider;
    this.driverProvider = driverProvider;
    this.handshakeProvider = handshakeProvider;
    this.changePreparationTimeProvider = changePreparationTimeProvider;
    this.lastStatusProvider = lastStatusProvider;
  }

  /**
   * Static create mirrors the constructor so generated wiring can build the factory without
   * calling new directly.
   */
  public static OrderDetailFactory create(
      a_2<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxProvider,
      a_2<CollectedEventToOrderDetailMapper> collectedProvider,
      a_2<DriverEventToOrderDetailMapper> driverProvider,
      a_2<HandshakeEventToOrderDetailMapper> handshakeProvider,
      a_2<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeProvider,
      a_2<OrderEventsToOrderLastStatusMapper> lastStatusProvider) {
    return new OrderDetailFactory(placedAtBoxProvider, collectedProvider, driverProvider, handshakeProvider, changePreparationTimeProvider, lastStatusProvider);
  }

  /**
   * Static path for callers that already hold the mappers; it skips the providers entirely.
   */
  public static CaltaNorOrderDetailBuilderImpl newInstance(
      PlacedAtBoxEventToOrderDetailMapper placedAtBoxEventToOrderDetailMapper,
      CollectedEventToOrderDetailMapper collectedEventToOrderDetailMapper,
      DriverEventToOrderDetailMapper driverEventToOrderDetailMapper,
      HandshakeEventToOrderDetailMapper handshakeEventToOrderDetailMapper,
      ChangePreparationTimeEventToOrderDetailMapper changePreparationTimeEventToOrderDetailMapper,
      OrderEventsToOrderLastStatusMapper orderEventsToOrderLastStatusMapper) {
    // Argument order must match the builder constructor exactly; the six mappers are distinct
    // types, so a swap fails to compile rather than miswiring silently.
    return new CaltaNorOrderDetailBuilderImpl(placedAtBoxEventToOrderDetailMapper, collectedEventToOrderDetailMapper, driverEventToOrderDetailMapper, handshakeEventToOrderDetailMapper, changePreparationTimeEventToOrderDetailMapper, orderEventsToOrderLastStatusMapper);
  }

  @Override
  public CaltaNorOrderDetailBuilderImpl get() {
    // Each provider is asked again on every get, so whether mappers are shared or fresh depends on
    // how each provider was bound, not on this factory.
    return newInstance(placedAtBoxProvider.get(), collectedProvider.get(), driverProvider.get(), handshakeProvider.get(), changePreparationTimeProvider.get(), lastStatusProvider.get());
  }
}
