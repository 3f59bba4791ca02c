/*
 * Supplies PrivoNexViewModel objects by reading nine providers and passing their values to
 * newInstance, which forwards them unchanged to the view model constructor. The constructor and
 * create only store the providers, so building the factory does no work. Each get call reads every
 * provider once, in field declaration order, and returns a new view model. The factory keeps no
 * other state.
 */
package app.privonex;

import app.campaign.GamifiedDiscountUseCase;

import app.campaign.PromotionCampaignUseCase;

import app.checkout.summary.DeliveryFeeUseCase;

import app.settings.di3.NavigationResolver;

import checkout.items.GetCurrentCheckoutItemsUseCase;

import checkout.items.StateProvider;

import config.flavor.FlavorConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import tracking3.EventTracker;

import voucher5.UpdatePreApplyVoucherUseCase;

/**
 * Builds a PrivoNexViewModel from nine providers. Field names such as header, cache or
 * logger do not describe their types, so the type parameter is the only reliable guide.
 */
public final class OrderHistoryFactory implements Factory<PrivoNexViewModel> {
    /**
     * Holds the StateProvider provider, which supplies the first argument.
     */
    private final Provider<StateProvider> dataSource;

    /**
     * Holds the PromotionCampaignUseCase provider, which supplies the second argument.
     */
    private final Provider<PromotionCampaignUseCase> header;

    /**
     * Holds the GetCurrentCheckoutItemsUseCase provider, which supplies the third argument.
     */
    private final Provider<GetCurrentCheckoutItemsUseCase> cache;

    /**
     * Holds the GamifiedDiscountUseCase provider, which supplies the fourth argument.
     */
    private final Provider<GamifiedDiscountUseCase> client;

    /**
     * Holds the EventTracker provider, which supplies the fifth argument.
     */
    private final Provider<EventTracker> config;

    /**
     * Holds the UpdatePreApplyVoucherUseCase provider, which supplies the sixth argument.
     */
    private final Provider<UpdatePreApplyVoucherUseCase> tracker;

    /**
     * Holds the FlavorConfig provider, which supplies the seventh argument.
     */
    private final Provider<FlavorConfig> logger;

    /**
     * Holds the NavigationResolver provider, which supplies the eighth argument.
     */
    private final Provider<NavigationResolver> sessionProvider;

    /**
     * Holds the DeliveryFeeUseCase provider, which supplies the ninth and last argument.
     */
    private final Provider<DeliveryFeeUseCase> analytics;

    /**
     * Stores each provider in the field declared at the same position. No provider is called here,
     * so a provider that throws only fails later, inside get.
     */
    public OrderHistoryFactory(Provider<StateProvider> stateProviderProvider, Provider<PromotionCampaignUseCase> promotionCampaignUseCaseProvider, Provider<GetCurrentCheckoutItemsUseCase> getCurrentCheckoutItemsUseCaseProvider, Provider<GamifiedDiscountUseCase> gamifiedDiscountUseCaseProvider, Provider<EventTracker> eventTrackerProvider, Provider<UpdatePreApplyVoucherUseCase> updatePreApplyVoucherUseCaseProvider, Provider<FlavorConfig> flavorConfigProvider, Provider<NavigationResolver> navigationResolverProvider, Provider<DeliveryFeeUseCase> deliveryFeeUseCaseProvider) {
        this.dataSource = stateProviderProvider;
        this.header = promotionCampaignUseCaseProvider;
        this.cache = getCurrentCheckoutItemsUseCaseProvider;
        this.client = gamifiedDiscountUseCaseProvider;
        this.config = eventTrackerProvider;
        this.tracker = updatePreApplyVoucherUseCaseProvider;
        this.logger = flavorConfigProvider;
        this.sessionProvider = navigationResolverProvider;
        this.analytics = deliveryFeeUseCaseProvider;
    }

    /**
     * Returns a new factory holding the nine providers, exactly as the constructor does.
     */
    public static OrderHistoryFactory create(Provider<StateProvider> stateProviderProvider, Provider<PromotionCampaignUseCase> promotionCampaignUseCaseProvider, Provider<GetCurrentCheckoutItemsUseCase> getCurrentCheckoutItemsUseCaseProvider, Provider<GamifiedDiscountUseCase> gamifiedDiscountUseCaseProvider, Provider<EventTracker> eventTrackerProvider, Provider<UpdatePreApplyVoucherUseCase> updatePreApplyVoucherUseCaseProvider, Provider<FlavorConfig> flavorConfigProvider, Provider<NavigationResolver> navigationResolverProvider, Provider<DeliveryFeeUseCase> deliveryFeeUseCaseProvider) {
        return new OrderHistoryFactory(stateProviderProvider, promotionCampaignUseCaseProvider, getCurrentCheckoutItemsUseCaseProvider, gamifiedDiscountUseCaseProvider, eventTrackerProvider, updatePreApplyVoucherUseCaseProvider, flavorConfigProvider, navigationResolverProvider, deliveryFeeUseCaseProvider);
    }

    /**
     * The nine arguments follow the PrivoNexViewModel constructor exactly: state provider,
     * promotion, checkout items, gamified discount, tracker, voucher, flavor config, navigation,
     * then delivery fee.
     */
    public static PrivoNexViewModel newInstance(StateProvider stateProvider, PromotionCampaignUseCase promotionCampaignUseCase, GetCurrentCheckoutItemsUseCase getCurrentCheckoutItemsUseCase, GamifiedDiscountUseCase gamifiedDiscountUseCase, EventTracker eventTracker, UpdatePreApplyVoucherUseCase updatePreApplyVoucherUseCase, FlavorConfig flavorConfig, NavigationResolver navigationResolver, DeliveryFeeUseCase deliveryFeeUseCase) {
        // No argument is checked or changed before the constructor call.
        return new PrivoNexViewModel(stateProvider, promotionCampaignUseCase, getCurrentCheckoutItemsUseCase, gamifiedDiscountUseCase, eventTracker, updatePreApplyVoucherUseCase, flavorConfig, navigationResolver, deliveryFeeUseCase);
    }

    @Override
    public PrivoNexViewModel get() {
        // Java evaluates arguments left to right, so the nine providers are read in order with one
        // get each. A provider that throws stops the build before later providers are read, and no
        // view model is made.
        return newInstance(this.dataSource.get(), this.header.get(), this.cache.get(), this.client.get(), this.config.get(), this.tracker.get(), this.logger.get(), this.sessionProvider.get(), this.analytics.get());
    }
}
