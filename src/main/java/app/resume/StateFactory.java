/*
 * Supplies AuthenticationFlow objects built from a CardAdsAnalyticsModel and a VoucherNavigator.
 * On every call, get() pulls one of each from the stored providers and passes them to newInstance.
 */
package app.resume;

import app.voucher.VoucherNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StateFactory implements Factory<AuthenticationFlow> {

    /**
     * stateProvider yields the CardAdsAnalyticsModel and configProvider yields the
     * VoucherNavigator. newInstance expects the model first and the navigator second.
     */
    private final Provider<CardAdsAnalyticsModel> stateProvider;
    private final Provider<VoucherNavigator> configProvider;

    public StateFactory(Provider<CardAdsAnalyticsModel> stateProvider, Provider<VoucherNavigator> configProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    public static StateFactory create(Provider<CardAdsAnalyticsModel> stateProvider, Provider<VoucherNavigator> configProvider) {
        return new StateFactory(stateProvider, configProvider);
    }

    public static AuthenticationFlow newInstance(CardAdsAnalyticsModel model, VoucherNavigator navigator) {
        return new AuthenticationFlow(model, navigator);
    }

    @Override
    public AuthenticationFlow get() {
        return newInstance(stateProvider.get(), configProvider.get());
    }
}
