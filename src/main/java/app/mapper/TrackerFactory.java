/*
 * Gives out DefaultPriorityMapper objects with no dependencies, all from the one factory that
 * create() returns.
 */
package app.mapper;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<DefaultPriorityMapper> {
  public static TrackerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DefaultPriorityMapper newInstance() {
    return new DefaultPriorityMapper();
  }

  @Override
  public DefaultPriorityMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on the first getInstance call, so every create()
     * yields this object.
     */
    private static final TrackerFactory INSTANCE = new TrackerFactory();

    static TrackerFactory getInstance() {
      return INSTANCE;
    }
  }
}
