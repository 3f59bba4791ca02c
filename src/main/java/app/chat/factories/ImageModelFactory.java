/*
 * Supplies ChatAgentReviewMapper objects. No dependencies are needed, so there is no create();
 * callers reach the shared factory through getInstance() and get a new mapper from each get().
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class ImageModelFactory implements Factory<ChatAgentReviewMapper> {
  @Override
  public ChatAgentReviewMapper get() {
    return newInstance();
  }

  public static ImageModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatAgentReviewMapper newInstance() {
    return new ChatAgentReviewMapper();
  }

  private static final class Holder {
    private static final ImageModelFactory INSTANCE = new ImageModelFactory();

    static ImageModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
