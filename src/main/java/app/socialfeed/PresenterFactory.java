/*
 * Creates SocialFeedProfileChecker objects, each wrapping the FeedSocialProfileToggle obtained
 * from the stored provider.
 */
package app.socialfeed;

import app.wiring.holder.FeedSocialProfileToggle;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory<SocialFeedProfileChecker> {
  private final Provider<FeedSocialProfileToggle> useCaseProvider;

  public PresenterFactory(Provider<FeedSocialProfileToggle> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static PresenterFactory create(Provider<FeedSocialProfileToggle> useCaseProvider) {
    return new PresenterFactory(useCaseProvider);
  }

  public static SocialFeedProfileChecker newInstance(FeedSocialProfileToggle feedSocialProfileToggle) {
    return new SocialFeedProfileChecker(feedSocialProfileToggle);
  }

  @Override
  public SocialFeedProfileChecker get() {
    // The provider is queried on every call, so each checker gets the toggle the provider returns
    // at that moment, and the checker is never cached.
    return newInstance(useCaseProvider.get());
  }
}
