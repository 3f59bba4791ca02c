package app.factories2;

import app.payment.usecase.SavePaymentBrand;
import app.payment.usecase.SessionCookiesProvider;
import payment.presentation.WebViewModel;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new TicketPaymentAuthViewModel on every get().
 */
public final class ModelFactory implements e_2<TicketPaymentAuthViewModel> {

    /**
     * Field names do not describe the provided types; go by the type argument.
     */
    private final a_2<WebViewModel> modelProvider;

    private final a_2<SavePaymentBrand> lookupProvider;

    private final a_2<SessionCookiesProvider> policyProvider;

    public ModelFactory(a_2<WebViewModel> modelProvider, a_2<SavePaymentBrand> lookupProvider,
            a_2<SessionCookiesProvider> policyProvider) {
        this.modelProvider = modelProvider;
        this.lookupProvider = lookupProvider;
        this.policyProvider = policyProvider;
    }

    public static ModelFactory create(a_2<WebViewModel> modelProvider,
            a_2<SavePaymentBrand> lookupProvider, a_2<SessionCookiesProvider> policyProvider) {
        return new ModelFactory(modelProvider, lookupProvider, policyProvider);
    }

    public static TicketPaymentAuthViewModel newInstance(WebViewModel webViewModel,
            SavePaymentBrand savePaymentBrand, SessionCookiesProvider sessionCookiesProvider) {
        // Argument order must match the view model constructor.
        return new TicketPaymentAuthViewModel(webViewModel, savePaymentBrand, sessionCookiesProvider);
    }

    @Override
    public TicketPaymentAuthViewModel get() {
        // All three providers are queried on each call.
        return newInstance(modelProvider.get(), lookupProvider.get(), policyProvider.get());
    }
}
