/*
 * Builds ChatMessageDefaultInMemoryDataSource objects. Each one gets the DispatcherProvider
 * resolved from the stored provider when get is called.
 */
package br.com.miretec.chat.data.datasource;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatMessageDefaultInMemoryDataSource_Factory implements Factory<ChatMessageDefaultInMemoryDataSource> {
  /**
   * This field is the Provider that wraps a DispatcherProvider, not the DispatcherProvider itself;
   * get unwraps it before construction.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ChatMessageDefaultInMemoryDataSource_Factory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatMessageDefaultInMemoryDataSource get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ChatMessageDefaultInMemoryDataSource_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ChatMessageDefaultInMemoryDataSource_Factory(dispatcherProvider);
  }

  public static ChatMessageDefaultInMemoryDataSource newInstance(
      DispatcherProvider dispatcherProvider) {
    return new ChatMessageDefaultInMemoryDataSource(dispatcherProvider);
  }
}
