/*
 * Creates MerchantConfigMapper objects without dependencies, behind a single factory object that
 * create() returns.
 */
package app.mapper;

import dagger.internal.Factory;

public final class HolderFactory implements Factory<MerchantConfigMapper> {
  public static HolderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MerchantConfigMapper newInstance() {
    return new MerchantConfigMapper();
  }

  @Override
  public MerchantConfigMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first getInstance call, when the JVM initializes this holder class; later
     * create() calls reuse it.
     */
    private static final HolderFactory INSTANCE = new HolderFactory();

    static HolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
