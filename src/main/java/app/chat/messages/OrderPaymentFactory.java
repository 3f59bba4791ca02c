/*
 * Builds ImageTemplateMessageMapper objects from three providers: MessageBelongsToCurrentUser,
 * StringSupplier and ChatMessageStatusMapper. The constructor and create() store the providers
 * unchanged. get() resolves all three in that order, and newInstance() forwards them positionally
 * to the mapper's constructor, with the StringSupplier in the middle.
 */
package app.chat.messages;

import app.chat.factories.ChatMessageStatusMapper;
import app.chat.factory.StringSupplier;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPaymentFactory implements Factory<ImageTemplateMessageMapper> {
  private final Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider;

  /**
   * Source of the StringSupplier that becomes the mapper's second constructor argument.
   */
  private final Provider<StringSupplier> getUserCredentialsProvider;

  private final Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider;

  public OrderPaymentFactory(
      Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider,
      Provider<StringSupplier> getUserCredentialsProvider,
      Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    this.messageBelongsToCurrentUserProvider = messageBelongsToCurrentUserProvider;
    this.getUserCredentialsProvider = getUserCredentialsProvider;
    this.chatMessageStatusMapperProvider = chatMessageStatusMapperProvider;
  }

  public static OrderPaymentFactory create(
      Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider,
      Provider<StringSupplier> getUserCredentialsProvider,
      Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    return new OrderPaymentFactory(messageBelongsToCurrentUserProvider, getUserCredentialsProvider, chatMessageStatusMapperProvider);
  }

  public static ImageTemplateMessageMapper newInstance(
      MessageBelongsToCurrentUser messageBelongsToCurrentUser,
      StringSupplier getUserCredentials, ChatMessageStatusMapper chatMessageStatusMapper) {
    return new ImageTemplateMessageMapper(messageBelongsToCurrentUser, getUserCredentials, chatMessageStatusMapper);
  }

  /**
   * Resolves all three providers again on each call. A provider that hands out new objects gives
   * each mapper its own dependency, while a provider returning one shared object makes every
   * mapper built here share it.
   */
  @Override
  public ImageTemplateMessageMapper get() {
    return newInstance(messageBelongsToCurrentUserProvider.get(), getUserCredentialsProvider.get(), chatMessageStatusMapperProvider.get());
  }
}
