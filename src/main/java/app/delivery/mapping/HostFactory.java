/*
 * Assembles DeliveryMethodsMapper from four mappers: a DeliveryMethodPartialMapper, an
 * OnDemandModelMapper, a SchedulingSlotModelMapper and a DayMapper. The constructor and create
 * only store one provider per mapper. get() pulls one instance from each provider and passes them
 * to newInstance in constructor order. The other factories in this package can build each of these
 * four mappers, so this factory sits at the top of that set.
 */
package app.delivery.mapping;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HostFactory implements Factory<DeliveryMethodsMapper> {
  private final Provider<DeliveryMethodPartialMapper> deliveryMethodToPartialMapperProvider;

  private final Provider<OnDemandModelMapper> onDemandModelMapperProvider;

  private final Provider<SchedulingSlotModelMapper> schedulingSlotModelMapperProvider;

  /**
   * Despite its name, this provider supplies the DayMapper, which is the fourth constructor
   * argument of DeliveryMethodsMapper.
   */
  private final Provider<DayMapper> deliveryMethodHeaderMapperProvider;

  public HostFactory(
      Provider<DeliveryMethodPartialMapper> deliveryMethodToPartialMapperProvider,
      Provider<OnDemandModelMapper> onDemandModelMapperProvider,
      Provider<SchedulingSlotModelMapper> schedulingSlotModelMapperProvider,
      Provider<DayMapper> deliveryMethodHeaderMapperProvider) {
    this.deliveryMethodToPartialMapperProvider = deliveryMethodToPartialMapperProvider;
    this.onDemandModelMapperProvider = onDemandModelMapperProvider;
    this.schedulingSlotModelMapperProvider = schedulingSlotModelMapperProvider;
    this.deliveryMethodHeaderMapperProvider = deliveryMethodHeaderMapperProvider;
  }

  public static HostFactory create(
      Provider<DeliveryMethodPartialMapper> deliveryMethodToPartialMapperProvider,
      Provider<OnDemandModelMapper> onDemandModelMapperProvider,
      Provider<SchedulingSlotModelMapper> schedulingSlotModelMapperProvider,
      Provider<DayMapper> deliveryMethodHeaderMapperProvider) {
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
    // Fetches the four mappers left to right in constructor order. All four types differ, so a
    // misordered argument fails to compile rather than wiring the wrong mapper.
    return newInstance(deliveryMethodToPartialMapperProvider.get(), onDemandModelMapperProvider.get(), schedulingSlotModelMapperProvider.get(), deliveryMethodHeaderMapperProvider.get());
  }
}
