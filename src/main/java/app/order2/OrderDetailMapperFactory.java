/*
 * Builds OrderEventApplier from five event mappers (placed-at-box, collected, driver, handshake
 * and preparation-time change) plus a last-status mapper. Six providers are stored at
 * construction. get() resolves them in declaration order, and newInstance hands them by position
 * to the OrderEventApplier constructor. create() and the public constructor are equivalent entry
 * points, and newInstance skips the providers entirely.
 */
package app.order2;

import br.com.miretec.order.delivery.commons.domain.mapper.ChangePreparationTimeEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.CollectedEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.DriverEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.HandshakeEventToOrderDetailMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsToOrderLastStatusMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.PlacedAtBoxEventToOrderDetailMapper;

import dagger.internal.Factory;

/**
 * Assembles an OrderEventApplier from six event mappers, resolving each through its provider
 * on every get(); no result is cached.
 */
public final class OrderDetailMapperFactory implements Factory<OrderEventApplier> {
  /**
   * Supplies the placed-at-box event mapper, the first argument.
   */
  private final javax.inject.Provider<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxMapperProvider;

  /**
   * Supplies the collected event mapper, the second argument.
   */
  private final javax.inject.Provider<CollectedEventToOrderDetailMapper> collectedMapperProvider;

  /**
   * Supplies the driver event mapper, the third argument.
   */
  private final javax.inject.Provider<DriverEventToOrderDetailMapper> driverMapperProvider;

  /**
   * Supplies the handshake event mapper, the fourth argument.
   */
  private final javax.inject.Provider<HandshakeEventToOrderDetailMapper> handshakeMapperProvider;

  /**
   * Supplies the preparation-time change mapper, the fifth argument.
   */
  private final javax.inject.Provider<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeMapperProvider;

  /**
   * Supplies the last-status mapper, the sixth and final argument.
   */
  private final javax.inject.Provider<OrderEventsToOrderLastStatusMapper> lastStatusMapperProvider;

  public OrderDetailMapperFactory(
      javax.inject.Provider<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxMapperProvider,
      javax.inject.Provider<CollectedEventToOrderDetailMapper> collectedMapperProvider,
      javax.inject.Provider<DriverEventToOrderDetailMapper> driverMapperProvider,
      javax.inject.Provider<HandshakeEventToOrderDetailMapper> handshakeMapperProvider,
      javax.inject.Provider<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeMapperProvider,
      javax.inject.Provider<OrderEventsToOrderLastStatusMapper> lastStatusMapperProvider) {
    this.placedAtBoxMapperProvider = placedAtBoxMapperProvider;
    this.collectedMapperProvider = collectedMapperProvider;
    this.driverMapperProvider = driverMapperProvider;
    this.handshakeMapperProvider = handshakeMapperProvider;
    this.changePreparationTimeMapperProvider = changePreparationTimeMapperProvider;
    this.lastStatusMapperProvider = lastStatusMapperProvider;
  }

  public static OrderDetailMapperFactory create(
      javax.inject.Provider<PlacedAtBoxEventToOrderDetailMapper> placedAtBoxMapperProvider,
      javax.inject.Provider<CollectedEventToOrderDetailMapper> collectedMapperProvider,
      javax.inject.Provider<DriverEventToOrderDetailMapper> driverMapperProvider,
      javax.inject.Provider<HandshakeEventToOrderDetailMapper> handshakeMapperProvider,
      javax.inject.Provider<ChangePreparationTimeEventToOrderDetailMapper> changePreparationTimeMapperProvider,
      javax.inject.Provider<OrderEventsToOrderLastStatusMapper> lastStatusMapperProvider) {
    return new OrderDetailMapperFactory(placedAtBoxMapperProvider, collectedMapperProvider, driverMapperProvider, handshakeMapperProvider, changePreparationTimeMapperProvider, lastStatusMapperProvider);
  }

  /**
   * Parameter order mirrors the field order and the OrderEventApplier constructor. Use this
   * directly when all six mappers are already built and no provider is involved.
   */
  public static OrderEventApplier newInstance(
      PlacedAtBoxEventToOrderDetailMapper placedAtBoxMapper,
      CollectedEventToOrderDetailMapper collectedMapper,
      DriverEventToOrderDetailMapper driverMapper,
      HandshakeEventToOrderDetailMapper handshakeMapper,
      ChangePreparationTimeEventToOrderDetailMapper changePreparationTimeMapper,
      OrderEventsToOrderLastStatusMapper lastStatusMapper) {
    return new OrderEventApplier(placedAtBoxMapper, collectedMapper, driverMapper, handshakeMapper, changePreparationTimeMapper, lastStatusMapper);
  }

  @Override
  public OrderEventApplier get() {
    // All six providers are read on every call, left to right. If one throws, the later ones are
    // not read and no applier is returned.
    return newInstance(placedAtBoxMapperProvider.get(), collectedMapperProvider.get(), driverMapperProvider.get(), handshakeMapperProvider.get(), changePreparationTimeMapperProvider.get(), lastStatusMapperProvider.get());
  }
}
