/*
 * Creates ChatSummaryResponseToModelMapper instances with no dependencies: a new mapper per get()
 * call and one shared factory from create().
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatSummaryResponseToModelMapper_Factory implements Factory<ChatSummaryResponseToModelMapper> {
  @Override
  public ChatSummaryResponseToModelMapper get() {
    return newInstance();
  }

  public static ChatSummaryResponseToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSummaryResponseToModelMapper newInstance() {
    return new ChatSummaryResponseToModelMapper();
  }

  /**
   * JVM class initialization guarantees this is constructed once and published to all threads.
   */
  private static final class InstanceHolder {
    private static final ChatSummaryResponseToModelMapper_Factory INSTANCE = new ChatSummaryResponseToModelMapper_Factory();
  }
}
