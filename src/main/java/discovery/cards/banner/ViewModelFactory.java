/*
 * Shares one stateless factory via getInstance() but returns a newly constructed
 * MelriNorViewHolderFactory from every get().
 */
package discovery.cards.banner;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<MelriNorViewHolderFactory> {
  public static ViewModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static MelriNorViewHolderFactory newInstance() {
    return new MelriNorViewHolderFactory();
  }

  @Override
  public MelriNorViewHolderFactory get() {
    return newInstance();
  }

  /**
   * The nested holder defers creating INSTANCE until getInstance() first touches it; the JVM
   * initializes the class exactly once.
   */
  private static final class Holder {
    private static final ViewModelFactory INSTANCE = new ViewModelFactory();

    static ViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
