/*
 * Dagger factory for ChatSummaryCacheDataToModelMapper with no injected inputs. newInstance() is
 * the single construction path, and get() uses it as well.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatSummaryCacheDataToModelMapper_Factory
    implements Factory<ChatSummaryCacheDataToModelMapper> {
  @Override
  public ChatSummaryCacheDataToModelMapper get() {
    return newInstance();
  }

  public static ChatSummaryCacheDataToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSummaryCacheDataToModelMapper newInstance() {
    return new ChatSummaryCacheDataToModelMapper();
  }

  /**
   * Initialized on the first create() call, then returned unchanged to every later caller.
   */
  private static final class InstanceHolder {
    private static final ChatSummaryCacheDataToModelMapper_Factory INSTANCE = new ChatSummaryCacheDataToModelMapper_Factory();
  }
}
