/*
 * Supplies ChatApi instances. It takes a Retrofit from its provider, hands it to
 * ChatApi_Module.provideChatApi, and rejects a null result.
 */
package br.com.miretec.chat.data.api;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatApi_Module_ProvideChatApiFactory implements Factory<ChatApi> {
  private final ChatApi_Module module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatApi_Module_ProvideChatApiFactory(
      ChatApi_Module module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // Each call fetches Retrofit from the provider again and asks the module again; nothing is
    // cached here.
    return provideChatApi(module, retrofitProvider.get());
  }

  public static ChatApi_Module_ProvideChatApiFactory create(
      ChatApi_Module module, Provider<Retrofit> retrofitProvider) {
    return new ChatApi_Module_ProvideChatApiFactory(module, retrofitProvider);
  }

  public static ChatApi provideChatApi(ChatApi_Module instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideChatApi(retrofit));
  }
}
