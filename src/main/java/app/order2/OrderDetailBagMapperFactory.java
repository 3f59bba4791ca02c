/*
 * Wires OrderDetailResponseMapper, which takes five response mappers from the delivery commons
 * domain package plus a DeliveryRuleProvider. The constructor and the static create() store six
 * providers. get() calls each provider once, left to right, and passes the results to newInstance,
 * which forwards them unchanged to the mapper constructor. Nothing is memoized, so whether the
 * underlying mappers are shared between results depends only on how each provider is scoped.
 */
package app.order2;

import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagDiffResponseToBagDiffMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagResponseToBagMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailResponseToDeliveryMethodMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.OrderFeesResponseToFeesMapper;
import br.com.miretec.order.delivery.commons.domain.mapper.PaymentsResponseToPaymentModelMapper;

import dagger.internal.Factory;
import app.mealtime.DeliveryRuleProvider;

/**
 * Produces a new OrderDetailResponseMapper per get(), combining payment, fee, delivery method, bag
 * and bag diff mappers with a DeliveryRuleProvider.
 */
public final class OrderDetailBagMapperFactory implements Factory<OrderDetailResponseMapper> {
  /**
   * Supplies the payments mapper, the first constructor argument.
   */
  private final javax.inject.Provider<PaymentsResponseToPaymentModelMapper> paymentsMapperProvider;

  /**
   * Supplies the fees mapper, the second argument, which comes before the DeliveryRuleProvider.
   */
  private final javax.inject.Provider<OrderFeesResponseToFeesMapper> feesMapperProvider;

  /**
   * Stored under the field name catalogProvider although its type is
   * DeliveryRuleProvider; it becomes the third constructor argument.
   */
  private final javax.inject.Provider<DeliveryRuleProvider> catalogProvider;

  /**
   * Supplies the delivery-method mapper, the fourth argument, which follows the
   * DeliveryRuleProvider slot.
   */
  private final javax.inject.Provider<OrderDetailResponseToDeliveryMethodMapper> deliveryMethodMapperProvider;

  /**
   * Supplies the bag mapper, the fifth argument.
   */
  private final javax.inject.Provider<OrderDetailBagResponseToBagMapper> bagMapperProvider;

  /**
   * Supplies the bag diff mapper, the sixth and last argument, separate from the bag mapper.
   */
  private final javax.inject.Provider<OrderDetailBagDiffResponseToBagDiffMapper> bagDiffMapperProvider;

  public OrderDetailBagMapperFactory(
      javax.inject.Provider<PaymentsResponseToPaymentModelMapper> paymentsMapperProvider,
      javax.inject.Provider<OrderFeesResponseToFeesMapper> feesMapperProvider,
      javax.inject.Provider<DeliveryRuleProvider> catalogProvider,
      javax.inject.Provider<OrderDetailResponseToDeliveryMethodMapper> deliveryMethodMapperProvider,
      javax.inject.Provider<OrderDetailBagResponseToBagMapper> bagMapperProvider,
      javax.inject.Provider<OrderDetailBagDiffResponseToBagDiffMapper> bagDiffMapperProvider) {
    this.paymentsMapperProvider = paymentsMapperProvider;
    this.feesMapperProvider = feesMapperProvider;
    this.catalogProvider = catalogProvider;
    this.deliveryMethodMapperProvider = deliveryMethodMapperProvider;
    this.bagMapperProvider = bagMapperProvider;
    this.bagDiffMapperProvider = bagDiffMapperProvider;
  }

  public static OrderDetailBagMapperFactory create(
      javax.inject.Provider<PaymentsResponseToPaymentModelMapper> paymentsMapperProvider,
      javax.inject.Provider<OrderFeesResponseToFeesMapper> feesMapperProvider,
      javax.inject.Provider<DeliveryRuleProvider> catalogProvider,
      javax.inject.Provider<OrderDetailResponseToDeliveryMethodMapper> deliveryMethodMapperProvider,
      javax.inject.Provider<OrderDetailBagResponseToBagMapper> bagMapperProvider,
      javax.inject.Provider<OrderDetailBagDiffResponseToBagDiffMapper> bagDiffMapperProvider) {
    return new OrderDetailBagMapperFactory(paymentsMapperProvider, feesMapperProvider, catalogProvider, deliveryMethodMapperProvider, bagMapperProvider, bagDiffMapperProvider);
  }

  /**
   * Static entry for callers that already hold all six dependencies. The parameter named catalog
   * is the DeliveryRuleProvider and keeps the third slot.
   */
  public static OrderDetailResponseMapper newInstance(
      PaymentsResponseToPaymentModelMapper paymentsMapper, OrderFeesResponseToFeesMapper feesMapper,
      DeliveryRuleProvider catalog,
      OrderDetailResponseToDeliveryMethodMapper deliveryMethodMapper,
      OrderDetailBagResponseToBagMapper bagMapper,
      OrderDetailBagDiffResponseToBagDiffMapper bagDiffMapper) {
    return new OrderDetailResponseMapper(paymentsMapper, feesMapper, catalog, deliveryMethodMapper, bagMapper, bagDiffMapper);
  }

  @Override
  public OrderDetailResponseMapper get() {
    // A provider that throws stops the call at that point, so the providers to its right are never
    // read for that attempt.
    return newInstance(paymentsMapperProvider.get(), feesMapperProvider.get(), catalogProvider.get(), deliveryMethodMapperProvider.get(), bagMapperProvider.get(), bagDiffMapperProvider.get());
  }
}
