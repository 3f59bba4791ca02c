/*
 * Returns a new MessageStatusMapper on each get(). The mapper takes no dependencies, so one shared
 * factory from getInstance() is enough.
 */
package app.factory2;

import dagger.internal.Factory;

public final class ModelProvider implements Factory<MessageStatusMapper> {
  public ModelProvider() {
  }

  public static ModelProvider getInstance() {
    return ModelProvider.InstanceHolder.getInstance();
  }

  public static MessageStatusMapper createInstance() {
    return new MessageStatusMapper();
  }


  @Override
  public MessageStatusMapper get() {
    return createInstance();
  }

  /**
   * The JVM loads this holder on the first getInstance() call, which creates exactly one factory
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ModelProvider INSTANCE = new ModelProvider();

    private InstanceHolder() {
    }

    static ModelProvider getInstance() {
      return ModelProvider.InstanceHolder.INSTANCE;
    }
  }
}
