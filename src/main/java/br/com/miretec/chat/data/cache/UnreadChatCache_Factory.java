/*
 * Supplies UnreadChatCache objects through one shared factory. Each get or newInstance call builds
 * a new cache, and no dependencies are needed.
 */
package br.com.miretec.chat.data.cache;

import dagger.internal.Factory;

public final class UnreadChatCache_Factory implements Factory<UnreadChatCache> {
  @Override
  public UnreadChatCache get() {
    return newInstance();
  }

  public static UnreadChatCache_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UnreadChatCache newInstance() {
    return new UnreadChatCache();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first create call.
     */
    private static final UnreadChatCache_Factory INSTANCE = new UnreadChatCache_Factory();

    static UnreadChatCache_Factory getInstance() {
      return INSTANCE;
    }
  }
}
