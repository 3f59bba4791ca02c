package app.resume;

import app.voucher.VoucherNavigator;

import y63.Provider2;

import z53.Factory;

/**
 * Builds a new AuthenticationFlow on every get(); both providers are asked each time, so their own
 * scoping decides sharing.
 */
public final class StateFactory implements Factory<AuthenticationFlow> {

    private final Provider2<CardAdsAnalyticsModel> stateProvider;
    private final Provider2<VoucherNavigator> configProvider;

    public StateFactory(Provider2<CardAdsAnalyticsModel> stateProvider, Provider2<VoucherNavigator> configProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    public static StateFactory create(Provider2<CardAdsAnalyticsModel> stateProvider, Provider2<VoucherNavigator> configProvider) {
        return new StateFactory(stateProvider, configProvider);
    }

    public static AuthenticationFlow newInstance(CardAdsAnalyticsModel model, VoucherNavigator navigator) {
        return new AuthenticationFlow(model, navigator);
    }

    @Override
    public AuthenticationFlow get() {
        // Argument order must match the AuthenticationFlow constructor: model first, then
        // navigator.
        return newInstance(stateProvider.get(), configProvider.get());
    }
}
