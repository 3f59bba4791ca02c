/*
 * Produces OrderSummaryTemplateMapper objects from a MessageBelongsToCurrentUser provider and a
 * ChatMessageStatusMapper provider. Both are stored untouched until get() resolves them. The
 * resolved values then pass through newInstance(), which forwards them positionally to the
 * mapper's constructor.
 */
package app.chat.messages;

import app.chat.factories.ChatMessageStatusMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDeliveryFactory implements Factory<OrderSummaryTemplateMapper> {
  private final Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider;

  private final Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider;

  public OrderDeliveryFactory(Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider, Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    this.messageBelongsToCurrentUserProvider = messageBelongsToCurrentUserProvider;
    this.chatMessageStatusMapperProvider = chatMessageStatusMapperProvider;
  }

  public static OrderDeliveryFactory create(
      Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider,
      Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    return new OrderDeliveryFactory(messageBelongsToCurrentUserProvider, chatMessageStatusMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build an OrderSummaryTemplateMapper directly,
   * with no Provider involved. The status mapper goes second, matching the constructor.
   */
  public static OrderSummaryTemplateMapper newInstance(
      MessageBelongsToCurrentUser messageBelongsToCurrentUser,
      ChatMessageStatusMapper chatMessageStatusMapper) {
    return new OrderSummaryTemplateMapper(messageBelongsToCurrentUser, chatMessageStatusMapper);
  }

  @Override
  public OrderSummaryTemplateMapper get() {
    return newInstance(messageBelongsToCurrentUserProvider.get(), chatMessageStatusMapperProvider.get());
  }
}
