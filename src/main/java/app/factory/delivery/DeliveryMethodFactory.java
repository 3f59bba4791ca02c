/*
 * Builds EntityDeliveryMethodFinder objects from a DeliveryMethodSelector and an OrderMapper typed
 * to DeliveryMethodEntity. create stores the providers, get resolves them, and both values go in
 * that order to newInstance, which calls the finder's constructor.
 */
package app.factory.delivery;

import app.mapper.OrderMapper;

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity;

import app.deliverymethod.DeliveryMethodSelector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeliveryMethodFactory implements Factory<EntityDeliveryMethodFinder> {
  private final Provider<DeliveryMethodSelector> ingredientsProvider;

  /**
   * The generic type must match exactly, so an OrderMapper for any other entity type is rejected
   * at compile time.
   */
  private final Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider;

  public DeliveryMethodFactory(Provider<DeliveryMethodSelector> ingredientsProvider,
      Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider) {
    this.ingredientsProvider = ingredientsProvider;
    this.deliveryMethodsProvider = deliveryMethodsProvider;
  }

  public static DeliveryMethodFactory create(Provider<DeliveryMethodSelector> ingredientsProvider,
      Provider<OrderMapper<DeliveryMethodEntity>> deliveryMethodsProvider) {
    return new DeliveryMethodFactory(ingredientsProvider, deliveryMethodsProvider);
  }

  public static EntityDeliveryMethodFinder newInstance(DeliveryMethodSelector ingredients,
      OrderMapper<DeliveryMethodEntity> deliveryMethods) {
    return new EntityDeliveryMethodFinder(ingredients, deliveryMethods);
  }

  @Override
  public EntityDeliveryMethodFinder get() {
    // The selector is resolved first and the mapper second; nothing is cached, so every call
    // builds a new finder.
    return newInstance(ingredientsProvider.get(), deliveryMethodsProvider.get());
  }
}
