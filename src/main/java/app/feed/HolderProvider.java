/*
 * Supplies FeedAppBarAnimatorFactory, which needs no dependencies; get() and newInstance both call
 * its no-argument constructor, while getInstance hands back one shared HolderProvider.
 */
package app.feed;

import dagger.internal.Factory;

public final class HolderProvider implements Factory<FeedAppBarAnimatorFactory> {
  @Override
  public FeedAppBarAnimatorFactory get() {
    // Every call builds a new FeedAppBarAnimatorFactory; only the factory itself is shared.
    return newInstance(
    );
  }

  public static HolderProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FeedAppBarAnimatorFactory newInstance() {
    return new FeedAppBarAnimatorFactory(
    );
  }

  // Holds the lazily created shared factory instance.
  private static final class InstanceHolder {
    private static final HolderProvider instance = new HolderProvider();

    static HolderProvider getInstance() {
      return instance;
    }
  }
}
