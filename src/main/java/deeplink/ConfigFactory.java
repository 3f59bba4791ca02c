package deeplink;

import z53.e_2;

/**
 * No dependencies, so a lazily created singleton factory suffices; get() still returns a new
 * parser each time.
 */
public final class ConfigFactory implements e_2<ChatDeepLinkParser> {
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

  private static final class InstanceHolder {
    private static final ConfigFactory instance = new ConfigFactory();
  }
}
