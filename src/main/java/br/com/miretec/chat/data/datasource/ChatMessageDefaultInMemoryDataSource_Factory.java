package br.com.miretec.chat.data.datasource;

import dispatchers.DispatcherProvider;

import providers.Provider2;

import factories.Factory;

/**
 * Produces a new in-memory message source per get, each with the dispatcher provider current at
 * that call.
 */
public final class ChatMessageDefaultInMemoryDataSource_Factory implements Factory<ChatMessageDefaultInMemoryDataSource> {
  private final Provider2<DispatcherProvider> dispatcherProvider;

  public ChatMessageDefaultInMemoryDataSource_Factory(
      Provider2<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatMessageDefaultInMemoryDataSource get() {
    // Nothing is cached here, so separate get calls yield separate in-memory stores.
    return newInstance(dispatcherProvider.get());
  }

  public static ChatMessageDefaultInMemoryDataSource_Factory create(
      Provider2<DispatcherProvider> dispatcherProvider) {
    return new ChatMessageDefaultInMemoryDataSource_Factory(dispatcherProvider);
  }

  public static ChatMessageDefaultInMemoryDataSource newInstance(
      DispatcherProvider dispatcherProvider) {
    return new ChatMessageDefaultInMemoryDataSource(dispatcherProvider);
  }
}
