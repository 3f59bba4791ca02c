/*
 * Builds FinishChatMessageAppender objects from a single ShouldShowFinishChatMessage provider. The
 * provider is kept from construction and resolved again on every get() call.
 */
package app.chat.messages;

import app.chat.factory.ShouldShowFinishChatMessage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderHistoryFactory implements Factory<FinishChatMessageAppender> {
  private final Provider<ShouldShowFinishChatMessage> shouldShowFinishChatMessageProvider;

  public OrderHistoryFactory(
      Provider<ShouldShowFinishChatMessage> shouldShowFinishChatMessageProvider) {
    this.shouldShowFinishChatMessageProvider = shouldShowFinishChatMessageProvider;
  }

  public static OrderHistoryFactory create(
      Provider<ShouldShowFinishChatMessage> shouldShowFinishChatMessageProvider) {
    return new OrderHistoryFactory(shouldShowFinishChatMessageProvider);
  }

  public static FinishChatMessageAppender newInstance(
      ShouldShowFinishChatMessage shouldShowFinishChatMessage) {
    return new FinishChatMessageAppender(shouldShowFinishChatMessage);
  }

  /**
   * Returns a new FinishChatMessageAppender on every call. It receives whatever
   * ShouldShowFinishChatMessage the provider returns at that moment.
   */
  @Override
  public FinishChatMessageAppender get() {
    return newInstance(shouldShowFinishChatMessageProvider.get());
  }
}
