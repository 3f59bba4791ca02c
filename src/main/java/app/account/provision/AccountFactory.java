package app.account.provision;

import analytics11.AnalyticsTracker;

import y63.a_2;

import z53.e_2;

/**
 * Supplies a fresh AnalyticsOnboardingTracker per get call, resolving the tracker provider each
 * time.
 */
public final class AccountFactory implements e_2<AnalyticsOnboardingTracker> {
    private final a_2<AnalyticsTracker> analyticsTrackerProvider;

    public AccountFactory(a_2<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static AccountFactory create(a_2<AnalyticsTracker> analyticsTrackerProvider) {
        return new AccountFactory(analyticsTrackerProvider);
    }

    public static AnalyticsOnboardingTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new AnalyticsOnboardingTracker(analyticsTracker);
    }

    @Override
    public AnalyticsOnboardingTracker get() {
        return newInstance(analyticsTrackerProvider.get());
    }
}
