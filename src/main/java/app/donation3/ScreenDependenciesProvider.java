/*
 * Builds a DonationPluginViewModel from fifteen providers. The constructor and create only store
 * the providers. get asks each provider for one value and passes the results to newInstance, which
 * calls the view model constructor. Each field's position in the constructor matches its position
 * in newInstance and in the view model constructor, and its type shows what it supplies; for
 * example, cartProvider supplies the DonationConfigurationUseCase.
 */
package app.donation3;

import dagger.internal.Factory;

import javax.inject.Provider;

import checkout.plugin.PluginContext2;

import app.ui.StringResolver;

import checkout.donation.AllowedPaymentMethodsUseCase;
import checkout.donation.ChooseDonationCampaignUseCase;
import checkout.donation.DonationAvailabilityUseCase;
import checkout.donation.DonationConfigurationUseCase;
import checkout.donation.MarkPrintDonationEventAsSentUseCase;
import checkout.donation.ResetDonationUseCase;
import checkout.donation.SelectedDonationValueUseCase;
import checkout.donation.SetDonationAllowedPaymentMethodsUseCase;
import checkout.donation.SetDonationCampaignUseCase;
import checkout.donation.SetDonationConfigurationUseCase;
import checkout.donation.SetFirstDonationInteractionUseCase;
import checkout.donation.SetRoundUpDonationCheckedUseCase;

/**
 * Nothing is cached, so every get builds a new view model; whether its dependencies are shared
 * depends on the providers passed in.
 */
