/*
 * Creates ChatModelToSummaryModelMapper instances for Dagger with no inputs. create() reuses a
 * single factory, while get() always constructs a new mapper.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatModelToSummaryModelMapper_Factory implements Factory<ChatModelToSummaryModelMapper> {
  @Override
  public ChatModelToSummaryModelMapper get() {
    return newInstance();
  }

  public static ChatModelToSummaryModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatModelToSummaryModelMapper newInstance() {
    return new ChatModelToSummaryModelMapper();
  }

  /**
   * Built once, on first access to this holder, which happens in create().
   */
  private static final class InstanceHolder {
    private static final ChatModelToSummaryModelMapper_Factory INSTANCE = new ChatModelToSummaryModelMapper_Factory();
  }
}
