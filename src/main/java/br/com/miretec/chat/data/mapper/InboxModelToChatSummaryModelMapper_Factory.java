/*
 * Dagger factory for InboxModelToChatSummaryModelMapper, which takes nothing at construction, so
 * every get() yields a new mapper via newInstance().
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class InboxModelToChatSummaryModelMapper_Factory implements Factory<InboxModelToChatSummaryModelMapper> {
  @Override
  public InboxModelToChatSummaryModelMapper get() {
    return newInstance();
  }

  public static InboxModelToChatSummaryModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxModelToChatSummaryModelMapper newInstance() {
    return new InboxModelToChatSummaryModelMapper();
  }

  /**
   * Built once, on the first create() call, under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final InboxModelToChatSummaryModelMapper_Factory INSTANCE = new InboxModelToChatSummaryModelMapper_Factory();
  }
}
