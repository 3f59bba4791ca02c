package analytics.factory;

import z53.e_2;

/**
 * Lazily created singleton factory; the ConversationItemMapper itself is rebuilt on every get().
 */
public final class TrackerFactory implements e_2<ConversationItemMapper> {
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

  private static final class InstanceHolder {
    private static final TrackerFactory instance = new TrackerFactory();
  }
}
