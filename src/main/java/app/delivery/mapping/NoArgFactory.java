/*
 * Supplies DeliveryMethodPartialMapper, which takes no dependencies. create returns one shared
 * factory, held by a holder class that initializes on first use, while each get() builds a new
 * mapper.
 */
package app.delivery.mapping;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<DeliveryMethodPartialMapper> {
  @Override
  public DeliveryMethodPartialMapper get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return InstanceHolder.instance();
  }

  public static DeliveryMethodPartialMapper newInstance() {
    return new DeliveryMethodPartialMapper();
  }

  private static final class InstanceHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();

    static NoArgFactory instance() {
      return INSTANCE;
    }
  }
}
