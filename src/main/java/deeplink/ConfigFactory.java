/*
 * Produces a new ChatDeepLinkParser per get() call; the parser takes no arguments, so one shared
 * factory is enough.
 */
package deeplink;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ChatDeepLinkParser> {
  public static ConfigFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static ChatDeepLinkParser newInstance() {
    return new ChatDeepLinkParser();
  }

  @Override
  public ChatDeepLinkParser get() {
    return newInstance();
  }

  /**
   * Lazy holder: the factory is built on the first getInstance() call and then reused.
   */
  private static final class InstanceHolder {
    private static final ConfigFactory instance = new ConfigFactory();
  }
}
