/*
 * Returns a fresh UserCodeMapper per get() call through a single stateless factory instance.
 */
package referral;

import dagger.internal.Factory;

public final class SupportStoreFactory implements Factory<UserCodeMapper> {
  public static SupportStoreFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static UserCodeMapper newInstance() {
    return new UserCodeMapper();
  }

  @Override
  public UserCodeMapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder the first time it is accessed, so exactly one factory is
   * created.
   */
  private static final class InstanceHolder {
    private static final SupportStoreFactory instance = new SupportStoreFactory();
  }
}
