/*
 * Dagger factory for ViewModelData, which needs no inputs. create() hands out one shared factory,
 * while get() builds a fresh ViewModelData every time.
 */
package app.provider2;

import dagger.internal.Factory;

public final class DefaultProviderFactory implements Factory<ViewModelData> {
  @Override
  public ViewModelData get() {
    return newInstance();
  }

  public static DefaultProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelData newInstance() {
    return new ViewModelData();
  }

  /**
   * The holder class creates the shared factory lazily, the first time create() touches it.
   */
  private static final class InstanceHolder {
    private static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();
  }
}
