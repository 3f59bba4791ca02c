/*
 * Produces ChatSummaryModelToResponseMapper objects for Dagger. Since the mapper needs nothing
 * injected, get() just calls newInstance() for a fresh one.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatSummaryModelToResponseMapper_Factory implements Factory<ChatSummaryModelToResponseMapper> {
  @Override
  public ChatSummaryModelToResponseMapper get() {
    return newInstance();
  }

  public static ChatSummaryModelToResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatSummaryModelToResponseMapper newInstance() {
    return new ChatSummaryModelToResponseMapper();
  }

  /**
   * create() returns this one factory, built lazily when the holder class first initializes.
   */
  private static final class InstanceHolder {
    private static final ChatSummaryModelToResponseMapper_Factory INSTANCE = new ChatSummaryModelToResponseMapper_Factory();
  }
}
