/*
 * Hands out a new InboxItemsMapper on each get() call from one shared, stateless factory.
 */
package analytics.factory;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<InboxItemsMapper> {
  public static AnalyticsFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static InboxItemsMapper newInstance() {
    return new InboxItemsMapper();
  }

  @Override
  public InboxItemsMapper get() {
    return newInstance();
  }

  /**
   * Loaded on the first getInstance() call, so the JVM creates the factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AnalyticsFactory instance = new AnalyticsFactory();
  }
}
