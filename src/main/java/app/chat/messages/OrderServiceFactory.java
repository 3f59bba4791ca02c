/*
 * Supplies ChatEvaluationMessageAppender objects, which need no dependencies. create() hands back
 * one shared factory, created once through the nested holder class on first access, while get()
 * builds a new appender each time.
 */
package app.chat.messages;

import dagger.internal.Factory;

public final class OrderServiceFactory implements Factory<ChatEvaluationMessageAppender> {
  @Override
  public ChatEvaluationMessageAppender get() {
    return newInstance();
  }

  public static OrderServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatEvaluationMessageAppender newInstance() {
    return new ChatEvaluationMessageAppender();
  }

  private static final class InstanceHolder {
    private static final OrderServiceFactory INSTANCE = new OrderServiceFactory();
  }
}
