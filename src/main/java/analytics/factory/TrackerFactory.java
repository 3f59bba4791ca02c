/*
 * Returns a new ConversationItemMapper on every get() call; the factory holds no state, so one
 * shared instance serves all callers.
 */
package analytics.factory;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<ConversationItemMapper> {
  public static TrackerFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ConversationItemMapper newInstance() {
    return new ConversationItemMapper();
  }

  @Override
  public ConversationItemMapper get() {
    return newInstance();
  }

  /**
   * First touched by getInstance(), so the factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final TrackerFactory instance = new TrackerFactory();
  }
}
