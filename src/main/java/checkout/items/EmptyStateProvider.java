package checkout.items;

import dagger.internal.Factory;

/**
 * Dependency-free factory; get() returns a new CheckoutFragmentFactory every time, while this
 * factory is shared.
 */
public final class EmptyStateProvider implements Factory<CheckoutFragmentFactory> {
  @Override
  public CheckoutFragmentFactory get() {
    return newInstance(
    );
  }

  public static EmptyStateProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static CheckoutFragmentFactory newInstance() {
    return new CheckoutFragmentFactory(
    );
  }

  // Holds the lazily created shared factory instance.
  private static final class InstanceHolder {
    /**
     * Created on first access of InstanceHolder; JVM class initialization makes this thread-safe.
     */
    private static final EmptyStateProvider instance = new EmptyStateProvider();

    static EmptyStateProvider getInstance() {
      return instance;
    }
  }
}
