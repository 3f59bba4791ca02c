/*
 * Supplies a fresh InboxModelMapper per get() call through a single shared factory that has no
 * dependencies.
 */
package analytics.factory;

import dagger.internal.Factory;

public final class LoggerFactory implements Factory<InboxModelMapper> {
  public static LoggerFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static InboxModelMapper newInstance() {
    return new InboxModelMapper();
  }

  @Override
  public InboxModelMapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder on first access, which makes the singleton lazy and created
   * once.
   */
  private static final class InstanceHolder {
    private static final LoggerFactory instance = new LoggerFactory();
  }
}
