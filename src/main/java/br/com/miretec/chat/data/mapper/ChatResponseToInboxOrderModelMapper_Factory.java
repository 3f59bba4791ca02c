/*
 * Supplies ChatResponseToInboxOrderModelMapper, one of the inputs ChatResponseToInboxModelMapper
 * takes, with no dependencies of its own. get() always returns a new instance.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatResponseToInboxOrderModelMapper_Factory implements Factory<ChatResponseToInboxOrderModelMapper> {
  @Override
  public ChatResponseToInboxOrderModelMapper get() {
    return newInstance();
  }

  public static ChatResponseToInboxOrderModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatResponseToInboxOrderModelMapper newInstance() {
    return new ChatResponseToInboxOrderModelMapper();
  }

  /**
   * Lazily created once by the JVM on first use of this holder in create().
   */
  private static final class InstanceHolder {
    private static final ChatResponseToInboxOrderModelMapper_Factory INSTANCE = new ChatResponseToInboxOrderModelMapper_Factory();
  }
}
