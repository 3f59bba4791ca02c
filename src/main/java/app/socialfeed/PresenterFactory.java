package app.socialfeed;

import app.wiring.holder.FeedSocialProfileToggle;

import inject.Provider2;
import inject.internal.Factory;

/**
 * Builds a new profile checker per call, injecting the social profile toggle taken from the
 * provider each time.
 */
public final class PresenterFactory implements Factory<SocialFeedProfileChecker> {
  private final Provider2<FeedSocialProfileToggle> useCaseProvider;

  public PresenterFactory(Provider2<FeedSocialProfileToggle> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static PresenterFactory create(Provider2<FeedSocialProfileToggle> useCaseProvider) {
    return new PresenterFactory(useCaseProvider);
  }

  public static SocialFeedProfileChecker newInstance(FeedSocialProfileToggle feedSocialProfileToggle) {
    return new SocialFeedProfileChecker(feedSocialProfileToggle);
  }

  @Override
  public SocialFeedProfileChecker get() {
    return newInstance(useCaseProvider.get());
  }
}
