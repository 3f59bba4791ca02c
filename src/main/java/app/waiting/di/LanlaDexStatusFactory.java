package app.waiting.di;

import dagger.internal.Factory;

/**
 * Has no fields: every get() returns a new, argument-free LanlaDexViewState, so view states
 * are never shared through this factory.
 */
public final class LanlaDexStatusFactory implements Factory<LanlaDexViewState> {
  public static LanlaDexStatusFactory getInstance() {
    return LanlaDexStatusFactory.SingletonHolder.getInstance();
  }

  public static LanlaDexViewState newInstance() {
    return new LanlaDexViewState();
  }

  @Override
  public LanlaDexViewState get() {
    return newInstance();
  }

  /**
   * A holder class, so INSTANCE is created the first time getInstance() runs, with class
   * initialisation making it thread-safe.
   */
  private static final class SingletonHolder {
    private static final LanlaDexStatusFactory INSTANCE = new LanlaDexStatusFactory();

    static LanlaDexStatusFactory getInstance() {
      return INSTANCE;
    }
  }
}
