/*
 * Dagger factory for TicketPaymentAuthViewModel, built from a WebViewModel, a SavePaymentBrand and
 * a SessionCookiesProvider. get() resolves the three stored providers and forwards them to
 * newInstance, so each call returns a new model. Calling newInstance alone skips the providers.
 */
package app.factories2;

import app.payment.usecase.SavePaymentBrand;
import app.payment.usecase.SessionCookiesProvider;
import payment.presentation.WebViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelFactory implements Factory<TicketPaymentAuthViewModel> {

    private final Provider<WebViewModel> modelProvider;

    /**
     * Supplies the SavePaymentBrand, the second constructor argument.
     */
    private final Provider<SavePaymentBrand> lookupProvider;

    /**
     * Supplies the SessionCookiesProvider, the third constructor argument.
     */
    private final Provider<SessionCookiesProvider> policyProvider;

    public ModelFactory(Provider<WebViewModel> modelProvider, Provider<SavePaymentBrand> lookupProvider,
            Provider<SessionCookiesProvider> policyProvider) {
        this.modelProvider = modelProvider;
        this.lookupProvider = lookupProvider;
        this.policyProvider = policyProvider;
    }

    public static ModelFactory create(Provider<WebViewModel> modelProvider,
            Provider<SavePaymentBrand> lookupProvider, Provider<SessionCookiesProvider> policyProvider) {
        return new ModelFactory(modelProvider, lookupProvider, policyProvider);
    }

    public static TicketPaymentAuthViewModel newInstance(WebViewModel webViewModel,
            SavePaymentBrand savePaymentBrand, SessionCookiesProvider sessionCookiesProvider) {
        return new TicketPaymentAuthViewModel(webViewModel, savePaymentBrand, sessionCookiesProvider);
    }

    @Override
    public TicketPaymentAuthViewModel get() {
        return newInstance(modelProvider.get(), lookupProvider.get(), policyProvider.get());
    }
}
