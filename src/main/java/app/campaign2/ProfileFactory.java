package app.campaign2;

import analytics11.AnalyticsTracker;

import y63.a_2;

import z53.e_2;

/**
 * Builds a CampaignAnalytics from the AnalyticsTracker that the held field yields through get().
 */
public final class ProfileFactory implements e_2<CampaignAnalytics> {
  private final a_2<AnalyticsTracker> provider;

  public ProfileFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ProfileFactory create(a_2<AnalyticsTracker> provider) {
    return new ProfileFactory(provider);
  }

  /**
   * Static path that takes the tracker directly, skipping the held field.
   */
  public static CampaignAnalytics newInstance(AnalyticsTracker analytics) {
    return new CampaignAnalytics(analytics);
  }

  @Override
  public CampaignAnalytics get() {
    // Calls get() on every call and keeps nothing, so repeated calls each build a new
    // CampaignAnalytics.
    return newInstance(provider.get());
  }
}
