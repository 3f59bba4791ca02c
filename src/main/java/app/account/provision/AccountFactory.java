/*
 * Builds AnalyticsOnboardingTracker instances through Dagger's Factory interface from one Provider
 * of AnalyticsTracker. The static create and newInstance methods let callers build the factory or
 * the tracker directly, and get chains them by pulling a tracker from the provider on each call.
 */
package app.account.provision;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountFactory implements Factory<AnalyticsOnboardingTracker> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public AccountFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static AccountFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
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
