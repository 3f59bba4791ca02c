/*
 * Supplies LocationPermissionViewModel objects built from four dependencies: a SessionRepository2,
 * SkipLoginPreferences, a PermissionRepository and a PermissionChecker, each taken from its own
 * provider. The constructor and create only store the providers. Each get call reads all four and
 * builds a new view model through newInstance.
 */
package app.orderdetails.factory;

import app.preferences2.PermissionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import login.skip.SkipLoginPreferences;

import permission.check.PermissionChecker;

import address3.SessionRepository2;

public final class PaymentFactory implements Factory<LocationPermissionViewModel> {
    /**
     * The numbered fields follow argument position, so first through fourth match the newInstance
     * parameters in order.
     */
    private final Provider<SessionRepository2> firstProvider;

    private final Provider<SkipLoginPreferences> secondProvider;

    private final Provider<PermissionRepository> thirdProvider;

    private final Provider<PermissionChecker> fourthProvider;

    public PaymentFactory(Provider<SessionRepository2> sessionRepositoryProvider, Provider<SkipLoginPreferences> skipLoginPreferencesProvider, Provider<PermissionRepository> permissionRepositoryProvider, Provider<PermissionChecker> permissionCheckerProvider) {
        this.firstProvider = sessionRepositoryProvider;
        this.secondProvider = skipLoginPreferencesProvider;
        this.thirdProvider = permissionRepositoryProvider;
        this.fourthProvider = permissionCheckerProvider;
    }

    public static PaymentFactory create(Provider<SessionRepository2> sessionRepositoryProvider, Provider<SkipLoginPreferences> skipLoginPreferencesProvider, Provider<PermissionRepository> permissionRepositoryProvider, Provider<PermissionChecker> permissionCheckerProvider) {
        return new PaymentFactory(sessionRepositoryProvider, skipLoginPreferencesProvider, permissionRepositoryProvider, permissionCheckerProvider);
    }

    public static LocationPermissionViewModel newInstance(SessionRepository2 sessionRepository, SkipLoginPreferences skipLoginPreferences, PermissionRepository permissionRepository, PermissionChecker permissionChecker) {
        // Passes the arguments straight to the constructor in the same order, with no null checks
        // or other handling.
        return new LocationPermissionViewModel(sessionRepository, skipLoginPreferences, permissionRepository, permissionChecker);
    }

    @Override
    public LocationPermissionViewModel get() {
        // Reads the providers first to fourth on each call and caches nothing between calls.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
