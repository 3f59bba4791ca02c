/*
 * Creates a dependency-free TrackDetailMapper on each get(). The factory itself is a single shared
 * object kept in a nested holder.
 */
package app.order2;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<TrackDetailMapper> {
  @Override
  public TrackDetailMapper get() {
    return newInstance();
  }

  public static DefaultInstanceFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static TrackDetailMapper newInstance() {
    return new TrackDetailMapper();
  }

  private static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first used, which the JVM does only once.
     */
    private static final DefaultInstanceFactory instance = new DefaultInstanceFactory();

    static DefaultInstanceFactory getInstance() {
      return instance;
    }
  }
}
