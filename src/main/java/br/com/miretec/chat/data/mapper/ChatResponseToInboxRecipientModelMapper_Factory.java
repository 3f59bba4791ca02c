/*
 * Builds ChatResponseToInboxRecipientModelMapper, a constructor argument of
 * ChatResponseToInboxModelMapper, without any dependencies. Every get() or newInstance() call
 * yields a separate mapper object.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatResponseToInboxRecipientModelMapper_Factory implements Factory<ChatResponseToInboxRecipientModelMapper> {
  @Override
  public ChatResponseToInboxRecipientModelMapper get() {
    return newInstance();
  }

  public static ChatResponseToInboxRecipientModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatResponseToInboxRecipientModelMapper newInstance() {
    return new ChatResponseToInboxRecipientModelMapper();
  }

  /**
   * The holder idiom gives create() a single, thread-safely initialized factory without explicit
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final ChatResponseToInboxRecipientModelMapper_Factory INSTANCE = new ChatResponseToInboxRecipientModelMapper_Factory();
  }
}
