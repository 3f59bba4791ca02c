package galsavex.args;

import dagger.internal.Factory;

/**
 * Stateless factory shared as one instance, since it has no providers to hold.
 */
public final class SingletonProviderFactory implements Factory<GalsaVexArgsFactory> {
  public static SingletonProviderFactory create() {
    // Always returns the same holder instance rather than allocating a new factory.
    return SingletonHolder.getInstance();
  }

  public static GalsaVexArgsFactory newInstance() {
    return new GalsaVexArgsFactory();
  }

  @Override
  public GalsaVexArgsFactory get() {
    // Even though the factory itself is shared, each get() builds a new GalsaVexArgsFactory.
    return newInstance();
  }

  // Lazily holds the shared factory instance.
  private static final class SingletonHolder {
    /**
     * Initialized when SingletonHolder is first loaded, which the JVM performs once and
     * thread-safely.
     */
    private static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();

    static SingletonProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
