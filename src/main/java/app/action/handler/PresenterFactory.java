package app.action.handler;

import feeddetail2.FeedDetailNavigation;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new FeedActionHandler on every get() from the current navigation provider value.
 */
public final class PresenterFactory implements e_2<FeedActionHandler> {
  private final a_2<FeedDetailNavigation> provider;

  public PresenterFactory(a_2<FeedDetailNavigation> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(a_2<FeedDetailNavigation> provider) {
    return new PresenterFactory(provider);
  }

  public static FeedActionHandler newInstance(FeedDetailNavigation feedDetailNavigation) {
    return new FeedActionHandler(feedDetailNavigation);
  }

  @Override
  public FeedActionHandler get() {
    // The provider is queried per call, not once at construction.
    return newInstance(provider.get());
  }
}
