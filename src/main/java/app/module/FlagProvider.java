package app.module;

/**
 * Shared FlagProvider instance; each get() call still returns a new FooterBinding2.
 */
public final class FlagProvider implements z53.e_2<FooterBinding2> {
  public static FlagProvider getInstance() {
    return SingletonHolder.getInstance();
  }

  public static FooterBinding2 create() {
    return new FooterBinding2();
  }

  @Override
  public FooterBinding2 get() {
    return create();
  }

  /**
   * Loaded only on the first getInstance() call, so the instance is created lazily by class
   * initialisation.
   */
  private static final class SingletonHolder {
    private static final FlagProvider INSTANCE = new FlagProvider();

    static FlagProvider getInstance() {
      return INSTANCE;
    }
  }
}
