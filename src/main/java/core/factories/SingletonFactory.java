/*
 * Creates AddressComponentMapper instances, which need no dependencies. For that reason the
 * factory itself is shared as one instance, while every get still returns a new mapper.
 */
package core.factories;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<AddressComponentMapper> {
  public static SingletonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static AddressComponentMapper newInstance() {
    return new AddressComponentMapper();
  }

  @Override
  public AddressComponentMapper get() {
    return newInstance();
  }

  /**
   * Holder class idiom: the JVM initializes INSTANCE only when getInstance first touches this
   * class, and class initialization makes that creation happen once across threads.
   */
  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
