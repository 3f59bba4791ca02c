package app.delivery.mapping;

import y63.a_2;

import z53.e_2;

/**
 * Builds a DeliveryMethodsMapper from four mappers, fetching all four again on each get().
 */
public final class HostFactory implements e_2<DeliveryMethodsMapper> {
  private final a_2<DeliveryMethodPartialMapper> deliveryMethodToPartialMapperProvider;

  private final a_2<OnDemandModelMapper> onDemandModelMapperProvider;

  private final a_2<SchedulingSlotModelMapper> schedulingSlotModelMapperProvider;

  /**
   * This field supplies a DayMapper, which newInstance passes as the fourth argument,
   * deliveryMethodHeaderMapper.
   */
  private final a_2<DayMapper> deliveryMethodHeaderMapperProvider;

  public HostFactory(
      a_2<DeliveryMethodPartialMapper> deliveryMethodToPartialMapperProvider,
      a_2<OnDemandModelMapper> onDemandModelMapperProvider,
      a_2<SchedulingSlotModelMapper> schedulingSlotModelMapperProvider,
      a_2<DayMapper> deliveryMethodHeaderMapperProvider) {
    this.deliveryMethodToPartialMapperProvider = deliveryMethodToPartialMapperProvider;
    this.onDemandModelMapperProvider = onDemandModelMapperProvider;
    this.schedulingSlotModelMapperProvider = schedulingSlotModelMapperProvider;
    this.deliveryMethodHeaderMapperProvider = deliveryMethodHeaderMapperProvider;
  }

  public static HostFactory create(
      a_2<DeliveryMethodPartialMapper> deliveryMethodToPartialMapperProvider,
      a_2<OnDemandModelMapper> onDemandModelMapperProvider,
      a_2<SchedulingSlotModelMapper> schedulingSlotModelMapperProvider,
      a_2<DayMapper> deliveryMethodHeaderMapperProvider) {
    return new HostFactory(deliveryMethodToPartialMapperProvider, onDemandModelMapperProvider,
        schedulingSlotModelMapperProvider, deliveryMethodHeaderMapperProvider);
  }

  public static DeliveryMethodsMapper newInstance(
      DeliveryMethodPartialMapper deliveryMethodToPartialMapper,
      OnDemandModelMapper onDemandModelMapper,
      SchedulingSlotModelMapper schedulingSlotModelMapper,
      DayMapper deliveryMethodHeaderMapper) {
    return new DeliveryMethodsMapper(deliveryMethodToPartialMapper, onDemandModelMapper,
        schedulingSlotModelMapper, deliveryMethodHeaderMapper);
  }

  @Override
  public DeliveryMethodsMapper get() {
    // The four fields are read in constructor parameter order, and each call builds a new
    // DeliveryMethodsMapper from whatever they return.
    return newInstance(deliveryMethodToPartialMapperProvider.get(), onDemandModelMapperProvider.get(), schedulingSlotModelMapperProvider.get(), deliveryMethodHeaderMapperProvider.get());
  }
}
