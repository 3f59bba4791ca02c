/*
 * Provides ChatMessageToReportMessageRequestMapper through Dagger; each get() call returns a
 * freshly constructed mapper, never a cached one.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatMessageToReportMessageRequestMapper_Factory implements Factory<ChatMessageToReportMessageRequestMapper> {
  @Override
  public ChatMessageToReportMessageRequestMapper get() {
    return newInstance();
  }

  public static ChatMessageToReportMessageRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatMessageToReportMessageRequestMapper newInstance() {
    return new ChatMessageToReportMessageRequestMapper();
  }

  /**
   * One factory instance serves all create() callers; the JVM builds it lazily and thread-safely
   * when it first initializes this holder.
   */
  private static final class InstanceHolder {
    private static final ChatMessageToReportMessageRequestMapper_Factory INSTANCE = new ChatMessageToReportMessageRequestMapper_Factory();
  }
}
