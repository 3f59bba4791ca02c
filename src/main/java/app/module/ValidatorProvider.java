/*
 * Stateless Dagger factory for PatchItemCompactMapper. The nested holder class keeps a single
 * shared factory, while get and create return a new PatchItemCompactMapper on each call.
 */
package app.module;

public final class ValidatorProvider implements dagger.internal.Factory<PatchItemCompactMapper> {
  public static ValidatorProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static PatchItemCompactMapper create() {
    return new PatchItemCompactMapper();
  }

  @Override
  public PatchItemCompactMapper get() {
    return create();
  }

  private static final class SingletonHolder {
    private static final ValidatorProvider INSTANCE = new ValidatorProvider();

    static ValidatorProvider getInstance() {
      return INSTANCE;
    }
  }
}
