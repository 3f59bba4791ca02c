/*
 * Produces a new ChannelMapper on each get(). The mapper has no dependencies, so a single factory
 * instance from getInstance() serves every caller.
 */
package app.factory2;

import dagger.internal.Factory;

public final class SessionProvider implements Factory<ChannelMapper> {
  public SessionProvider() {
  }

  public static SessionProvider getInstance() {
    return SessionProvider.InstanceHolder.getInstance();
  }

  public static ChannelMapper createInstance() {
    return new ChannelMapper();
  }


  @Override
  public ChannelMapper get() {
    return createInstance();
  }

  /**
   * Loading this class on first access gives lazy, one-time creation of the factory, because the
   * JVM serializes class initialization.
   */
  private static final class InstanceHolder {
    private static final SessionProvider INSTANCE = new SessionProvider();

    private InstanceHolder() {
    }

    static SessionProvider getInstance() {
      return SessionProvider.InstanceHolder.INSTANCE;
    }
  }
}
