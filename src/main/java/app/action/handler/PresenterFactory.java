/*
 * Produces FeedActionHandler instances: get fetches a FeedDetailNavigation from the provider and
 * passes it to newInstance, which constructs the handler. Each get call constructs a distinct
 * handler, though the navigation object is shared if the provider returns the same one.
 */
package app.action.handler;

import feeddetail2.FeedDetailNavigation;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<FeedActionHandler> {
  private final Provider<FeedDetailNavigation> provider;

  public PresenterFactory(Provider<FeedDetailNavigation> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(Provider<FeedDetailNavigation> provider) {
    return new PresenterFactory(provider);
  }

  public static FeedActionHandler newInstance(FeedDetailNavigation feedDetailNavigation) {
    return new FeedActionHandler(feedDetailNavigation);
  }

  @Override
  public FeedActionHandler get() {
    return newInstance(provider.get());
  }
}
