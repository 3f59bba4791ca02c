/*
 * Assembles ChatResponseToInboxModelMapper from four collaborators: a ChatStatusMapper plus the
 * order, recipient and last-message mappers. The last three of these have their own no-argument
 * factories in this package. The constructor only stores the four Providers, and nothing is
 * resolved until get() runs. Each get() resolves every provider again and passes the results to
 * newInstance(), so the mapper and its dependencies are fetched on every call. create() returns a
 * new factory each time rather than a shared one.
 */
package br.com.miretec.chat.data.mapper;

import app.chat.factories.ChatStatusMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatResponseToInboxModelMapper_Factory implements Factory<ChatResponseToInboxModelMapper> {
  private final Provider<ChatStatusMapper> statusMapperProvider;

  private final Provider<ChatResponseToInboxOrderModelMapper> inboxOrderModelMapperProvider;

  private final Provider<ChatResponseToInboxRecipientModelMapper> inboxRecipientModelMapperProvider;

  private final Provider<ChatResponseToInboxLastMessageModelMapper> inboxLastMessageModelMapperProvider;

  /**
   * No null checks are made here; a null Provider surfaces only later, as a NullPointerException
   * inside get().
   */
  public ChatResponseToInboxModelMapper_Factory(Provider<ChatStatusMapper> statusMapperProvider,
      Provider<ChatResponseToInboxOrderModelMapper> inboxOrderModelMapperProvider,
      Provider<ChatResponseToInboxRecipientModelMapper> inboxRecipientModelMapperProvider,
      Provider<ChatResponseToInboxLastMessageModelMapper> inboxLastMessageModelMapperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.inboxOrderModelMapperProvider = inboxOrderModelMapperProvider;
    this.inboxRecipientModelMapperProvider = inboxRecipientModelMapperProvider;
    this.inboxLastMessageModelMapperProvider = inboxLastMessageModelMapperProvider;
  }

  @Override
  public ChatResponseToInboxModelMapper get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order status,
    // order, recipient, last message. An exception from one stops the remaining ones from being
    // resolved.
    return newInstance(statusMapperProvider.get(), inboxOrderModelMapperProvider.get(), inboxRecipientModelMapperProvider.get(), inboxLastMessageModelMapperProvider.get());
  }

  public static ChatResponseToInboxModelMapper_Factory create(
      Provider<ChatStatusMapper> statusMapperProvider,
      Provider<ChatResponseToInboxOrderModelMapper> inboxOrderModelMapperProvider,
      Provider<ChatResponseToInboxRecipientModelMapper> inboxRecipientModelMapperProvider,
      Provider<ChatResponseToInboxLastMessageModelMapper> inboxLastMessageModelMapperProvider) {
    return new ChatResponseToInboxModelMapper_Factory(statusMapperProvider, inboxOrderModelMapperProvider, inboxRecipientModelMapperProvider, inboxLastMessageModelMapperProvider);
  }

  public static ChatResponseToInboxModelMapper newInstance(ChatStatusMapper statusMapper,
      ChatResponseToInboxOrderModelMapper inboxOrderModelMapper,
      ChatResponseToInboxRecipientModelMapper inboxRecipientModelMapper,
      ChatResponseToInboxLastMessageModelMapper inboxLastMessageModelMapper) {
    return new ChatResponseToInboxModelMapper(statusMapper, inboxOrderModelMapper, inboxRecipientModelMapper, inboxLastMessageModelMapper);
  }
}
