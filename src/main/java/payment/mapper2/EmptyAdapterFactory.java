package payment.mapper2;

import dagger.internal.Factory;

public final class EmptyAdapterFactory implements Factory<BrCodeResumeModelMapper> {
  @Override
  public BrCodeResumeModelMapper get() {
    return newInstance();
  }

  public static EmptyAdapterFactory create() {
    return InstanceHolder.instance();
  }

  public static BrCodeResumeModelMapper newInstance() {
    return new BrCodeResumeModelMapper();
  }

  /**
   * Class initialization creates INSTANCE once, on the first create() call; get() still builds a
   * new BrCodeResumeModelMapper each time.
   */
  private static final class InstanceHolder {
    private static final EmptyAdapterFactory INSTANCE = new EmptyAdapterFactory();

    static EmptyAdapterFactory instance() {
      return INSTANCE;
    }
  }
}
