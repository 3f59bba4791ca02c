/*
 * Builds a WaitingStateMapperImpl from eight collaborators, each reached through its own
 * javax.inject.Provider. create and the constructor only store the providers, and nothing is
 * resolved until get runs. get pulls one value from every provider and hands them to newInstance,
 * which forwards them by position to the WaitingStateMapperImpl constructor, so the parameter
 * order of newInstance, get and that constructor must stay aligned. No instance is cached, so each
 * get call builds a new mapper.
 */
package app.delivery.status;

import app.startup2.IsTouchExplorationEnabled;

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;

import orderdelivery.OrderStatusDescriptionProvider;
import orderdelivery.OrderStatusProgressMapper;
import orderdelivery.OrderStatusHintProvider;
import orderdelivery.OrderStatusSubtitleProvider;
import orderdelivery.OrderStatusTitleProvider;
import orderdelivery.StatusEventsMapper;

import dagger.internal.Factory;

public final class FooterBinding2 implements Factory<WaitingStateMapperImpl> {
  private final javax.inject.Provider<OrderStatusProgressMapper> progressBarStateMapperProvider;

  private final javax.inject.Provider<StatusEventsMapper> timelineMapperProvider;

  /**
   * Field names and types do not pair up by meaning: this field supplies an
   * OrderStatusHintProvider, and the next three supply an OrderStatusSubtitleProvider, an
   * OrderStatusTitleProvider and an OrderStatusDescriptionProvider. When rewiring, match by type,
   * not by name.
   */
  private final javax.inject.Provider<OrderStatusHintProvider> statusTitleMapperProvider;

  private final javax.inject.Provider<OrderStatusSubtitleProvider> expectedDeliveryTimeMapperProvider;

  private final javax.inject.Provider<OrderStatusTitleProvider> deliveryInfoMapperProvider;

  private final javax.inject.Provider<OrderStatusDescriptionProvider> lastStatusMapperProvider;

  /**
   * The providers for IsTouchExplorationEnabled and IsExpressOrderDelayedUseCase fill the seventh
   * and eighth argument slots in every call below.
   */
  private final javax.inject.Provider<IsTouchExplorationEnabled> touchExplorationEnabledProvider;

  private final javax.inject.Provider<IsExpressOrderDelayedUseCase> expressOrderDelayedUseCaseProvider;

  public FooterBinding2(javax.inject.Provider<OrderStatusProgressMapper> progressBarStateMapperProvider,
      javax.inject.Provider<StatusEventsMapper> timelineMapperProvider,
      javax.inject.Provider<OrderStatusHintProvider> statusTitleMapperProvider,
      javax.inject.Provider<OrderStatusSubtitleProvider> expectedDeliveryTimeMapperProvider,
      javax.inject.Provider<OrderStatusTitleProvider> deliveryInfoMapperProvider,
      javax.inject.Provider<OrderStatusDescriptionProvider> lastStatusMapperProvider,
      javax.inject.Provider<IsTouchExplorationEnabled> touchExplorationEnabledProvider,
      javax.inject.Provider<IsExpressOrderDelayedUseCase> expressOrderDelayedUseCaseProvider) {
    // Only references are kept here and no provider is called, so a value that cannot be produced
    // yet does not make construction fail.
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
      javax.inject.Provider<OrderStatusProgressMapper> progressBarStateMapperProvider,
      javax.inject.Provider<StatusEventsMapper> timelineMapperProvider,
      javax.inject.Provider<OrderStatusHintProvider> statusTitleMapperProvider,
      javax.inject.Provider<OrderStatusSubtitleProvider> expectedDeliveryTimeMapperProvider,
      javax.inject.Provider<OrderStatusTitleProvider> deliveryInfoMapperProvider,
      javax.inject.Provider<OrderStatusDescriptionProvider> lastStatusMapperProvider,
      javax.inject.Provider<IsTouchExplorationEnabled> touchExplorationEnabledProvider,
      javax.inject.Provider<IsExpressOrderDelayedUseCase> expressOrderDelayedUseCaseProvider) {
    // Builds the same object as the constructor and takes its arguments in the same order.
    return new FooterBinding2(progressBarStateMapperProvider, timelineMapperProvider, statusTitleMapperProvider, expectedDeliveryTimeMapperProvider, deliveryInfoMapperProvider, lastStatusMapperProvider, touchExplorationEnabledProvider, expressOrderDelayedUseCaseProvider);
  }

  public static WaitingStateMapperImpl newInstance(OrderStatusProgressMapper progressBarStateMapper,
      StatusEventsMapper timelineMapper, OrderStatusHintProvider statusTitleMapper,
      OrderStatusSubtitleProvider expectedDeliveryTimeMapper,
      OrderStatusTitleProvider deliveryInfoMapper, OrderStatusDescriptionProvider lastStatusMapper,
      IsTouchExplorationEnabled touchExplorationEnabled,
      IsExpressOrderDelayedUseCase expressOrderDelayedUseCase) {
    // Needs no factory object, so code that already holds the eight dependencies can build the
    // mapper directly. No argument is checked for null here.
    return new WaitingStateMapperImpl(progressBarStateMapper, timelineMapper, statusTitleMapper, expectedDeliveryTimeMapper, deliveryInfoMapper, lastStatusMapper, touchExplorationEnabled, expressOrderDelayedUseCase);
  }

  @Override
  public WaitingStateMapperImpl get() {
    // Java evaluates these arguments left to right, so each provider is called exactly once per
    // get, from progressBarStateMapperProvider through expressOrderDelayedUseCaseProvider. If one
    // provider throws, the later ones are not called and no mapper is built.
    return newInstance(progressBarStateMapperProvider.get(), timelineMapperProvider.get(), statusTitleMapperProvider.get(), expectedDeliveryTimeMapperProvider.get(), deliveryInfoMapperProvider.get(), lastStatusMapperProvider.get(), touchExplorationEnabledProvider.get(), expressOrderDelayedUseCaseProvider.get());
  }
}