public final class ScreenDependenciesProvider implements Factory<DonationPluginViewModel> {
    /**
     * Supplies the StringResolver, the first constructor argument.
     */
    private final Provider<StringResolver> contextProvider;
    private final Provider<DonationConfigurationUseCase> cartProvider;
    private final Provider<ChooseDonationCampaignUseCase> checkoutProvider;
    private final Provider<AllowedPaymentMethodsUseCase> addressProvider;
    private final Provider<SetDonationAllowedPaymentMethodsUseCase> paymentProvider;
    private final Provider<ResetDonationUseCase> couponProvider;
    private final Provider<DonationAvailabilityUseCase> discountProvider;
    private final Provider<SetDonationConfigurationUseCase> campaignProvider;
    private final Provider<SelectedDonationValueUseCase> storeProvider;
    private final Provider<SetRoundUpDonationCheckedUseCase> orderProvider;
    private final Provider<SetDonationCampaignUseCase> tokenProvider;
    private final Provider<SetFirstDonationInteractionUseCase> loggerProvider;
    private final Provider<MarkPrintDonationEventAsSentUseCase> preferencesProvider;
    /**
     * Supplies the PluginContext2 passed as pluginContext, the fourteenth argument.
     */
    private final Provider<PluginContext2> resourcesProvider;
    /**
     * Supplies the DonationPlugin, the last argument.
     */
    private final Provider<DonationPlugin> stateProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public ScreenDependenciesProvider(Provider<StringResolver> contextProvider, Provider<DonationConfigurationUseCase> cartProvider, Provider<ChooseDonationCampaignUseCase> checkoutProvider, Provider<AllowedPaymentMethodsUseCase> addressProvider, Provider<SetDonationAllowedPaymentMethodsUseCase> paymentProvider, Provider<ResetDonationUseCase> couponProvider, Provider<DonationAvailabilityUseCase> discountProvider, Provider<SetDonationConfigurationUseCase> campaignProvider, Provider<SelectedDonationValueUseCase> storeProvider, Provider<SetRoundUpDonationCheckedUseCase> orderProvider, Provider<SetDonationCampaignUseCase> tokenProvider, Provider<SetFirstDonationInteractionUseCase> loggerProvider, Provider<MarkPrintDonationEventAsSentUseCase> preferencesProvider, Provider<PluginContext2> resourcesProvider, Provider<DonationPlugin> stateProvider) {
        this.contextProvider = contextProvider;
        this.cartProvider = cartProvider;
        this.checkoutProvider = checkoutProvider;
        this.addressProvider = addressProvider;
        this.paymentProvider = paymentProvider;
        this.couponProvider = couponProvider;
        this.discountProvider = discountProvider;
        this.campaignProvider = campaignProvider;
        this.storeProvider = storeProvider;
        this.orderProvider = orderProvider;
        this.tokenProvider = tokenProvider;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static ScreenDependenciesProvider create(Provider<StringResolver> contextProvider, Provider<DonationConfigurationUseCase> cartProvider, Provider<ChooseDonationCampaignUseCase> checkoutProvider, Provider<AllowedPaymentMethodsUseCase> addressProvider, Provider<SetDonationAllowedPaymentMethodsUseCase> paymentProvider, Provider<ResetDonationUseCase> couponProvider, Provider<DonationAvailabilityUseCase> discountProvider, Provider<SetDonationConfigurationUseCase> campaignProvider, Provider<SelectedDonationValueUseCase> storeProvider, Provider<SetRoundUpDonationCheckedUseCase> orderProvider, Provider<SetDonationCampaignUseCase> tokenProvider, Provider<SetFirstDonationInteractionUseCase> loggerProvider, Provider<MarkPrintDonationEventAsSentUseCase> preferencesProvider, Provider<PluginContext2> resourcesProvider, Provider<DonationPlugin> stateProvider) {
        return new ScreenDependenciesProvider(contextProvider, cartProvider, checkoutProvider, addressProvider, paymentProvider, couponProvider, discountProvider, campaignProvider, storeProvider, orderProvider, tokenProvider, loggerProvider, preferencesProvider, resourcesProvider, stateProvider);
    }

    /**
     * Builds the view model from values already in hand, with no providers; the argument order
     * must match the DonationPluginViewModel constructor.
     */
    public static DonationPluginViewModel newInstance(StringResolver stringResolver, DonationConfigurationUseCase donationConfigurationUseCase, ChooseDonationCampaignUseCase chooseDonationCampaignUseCase, AllowedPaymentMethodsUseCase allowedPaymentMethodsUseCase, SetDonationAllowedPaymentMethodsUseCase setDonationAllowedPaymentMethodsUseCase, ResetDonationUseCase resetDonationUseCase, DonationAvailabilityUseCase donationAvailabilityUseCase, SetDonationConfigurationUseCase setDonationConfigurationUseCase, SelectedDonationValueUseCase selectedDonationValueUseCase, SetRoundUpDonationCheckedUseCase setRoundUpDonationCheckedUseCase, SetDonationCampaignUseCase setDonationCampaignUseCase, SetFirstDonationInteractionUseCase setFirstDonationInteractionUseCase, MarkPrintDonationEventAsSentUseCase markPrintDonationEventAsSentUseCase, PluginContext2 pluginContext, DonationPlugin donationPlugin) {
        return new DonationPluginViewModel(stringResolver, donationConfigurationUseCase, chooseDonationCampaignUseCase, allowedPaymentMethodsUseCase, setDonationAllowedPaymentMethodsUseCase, resetDonationUseCase, donationAvailabilityUseCase, setDonationConfigurationUseCase, selectedDonationValueUseCase, setRoundUpDonationCheckedUseCase, setDonationCampaignUseCase, setFirstDonationInteractionUseCase, markPrintDonationEventAsSentUseCase, pluginContext, donationPlugin);
    }

    @Override
    public DonationPluginViewModel get() {
        // The providers are called in the order written; if one throws, the rest are not called
        // and no view model is built.
        return newInstance(this.contextProvider.get(), this.cartProvider.get(), this.checkoutProvider.get(), this.addressProvider.get(), this.paymentProvider.get(), this.couponProvider.get(), this.discountProvider.get(), this.campaignProvider.get(), this.storeProvider.get(), this.orderProvider.get(), this.tokenProvider.get(), this.loggerProvider.get(), this.preferencesProvider.get(), this.resourcesProvider.get(), this.stateProvider.get());
    }
}
