/*
 * Supplies ChatResolutionReviewOptionSetMapper objects for injection. The factory itself is one
 * shared object, and each get() builds a fresh mapper with no arguments.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class ActionModelFactory implements Factory<ChatResolutionReviewOptionSetMapper> {
  @Override
  public ChatResolutionReviewOptionSetMapper get() {
    return newInstance();
  }

  public static ActionModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatResolutionReviewOptionSetMapper newInstance() {
    return new ChatResolutionReviewOptionSetMapper();
  }

  private static final class Holder {
    /**
     * The JVM initializes Holder only when getInstance() first touches it, so this instance is
     * created lazily and once.
     */
    private static final ActionModelFactory INSTANCE = new ActionModelFactory();

    static ActionModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
