/*
 * Supplies SolvedChatMessageAppender objects, which take no dependencies. create() returns one
 * shared factory held in a nested class that the JVM initializes once, on first access. get()
 * still builds a fresh appender on each call.
 */
package app.chat.messages;

import dagger.internal.Factory;

public final class OrderMapperFactory implements Factory<SolvedChatMessageAppender> {
  @Override
  public SolvedChatMessageAppender get() {
    return newInstance();
  }

  public static OrderMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SolvedChatMessageAppender newInstance() {
    return new SolvedChatMessageAppender();
  }

  private static final class InstanceHolder {
    private static final OrderMapperFactory INSTANCE = new OrderMapperFactory();
  }
}
