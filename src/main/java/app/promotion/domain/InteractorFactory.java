/*
 * Dagger factory for CardPurchaseContainerViewModel, which takes seven collaborators: a
 * SuspendAction, a CardPaymentUseCase, a Gateway, a StringResolver, a PurchaseCardConfig, an
 * ErrorStateMapper and a FileSource. Providers are stored on construction. get resolves them in
 * declaration order and passes the results positionally through newInstance to the view model
 * constructor.
 */
package app.promotion.domain;

import app.card.SuspendAction;
import app.card3.CardPaymentUseCase;
import app.ui.StringResolver;
import card.purchase.config.PurchaseCardConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import presentation.mapper.ErrorStateMapper;
import app.promotion.events.FileSource;
import dralatec.gateway.Gateway;
import viewmodel.CardPurchaseContainerViewModel;

public final class InteractorFactory implements Factory<CardPurchaseContainerViewModel> {
    /**
     * Field names do not match their types: storeProvider gives the SuspendAction, gatewayProvider
     * the CardPaymentUseCase, clientProvider the Gateway and serviceProvider the StringResolver.
     */
    private final Provider<SuspendAction> storeProvider;
    private final Provider<CardPaymentUseCase> gatewayProvider;
    private final Provider<Gateway> clientProvider;
    private final Provider<StringResolver> serviceProvider;
    /**
     * Holds the PurchaseCardConfig provider.
     */
    private final Provider<PurchaseCardConfig> limitsProvider;
    /**
     * Supplies the ErrorStateMapper; dataProvider below supplies the FileSource.
     */
    private final Provider<ErrorStateMapper> cacheProvider;
    private final Provider<FileSource> dataProvider;

    public InteractorFactory(Provider<SuspendAction> storeProvider, Provider<CardPaymentUseCase> gatewayProvider, Provider<Gateway> clientProvider, Provider<StringResolver> serviceProvider, Provider<PurchaseCardConfig> limitsProvider, Provider<ErrorStateMapper> cacheProvider, Provider<FileSource> dataProvider) {
        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
        this.clientProvider = clientProvider;
        this.serviceProvider = serviceProvider;
        this.limitsProvider = limitsProvider;
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
    }

    public static InteractorFactory create(Provider<SuspendAction> storeProvider, Provider<CardPaymentUseCase> gatewayProvider, Provider<Gateway> clientProvider, Provider<StringResolver> serviceProvider, Provider<PurchaseCardConfig> limitsProvider, Provider<ErrorStateMapper> cacheProvider, Provider<FileSource> dataProvider) {
        return new InteractorFactory(storeProvider, gatewayProvider, clientProvider, serviceProvider, limitsProvider, cacheProvider, dataProvider);
    }

    public static CardPurchaseContainerViewModel newInstance(SuspendAction suspendAction, CardPaymentUseCase cardPaymentUseCase, Gateway gateway, StringResolver stringResolver, PurchaseCardConfig cardConfig, ErrorStateMapper errorStateMapper, FileSource fileSource) {
        CardPurchaseContainerViewModel viewModel = new CardPurchaseContainerViewModel(suspendAction, cardPaymentUseCase, gateway, stringResolver, cardConfig, errorStateMapper, fileSource);
        return viewModel;
    }

    @Override
    public CardPurchaseContainerViewModel get() {
        // A new view model is built on every call; argument positions must stay aligned with the
        // newInstance parameter types.
        return newInstance(this.storeProvider.get(), this.gatewayProvider.get(), this.clientProvider.get(), this.serviceProvider.get(), this.limitsProvider.get(), this.cacheProvider.get(), this.dataProvider.get());
    }
}
