/*
 * Dagger factory that builds an OnboardingPermissionViewModel from four injected providers. get()
 * resolves each provider once per call and hands the four values to newInstance, which calls the
 * constructor. create is the static entry point that wraps the providers into a factory.
 */
package app.cardfactory;

import analytics11.AnalyticsTracker;
import app.preferences2.PermissionRepository;
import app.session.factory.GpsEventTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import location.LocationProvider;

public final class CardViewModelFactory implements Factory<OnboardingPermissionViewModel> {
    private final Provider<PermissionRepository> cacheProvider;

    private final Provider<GpsEventTracker> settingsProvider;

    private final Provider<LocationProvider> repositoryProvider;

    private final Provider<AnalyticsTracker> helperProvider;

    public CardViewModelFactory(Provider<PermissionRepository> cacheProvider, Provider<GpsEventTracker> settingsProvider, Provider<LocationProvider> repositoryProvider, Provider<AnalyticsTracker> helperProvider) {
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public OnboardingPermissionViewModel get() {
        // A new view model is built per call; whether its dependencies are shared across calls
        // depends only on what each provider returns.
        return newInstance(cacheProvider.get(), settingsProvider.get(), repositoryProvider.get(), helperProvider.get());
    }

    public static CardViewModelFactory create(Provider<PermissionRepository> cacheProvider, Provider<GpsEventTracker> settingsProvider, Provider<LocationProvider> repositoryProvider, Provider<AnalyticsTracker> helperProvider) {
        return new CardViewModelFactory(cacheProvider, settingsProvider, repositoryProvider, helperProvider);
    }

    /**
     * Arguments pass straight to the constructor in this order: permission repository, GPS event
     * tracker, location provider, analytics tracker; usable directly when the dependencies already
     * exist.
     */
    public static OnboardingPermissionViewModel newInstance(PermissionRepository permissionHelper, GpsEventTracker permissionSettings, LocationProvider locationRepository, AnalyticsTracker permissionAnalytics) {
        return new OnboardingPermissionViewModel(permissionHelper, permissionSettings, locationRepository, permissionAnalytics);
    }
}
