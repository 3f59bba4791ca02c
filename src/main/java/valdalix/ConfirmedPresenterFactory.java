/*
 * Builds ValdaLixViewModel from five dependencies: a StringResolver, a Gateway, a ShareSource, a
 * PaymentRemoteConfigService and a DralaTecSelectionPolicy. get() resolves each provider once per
 * call and passes the results to newInstance in exactly that order, and newInstance forwards them
 * unchanged to the constructor. Every call yields a new view model, and nothing here caches a
 * provider result. Because all five parameter types differ, swapping two arguments fails to
 * compile instead of miswiring silently.
 */
package valdalix;

import app.card.DralaTecSelectionPolicy;
import app.ui.StringResolver;

import events.Gateway;

import share2.ShareSource;

import app.payment.remoteconfig.PaymentRemoteConfigService;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for ValdaLixViewModel from five providers; field names do not describe their
 * types, so go by the generic types.
 */
public final class ConfirmedPresenterFactory implements Factory<ValdaLixViewModel> {
    /**
     * Supplies the StringResolver, the first constructor argument.
     */
    private final Provider<StringResolver> cardProvider;

    /**
     * Supplies the Gateway, the second constructor argument.
     */
    private final Provider<Gateway> repositoryProvider;

    /**
     * Supplies the ShareSource, the third constructor argument.
     */
    private final Provider<ShareSource> resourcesProvider;

    /**
     * Supplies the PaymentRemoteConfigService, the fourth constructor argument.
     */
    private final Provider<PaymentRemoteConfigService> deviceProvider;

    /**
     * Supplies the DralaTecSelectionPolicy, the fifth and last constructor argument.
     */
    private final Provider<DralaTecSelectionPolicy> analyticsProvider;

    public ConfirmedPresenterFactory(Provider<StringResolver> cardProvider,
                                     Provider<Gateway> repositoryProvider,
                                     Provider<ShareSource> resourcesProvider,
                                     Provider<PaymentRemoteConfigService> deviceProvider,
                                     Provider<DralaTecSelectionPolicy> analyticsProvider) {
        this.cardProvider = cardProvider;
        this.repositoryProvider = repositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.deviceProvider = deviceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ConfirmedPresenterFactory create(Provider<StringResolver> cardProvider,
                                                   Provider<Gateway> repositoryProvider,
                                                   Provider<ShareSource> resourcesProvider,
                                                   Provider<PaymentRemoteConfigService> deviceProvider,
                                                   Provider<DralaTecSelectionPolicy> analyticsProvider) {
        return new ConfirmedPresenterFactory(cardProvider, repositoryProvider, resourcesProvider, deviceProvider, analyticsProvider);
    }

    /**
     * The parameter names do not fit their types: deviceInternalStorageManager is the
     * remote-config service, and analytics is the selection policy.
     */
    public static ValdaLixViewModel newInstance(StringResolver stringResourceProvider,
                                                          Gateway repository,
                                                          ShareSource resourceProvider,
                                                          PaymentRemoteConfigService deviceInternalStorageManager,
                                                          DralaTecSelectionPolicy analytics) {
        return new ValdaLixViewModel(stringResourceProvider, repository, resourceProvider, deviceInternalStorageManager, analytics);
    }

    @Override
    public ValdaLixViewModel get() {
        // Java evaluates these arguments left to right, so any side effects of the providers
        // happen in field order.
        return newInstance(cardProvider.get(), repositoryProvider.get(), resourcesProvider.get(), deviceProvider.get(), analyticsProvider.get());
    }
}
