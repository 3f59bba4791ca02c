/*
 * Supplies RedirectChatDataToRedirectChatRequestMapper instances through the dagger Factory
 * interface. The single provider given to the constructor or to create() is kept as is, and each
 * get() call asks it for a ChatMessageModelToRedirectChatMessageRequestMapper, then hands that to
 * newInstance, which calls the mapper's constructor.
 */
package br.com.miretec.chat.data.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RedirectChatDataToRedirectChatRequestMapper_Factory implements Factory<RedirectChatDataToRedirectChatRequestMapper> {
  /**
   * Kept unresolved: the provider is only asked for its value inside get(), so constructing the
   * factory obtains no mapper.
   */
  private final Provider<ChatMessageModelToRedirectChatMessageRequestMapper> redirectChatMessageRequestMapperProvider;

  public RedirectChatDataToRedirectChatRequestMapper_Factory(
      Provider<ChatMessageModelToRedirectChatMessageRequestMapper> redirectChatMessageRequestMapperProvider) {
    this.redirectChatMessageRequestMapperProvider = redirectChatMessageRequestMapperProvider;
  }

  @Override
  public RedirectChatDataToRedirectChatRequestMapper get() {
    return newInstance(redirectChatMessageRequestMapperProvider.get());
  }

  public static RedirectChatDataToRedirectChatRequestMapper_Factory create(
      Provider<ChatMessageModelToRedirectChatMessageRequestMapper> redirectChatMessageRequestMapperProvider) {
    return new RedirectChatDataToRedirectChatRequestMapper_Factory(redirectChatMessageRequestMapperProvider);
  }

  public static RedirectChatDataToRedirectChatRequestMapper newInstance(
      ChatMessageModelToRedirectChatMessageRequestMapper redirectChatMessageRequestMapper) {
    return new RedirectChatDataToRedirectChatRequestMapper(redirectChatMessageRequestMapper);
  }
}
