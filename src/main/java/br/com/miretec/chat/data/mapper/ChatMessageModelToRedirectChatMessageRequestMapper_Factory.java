/*
 * Dependency-free Dagger factory for ChatMessageModelToRedirectChatMessageRequestMapper. get()
 * forwards to the static newInstance(), which callers outside Dagger can also use to build a
 * mapper directly.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatMessageModelToRedirectChatMessageRequestMapper_Factory implements Factory<ChatMessageModelToRedirectChatMessageRequestMapper> {
  @Override
  public ChatMessageModelToRedirectChatMessageRequestMapper get() {
    return newInstance();
  }

  public static ChatMessageModelToRedirectChatMessageRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatMessageModelToRedirectChatMessageRequestMapper newInstance() {
    return new ChatMessageModelToRedirectChatMessageRequestMapper();
  }

  /**
   * Keeping the shared factory in a nested class defers its creation until create() is first
   * called, with thread safety coming from JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ChatMessageModelToRedirectChatMessageRequestMapper_Factory INSTANCE = new ChatMessageModelToRedirectChatMessageRequestMapper_Factory();
  }
}
