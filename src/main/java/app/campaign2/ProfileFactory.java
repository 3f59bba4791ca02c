/*
 * Supplies CampaignAnalytics objects built around an AnalyticsTracker: get() asks the held
 * provider for a tracker and passes it to the static newInstance, which calls the constructor.
 */
package app.campaign2;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileFactory implements Factory<CampaignAnalytics> {
  private final Provider<AnalyticsTracker> provider;

  public ProfileFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ProfileFactory create(Provider<AnalyticsTracker> provider) {
    return new ProfileFactory(provider);
  }

  public static CampaignAnalytics newInstance(AnalyticsTracker analytics) {
    return new CampaignAnalytics(analytics);
  }

  @Override
  public CampaignAnalytics get() {
    // A fresh CampaignAnalytics is constructed on every call.
    return newInstance(provider.get());
  }
}
