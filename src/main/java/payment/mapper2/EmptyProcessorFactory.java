/*
 * Supplies PixBrCodeMapper, which has no dependencies. create hands out one factory, kept in a
 * holder class that initializes on first use, and get() builds a new mapper on each call.
 */
package payment.mapper2;

import dagger.internal.Factory;

public final class EmptyProcessorFactory implements Factory<PixBrCodeMapper> {
  @Override
  public PixBrCodeMapper get() {
    return newInstance();
  }

  public static EmptyProcessorFactory create() {
    return InstanceHolder.instance();
  }

  public static PixBrCodeMapper newInstance() {
    return new PixBrCodeMapper();
  }

  private static final class InstanceHolder {
    private static final EmptyProcessorFactory INSTANCE = new EmptyProcessorFactory();

    static EmptyProcessorFactory instance() {
      return INSTANCE;
    }
  }
}
