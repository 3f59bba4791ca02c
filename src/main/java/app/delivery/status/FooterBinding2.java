package app.delivery.status;

import app.startup2.IsTouchExplorationEnabled;

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;

import orderdelivery.OrderStatusDescriptionProvider;
import orderdelivery.OrderStatusProgressMapper;
import orderdelivery.OrderStatusHintProvider;
import orderdelivery.OrderStatusSubtitleProvider;
import orderdelivery.OrderStatusTitleProvider;
import orderdelivery.StatusEventsMapper;

import z53.e_2;

/**
 * Each get() creates a new WaitingStateMapperImpl from eight providers, called in field order.
 */
public final class FooterBinding2 implements e_2<WaitingStateMapperImpl> {
  private final y63.a_2<OrderStatusProgressMapper> progressBarStateMapperProvider;

  /**
   * Field names do not match their types here: timelineMapper holds a StatusEventsMapper,
   * statusTitleMapper an OrderStatusHintProvider, expectedDeliveryTimeMapper an
   * OrderStatusSubtitleProvider, deliveryInfoMapper an OrderStatusTitleProvider, and
   * lastStatusMapper an OrderStatusDescriptionProvider. Go by the types when wiring.
   */
  private final y63.a_2<StatusEventsMapper> timelineMapperProvider;

  private final y63.a_2<OrderStatusHintProvider> statusTitleMapperProvider;

  private final y63.a_2<OrderStatusSubtitleProvider> expectedDeliveryTimeMapperProvider;

  private final y63.a_2<OrderStatusTitleProvider> deliveryInfoMapperProvider;

  private final y63.a_2<OrderStatusDescriptionProvider> lastStatusMapperProvider;

  private final y63.a_2<IsTouchExplorationEnabled> touchExplorationEnabledProvider;

  private final y63.a_2<IsExpressOrderDelayedUseCase> expressOrderDelayedUseCaseProvider;

  public FooterBinding2(y63.a_2<OrderStatusProgressMapper> progressBarStateMapperProvider,
      y63.a_2<StatusEventsMapper> timelineMapperProvider,
      y63.a_2<OrderStatusHintProvider> statusTitleMapperProvider,
      y63.a_2<OrderStatusSubtitleProvider> expectedDeliveryTimeMapperProvider,
      y63.a_2<OrderStatusTitleProvider> deliveryInfoMapperProvider,
      y63.a_2<OrderStatusDescriptionProvider> lastStatusMapperProvider,
      y63.a_2<IsTouchExplorationEnabled> touchExplorationEnabledProvider,
      y63.a_2<IsExpressOrderDelayedUseCase> expressOrderDelayedUseCaseProvider) {
    this.progressBarStateMapperProvider = progressBarStateMapperProvider;
    this.timelineMapperProvider = timelineMapperProvider;
    this.statusTitleMapperProvider = statusTitleMapperProvider;
    this.expectedDeliveryTimeMapperProvider = expectedDeliveryTimeMapperProvider;
    this.deliveryInfoMapperProvider = deliveryInfoMapperProvider;
    this.lastStatusMapperProvider = lastStatusMapperProvider;
    this.touchExplorationEnabledProvider = touchExplorationEnabledProvider;
    this.expressOrderDelayedUseCaseProvider = expressOrderDelayedUseCaseProvider;
  }

  public static FooterBinding2 create(
      y63.a_2<OrderStatusProgressMapper> progressBarStateMapperProvider,
      y63.a_2<StatusEventsMapper> timelineMapperProvider,
      y63.a_2<OrderStatusHintProvider> statusTitleMapperProvider,
      y63.a_2<OrderStatusSubtitleProvider> expectedDeliveryTimeMapperProvider,
      y63.a_2<OrderStatusTitleProvider> deliveryInfoMapperProvider,
      y63.a_2<OrderStatusDescriptionProvider> lastStatusMapperProvider,
      y63.a_2<IsTouchExplorationEnabled> touchExplorationEnabledProvider,
      y63.a_2<IsExpressOrderDelayedUseCase> expressOrderDelayedUseCaseProvider) {
    return new FooterBinding2(progressBarStateMapperProvider, timelineMapperProvider, statusTitleMapperProvider, expectedDeliveryTimeMapperProvider, deliveryInfoMapperProvider, lastStatusMapperProvider, touchExplorationEnabledProvider, expressOrderDelayedUseCaseProvider);
  }

  /**
   * Position decides which constructor parameter gets each value. All eight types differ, so a
   * reordered call fails to compile rather than mixing up the title, subtitle, hint and
   * description providers.
   */
  public static WaitingStateMapperImpl newInstance(OrderStatusProgressMapper progressBarStateMapper,
      StatusEventsMapper timelineMapper, OrderStatusHintProvider statusTitleMapper,
      OrderStatusSubtitleProvider expectedDeliveryTimeMapper,
      OrderStatusTitleProvider deliveryInfoMapper, OrderStatusDescriptionProvider lastStatusMapper,
      IsTouchExplorationEnabled touchExplorationEnabled,
      IsExpressOrderDelayedUseCase expressOrderDelayedUseCase) {
    return new WaitingStateMapperImpl(progressBarStateMapper, timelineMapper, statusTitleMapper, expectedDeliveryTimeMapper, deliveryInfoMapper, lastStatusMapper, touchExplorationEnabled, expressOrderDelayedUseCase);
  }

  @Override
  public WaitingStateMapperImpl get() {
    // Every call queries all eight providers, even those whose values may not be used for a given
    // state.
    return newInstance(progressBarStateMapperProvider.get(), timelineMapperProvider.get(), statusTitleMapperProvider.get(), expectedDeliveryTimeMapperProvider.get(), deliveryInfoMapperProvider.get(), lastStatusMapperProvider.get(), touchExplorationEnabledProvider.get(), expressOrderDelayedUseCaseProvider.get());
  }
}
