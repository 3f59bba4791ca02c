/*
 * Supplies SocialPostShareActionFactory objects through a Dagger factory with no dependencies and
 * no state, so one shared ListenerFactory can serve every caller.
 */
package app.cards;

import dagger.internal.Factory;

public final class ListenerFactory implements Factory<SocialPostShareActionFactory> {
  @Override
  public SocialPostShareActionFactory get() {
    return provideListener();
  }

  public static ListenerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SocialPostShareActionFactory provideListener() {
    return new SocialPostShareActionFactory();
  }

  /**
   * The holder class is only initialized when create first touches it, so the single factory is
   * made lazily; get still builds a new action factory on each call.
   */
  private static final class InstanceHolder {
    private static final ListenerFactory instance = new ListenerFactory();

    static ListenerFactory getInstance() {
      return instance;
    }
  }
}
