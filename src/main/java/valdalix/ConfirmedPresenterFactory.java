package valdalix;

import app.card.DralaTecSelectionPolicy;
import app.ui.StringResolver;

import events.Gateway;

import share2.ShareSource;

import app.payment.remoteconfig.PaymentRemoteConfigService;

import y63.a_2;
import z53.e_2;

/**
 * Factory for ValdaLixViewModel from five providers; field names do not describe their
 * types, so go by the generic types.
 */
public final class ConfirmedPresenterFactory implements e_2<ValdaLixViewModel> {
    private final a_2<StringResolver> cardProvider;

    private final a_2<Gateway> repositoryProvider;

    private final a_2<ShareSource> resourcesProvider;

    private final a_2<PaymentRemoteConfigService> deviceProvider;

    private final a_2<DralaTecSelectionPolicy> analyticsProvider;

    public ConfirmedPresenterFactory(a_2<StringResolver> cardProvider,
                                     a_2<Gateway> repositoryProvider,
                                     a_2<ShareSource> resourcesProvider,
                                     a_2<PaymentRemoteConfigService> deviceProvider,
                                     a_2<DralaTecSelectionPolicy> analyticsProvider) {
        this.cardProvider = cardProvider;
        this.repositoryProvider = repositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.deviceProvider = deviceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ConfirmedPresenterFactory create(a_2<StringResolver> cardProvider,
                                                   a_2<Gateway> repositoryProvider,
                                                   a_2<ShareSource> resourcesProvider,
                                                   a_2<PaymentRemoteConfigService> deviceProvider,
                                                   a_2<DralaTecSelectionPolicy> analyticsProvider) {
        return new ConfirmedPresenterFactory(cardProvider, repositoryProvider, resourcesProvider, deviceProvider, analyticsProvider);
    }

    /**
     * Argument order is string resolver, gateway, share source, remote config service, selection
     * policy and must match the view model constructor.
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
        // Each provider is resolved once per call, in declaration order, before the view model is
        // built.
        return newInstance(cardProvider.get(), repositoryProvider.get(), resourcesProvider.get(), deviceProvider.get(), analyticsProvider.get());
    }
}
