/*
 * Dagger factory for ChatResponseToInboxLastMessageModelMapper, which
 * ChatResponseToInboxModelMapper takes as a constructor argument. get() constructs a new mapper on
 * each call.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatResponseToInboxLastMessageModelMapper_Factory implements Factory<ChatResponseToInboxLastMessageModelMapper> {
  @Override
  public ChatResponseToInboxLastMessageModelMapper get() {
    return newInstance();
  }

  public static ChatResponseToInboxLastMessageModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatResponseToInboxLastMessageModelMapper newInstance() {
    return new ChatResponseToInboxLastMessageModelMapper();
  }

  /**
   * Shared factory, created lazily the first time create() loads this holder class.
   */
  private static final class InstanceHolder {
    private static final ChatResponseToInboxLastMessageModelMapper_Factory INSTANCE = new ChatResponseToInboxLastMessageModelMapper_Factory();
  }
}
