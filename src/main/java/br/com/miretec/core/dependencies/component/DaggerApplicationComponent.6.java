/*
 * Builds the application-wide dependency graph for a Dagger component: initialize2 reads the
 * modules and the Application instance from the component Builder and stores one Provider per
 * dependency in fields. It creates two kinds of provider. One kind is the anonymous providers that
 * hand out a new fragment subcomponent builder on every get. The other kind is the service chain,
 * which runs from preferences and the cache database through DAOs, web services and storages up to
 * repositories and analytics. DoubleCheck providers create one shared instance under a lock,
 * SingleCheck providers keep one value without locking, and bare _Factory fields build a new
 * object each time. Order matters because each factory captures the provider references it is
 * given when it is created, so a provider must be assigned before any later line passes it on.
 */
package br.com.miretec.core.dependencies.component;
import android.app.Application;
import br.com.miretec.bag.business.AppBag_Factory;
import br.com.miretec.checkout.data.AppCampaignStorage_Factory;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.analytics.AppAnalytics_Factory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideABTestingServiceFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideAppExecutorsFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideApptimizeRemoteServiceFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideDebugConfigFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideAnalyticsFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideAddressDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideCacheDatabaseFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideCategoryMenuDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideDiscoveryDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideMenuOfferDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideOrderDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvidePreviousOrdersDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideRestaurantDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideRestaurantEvaluationDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideRestaurantEvaluationsDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideRestaurantListDaoFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideApplicationEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideFasterAnalyticsProviderFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideFlyerUseCasesFactory;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepNameFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepPhoneFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAvailableSchedulingLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCartPromotionsDetailsDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeChooseFavoriteFoodsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoveryPremiumFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoveryPromotionDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoverySearchFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditItemCheckoutDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeFidelityFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeTipErrorFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeTipFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeTipSuccessFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeWalletFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeWelcomeOnboardingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideAppsFlyerRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideBagFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideConfigurationRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideMenuRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideOrderRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvidePaymentGatewayRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideRestaurantRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideSessionRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideUsageRepositoryFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideCampaignSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideConfigurationSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideFavoritesSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideGeneralSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideOldAppAddressSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideOldAppFavoritesSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideOldAppSearchHistorySharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideOldAppUsageSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideSessionSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.StorageModule_ProvideCampaignStorageFactory;
import br.com.miretec.core.dependencies.module.StorageModule_ProvideConfigurationStorageFactory;
import br.com.miretec.core.dependencies.module.StorageModule_ProvideCreditCardStorageFactory;
import br.com.miretec.core.dependencies.module.StorageModule_ProvideSecureStoreFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideDiscoveryServiceFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideOrderServiceFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideRestaurantServiceFactory;
import br.com.miretec.core.events.AppApplicationEventsUseCases_Factory;
import br.com.miretec.core.events.AppAppsFlyerUseCases_Factory;
import br.com.miretec.core.session.data.AppFavoriteStorage_Factory;
import br.com.miretec.core.session.data.OldAppFavoritesStorage_Factory;
import br.com.miretec.core.session.data.SessionManager_Factory;
import br.com.miretec.core.session.repository.AppAppsFlyerRepository_Factory;
import br.com.miretec.core.session.repository.AppSessionRepository_Factory;
import br.com.miretec.core.usage.business.AppUsageRepository_Factory;
import br.com.miretec.core.usage.data.UsageSharedPreferences_Factory;
import br.com.miretec.order.business.AppOrderRepository_Factory;
import br.com.miretec.payment.data.AppCreditCardStorage_Factory;
import br.com.miretec.payment.repository.AppPaymentGatewayRepository_Factory;
import br.com.miretec.restaurant.business.AppMenuRepository_Factory;
import br.com.miretec.restaurant.business.AppRestaurantRepository_Factory;
import br.com.miretec.splash.business.AppConfigurationRepository_Factory;
import br.com.miretec.splash.data.AppConfigurationStorage_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Keeps every provider in a field so that later steps can reuse the same wrapped provider instead
 * of rebuilding its chain. Because they share one wrapped provider, all dependents of a
 * DoubleCheck or SingleCheck field see the same memoized object.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The bare _Factory fields such as this one are not wrapped in DoubleCheck or SingleCheck, so
     * every get on them constructs a new object from their captured providers. They are kept only
     * to be fed into a module factory or another _Factory.
     */
    private AppAnalytics_Factory appAnalyticsProvider;
    private AppApplicationEventsUseCases_Factory appApplicationEventsUseCasesProvider;
    private AppAppsFlyerRepository_Factory appAppsFlyerRepositoryProvider;
    private AppAppsFlyerUseCases_Factory appAppsFlyerUseCasesProvider;
    private AppBag_Factory appBagProvider;
    private AppCampaignStorage_Factory appCampaignStorageProvider;
    private AppConfigurationRepository_Factory appConfigurationRepositoryProvider;
    private AppConfigurationStorage_Factory appConfigurationStorageProvider;
    private AppCreditCardStorage_Factory appCreditCardStorageProvider;
    private AppFavoriteStorage_Factory appFavoriteStorageProvider;
    private AppMenuRepository_Factory appMenuRepositoryProvider;
    private AppOrderRepository_Factory appOrderRepositoryProvider;
    private AppPaymentGatewayRepository_Factory appPaymentGatewayRepositoryProvider;
    private AppRestaurantRepository_Factory appRestaurantRepositoryProvider;
    private AppSessionRepository_Factory appSessionRepositoryProvider;
    private AppUsageRepository_Factory appUsageRepositoryProvider;
    /**
     * Wraps the Application object taken from the builder. Every get returns that same object,
     * which is why it needs no memoizing wrapper, unlike the providers built on top of it.
     */
    private Provider<Application> applicationProvider;
    /**
     * The Provider fields typed with a SubcomponentBuilder are filled by anonymous classes in
     * initialize2. Each get on them yields a new builder, so one instance is never shared between
     * two fragment injections.
     */
    private Provider<FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease.AuthenticationEmailConfirmationFragmentSubcomponent.Builder> authenticationEmailConfirmationFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease.AuthenticationFragmentSubcomponent.Builder> authenticationFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease.AuthenticationHomeFragmentSubcomponent.Builder> authenticationHomeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease.AuthenticationOptionsFragmentSubcomponent.Builder> authenticationOptionsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease.AuthenticationStepDocumentFragmentSubcomponent.Builder> authenticationStepDocumentFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease.AuthenticationStepEmailFragmentSubcomponent.Builder> authenticationStepEmailFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAuthenticationStepNameFragment$app_ifoodColombiaRelease.AuthenticationStepNameFragmentSubcomponent.Builder> authenticationStepNameFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAuthenticationStepPasswordFragment$app_ifoodColombiaRelease.AuthenticationStepPasswordFragmentSubcomponent.Builder> authenticationStepPasswordFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAuthenticationStepPhoneFragment$app_ifoodColombiaRelease.AuthenticationStepPhoneFragmentSubcomponent.Builder> authenticationStepPhoneFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeAvailableSchedulingLightFragment$app_ifoodColombiaRelease.AvailableSchedulingLightFragmentSubcomponent.Builder> availableSchedulingLightFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeCartPromotionsDetailsDialogFragment$app_ifoodColombiaRelease.CartPromotionsDetailsDialogFragmentSubcomponent.Builder> cartPromotionsDetailsDialogFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeChooseFavoriteFoodsFragment$app_ifoodColombiaRelease.ChooseFavoriteFoodsFragmentSubcomponent.Builder> chooseFavoriteFoodsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeDiscoveryPremiumFragment$app_ifoodColombiaRelease.DiscoveryPremiumFragmentSubcomponent.Builder> discoveryPremiumFragmentSubcomponentBuilderProvider;
    private Provider<FragmentModule_ContributeDiscoveryPromotionDetailsFragment$app_ifoodColombiaRelease.DiscoveryPromotionDetailsFragmentSubcomponent.Builder> discoveryPromotionDetailsFragmentSubcomponentBuilderProvider;
    /**
     * Bare factory, so each session repository built from it receives its own favorites storage
     * object. Only the preferences provider underneath is shared.
     */
    private OldAppFavoritesStorage_Factory oldAppFavoritesStorageProvider;
    /**
     * Assigned only after the remote service provider and the configuration repository provider
     * exist, because its factory captures both of those references.
     */
    private Provider<ABTestingService> provideABTestingServiceProvider;

    /**
     * Expects the builder's module fields and application to be populated already. The module
     * objects read here are captured by the factories, so later get calls use whichever module
     * instances the builder held at this moment. None of the get methods is invoked during this
     * method, so no service, preference file, database or builder is created until something first
     * asks for it.
     */
    private void initialize2(DaggerApplicationComponent.Builder builder) {
        // Each get constructs a fresh builder and caches nothing, so each fragment that is
        // injected gets its own subcomponent. These anonymous providers use neither the builder
        // nor any other field, so their position in this method does not affect the service
        // providers below.
        this.availableSchedulingLightFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAvailableSchedulingLightFragment$app_ifoodColombiaRelease.AvailableSchedulingLightFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAvailableSchedulingLightFragment$app_ifoodColombiaRelease.AvailableSchedulingLightFragmentSubcomponent.Builder get() {
                return new AvailableSchedulingLightFragmentSubcomponentBuilder();
            }
        };
        // Same pattern as the scheduling provider above. The dialog's builder is only created when
        // get is called, typically once per injection of that dialog.
        this.restaurantSchedulingDatesDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease.RestaurantSchedulingDatesDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease.RestaurantSchedulingDatesDialogFragmentSubcomponent.Builder get() {
                return new RestaurantSchedulingDatesDialogFragmentSubcomponentBuilder();
            }
        };
        // Returns a new PreChatFragmentSubcomponentBuilder per call, so state set on one builder
        // never leaks into the next chat screen's injection.
        this.preChatFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease.PreChatFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease.PreChatFragmentSubcomponent.Builder get() {
                return new PreChatFragmentSubcomponentBuilder();
            }
        };
        // Follows the same per-call construction. Reordering these builder-provider assignments
        // among themselves changes nothing, since none of them reads another field.
        this.multipleAddressListFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease.MultipleAddressListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease.MultipleAddressListFragmentSubcomponent.Builder get() {
                return new MultipleAddressListFragmentSubcomponentBuilder();
            }
        };
        this.memberGetMemberFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease.MemberGetMemberFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease.MemberGetMemberFragmentSubcomponent.Builder get() {
                return new MemberGetMemberFragmentSubcomponentBuilder();
            }
        };
        // The module type's name ends in ViewModel, but the builder type it yields is
        // AuthenticationOptionsFragmentSubcomponent.Builder. The field is named after the
        // subcomponent, not the module type.
        this.authenticationOptionsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease.AuthenticationOptionsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease.AuthenticationOptionsFragmentSubcomponent.Builder get() {
                return new AuthenticationOptionsFragmentSubcomponentBuilder();
            }
        };
        // Per-call builder for the authentication home subcomponent. No memoization is applied,
        // unlike the service providers later in the method.
        this.authenticationHomeFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease.AuthenticationHomeFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease.AuthenticationHomeFragmentSubcomponent.Builder get() {
                return new AuthenticationHomeFragmentSubcomponentBuilder();
            }
        };
        this.authenticationEmailConfirmationFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease.AuthenticationEmailConfirmationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease.AuthenticationEmailConfirmationFragmentSubcomponent.Builder get() {
                return new AuthenticationEmailConfirmationFragmentSubcomponentBuilder();
            }
        };
        // Builder provider for the authentication fragment. Its sibling step providers below
        // follow the same pattern for email, name, password, document and phone.
        this.authenticationFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease.AuthenticationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease.AuthenticationFragmentSubcomponent.Builder get() {
                return new AuthenticationFragmentSubcomponentBuilder();
            }
        };
        this.authenticationStepEmailFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease.AuthenticationStepEmailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease.AuthenticationStepEmailFragmentSubcomponent.Builder get() {
                return new AuthenticationStepEmailFragmentSubcomponentBuilder();
            }
        };
        this.authenticationStepNameFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationStepNameFragment$app_ifoodColombiaRelease.AuthenticationStepNameFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationStepNameFragment$app_ifoodColombiaRelease.AuthenticationStepNameFragmentSubcomponent.Builder get() {
                return new AuthenticationStepNameFragmentSubcomponentBuilder();
            }
        };
        this.authenticationStepPasswordFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationStepPasswordFragment$app_ifoodColombiaRelease.AuthenticationStepPasswordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationStepPasswordFragment$app_ifoodColombiaRelease.AuthenticationStepPasswordFragmentSubcomponent.Builder get() {
                return new AuthenticationStepPasswordFragmentSubcomponentBuilder();
            }
        };
        // Like the other authentication step providers, this one creates a new builder on each
        // get. Two injections of the document step therefore never share a subcomponent.
        this.authenticationStepDocumentFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease.AuthenticationStepDocumentFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease.AuthenticationStepDocumentFragmentSubcomponent.Builder get() {
                return new AuthenticationStepDocumentFragmentSubcomponentBuilder();
            }
        };
        this.authenticationStepPhoneFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeAuthenticationStepPhoneFragment$app_ifoodColombiaRelease.AuthenticationStepPhoneFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeAuthenticationStepPhoneFragment$app_ifoodColombiaRelease.AuthenticationStepPhoneFragmentSubcomponent.Builder get() {
                return new AuthenticationStepPhoneFragmentSubcomponentBuilder();
            }
        };
        this.restaurantOpeningHoursDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease.RestaurantOpeningHoursDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease.RestaurantOpeningHoursDialogFragmentSubcomponent.Builder get() {
                return new RestaurantOpeningHoursDialogFragmentSubcomponentBuilder();
            }
        };
        // Builder for the edit-item dialog. It is created lazily on get, so the dialog's
        // subcomponent dependencies are resolved only when that dialog is injected.
        this.editItemCheckoutDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeEditItemCheckoutDialogFragment$app_ifoodColombiaRelease.EditItemCheckoutDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeEditItemCheckoutDialogFragment$app_ifoodColombiaRelease.EditItemCheckoutDialogFragmentSubcomponent.Builder get() {
                return new EditItemCheckoutDialogFragmentSubcomponentBuilder();
            }
        };
        this.discoveryPromotionDetailsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDiscoveryPromotionDetailsFragment$app_ifoodColombiaRelease.DiscoveryPromotionDetailsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeDiscoveryPromotionDetailsFragment$app_ifoodColombiaRelease.DiscoveryPromotionDetailsFragmentSubcomponent.Builder get() {
                return new DiscoveryPromotionDetailsFragmentSubcomponentBuilder();
            }
        };
        this.walletFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeWalletFragment$app_ifoodColombiaRelease.WalletFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeWalletFragment$app_ifoodColombiaRelease.WalletFragmentSubcomponent.Builder get() {
                return new WalletFragmentSubcomponentBuilder();
            }
        };
        this.discoveryPremiumFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDiscoveryPremiumFragment$app_ifoodColombiaRelease.DiscoveryPremiumFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeDiscoveryPremiumFragment$app_ifoodColombiaRelease.DiscoveryPremiumFragmentSubcomponent.Builder get() {
                return new DiscoveryPremiumFragmentSubcomponentBuilder();
            }
        };
        this.cartPromotionsDetailsDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeCartPromotionsDetailsDialogFragment$app_ifoodColombiaRelease.CartPromotionsDetailsDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeCartPromotionsDetailsDialogFragment$app_ifoodColombiaRelease.CartPromotionsDetailsDialogFragmentSubcomponent.Builder get() {
                return new CartPromotionsDetailsDialogFragmentSubcomponentBuilder();
            }
        };
        // The module type here is named for an alert dialog rather than a fragment, and the
        // subcomponent type keeps that naming (PromoAccumulatorAlertDialogSubcomponent).
        this.promoAccumulatorAlertDialogSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease.PromoAccumulatorAlertDialogSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease.PromoAccumulatorAlertDialogSubcomponent.Builder get() {
                return new PromoAccumulatorAlertDialogSubcomponentBuilder();
            }
        };
        this.tipFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTipFragment$app_ifoodColombiaRelease.TipFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTipFragment$app_ifoodColombiaRelease.TipFragmentSubcomponent.Builder get() {
                return new TipFragmentSubcomponentBuilder();
            }
        };
        // The module name says TipSuccessFragment while the subcomponent it yields is
        // TipSuccessDialogFragmentSubcomponent. The field follows the subcomponent name.
        this.tipSuccessDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTipSuccessFragment$app_ifoodColombiaRelease.TipSuccessDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTipSuccessFragment$app_ifoodColombiaRelease.TipSuccessDialogFragmentSubcomponent.Builder get() {
                return new TipSuccessDialogFragmentSubcomponentBuilder();
            }
        };
        // Same naming split as the tip success provider: the TipErrorFragment module yields a
        // TipErrorDialogFragmentSubcomponent builder.
        this.tipErrorDialogFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeTipErrorFragment$app_ifoodColombiaRelease.TipErrorDialogFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeTipErrorFragment$app_ifoodColombiaRelease.TipErrorDialogFragmentSubcomponent.Builder get() {
                return new TipErrorDialogFragmentSubcomponentBuilder();
            }
        };
        this.promotionalBannerDetailsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease.PromotionalBannerDetailsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease.PromotionalBannerDetailsFragmentSubcomponent.Builder get() {
                return new PromotionalBannerDetailsFragmentSubcomponentBuilder();
            }
        };
        this.secretScreenFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease.SecretScreenFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease.SecretScreenFragmentSubcomponent.Builder get() {
                return new SecretScreenFragmentSubcomponentBuilder();
            }
        };
        // The module is named for a PlusPaymentSuccess fragment, but it yields a
        // PlusSubscriptionSuccessFragmentSubcomponent builder. The field name follows the
        // subcomponent.
        this.plusSubscriptionSuccessFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease.PlusSubscriptionSuccessFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease.PlusSubscriptionSuccessFragmentSubcomponent.Builder get() {
                return new PlusSubscriptionSuccessFragmentSubcomponentBuilder();
            }
        };
        this.landingPageIFoodPlusFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease.LandingPageIFoodPlusFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease.LandingPageIFoodPlusFragmentSubcomponent.Builder get() {
                return new LandingPageIFoodPlusFragmentSubcomponentBuilder();
            }
        };
        this.plusDetailsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease.PlusDetailsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease.PlusDetailsFragmentSubcomponent.Builder get() {
                return new PlusDetailsFragmentSubcomponentBuilder();
            }
        };
        this.plusSubscriptionFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease.PlusSubscriptionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease.PlusSubscriptionFragmentSubcomponent.Builder get() {
                return new PlusSubscriptionFragmentSubcomponentBuilder();
            }
        };
        // Per-call builder for the welcome onboarding subcomponent. The permission onboarding
        // provider below repeats the pattern.
        this.welcomeOnboardingFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeWelcomeOnboardingFragment$app_ifoodColombiaRelease.WelcomeOnboardingFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeWelcomeOnboardingFragment$app_ifoodColombiaRelease.WelcomeOnboardingFragmentSubcomponent.Builder get() {
                return new WelcomeOnboardingFragmentSubcomponentBuilder();
            }
        };
        this.newPermissionOnboardingFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease.NewPermissionOnboardingFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease.NewPermissionOnboardingFragmentSubcomponent.Builder get() {
                return new NewPermissionOnboardingFragmentSubcomponentBuilder();
            }
        };
        this.chooseFavoriteFoodsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeChooseFavoriteFoodsFragment$app_ifoodColombiaRelease.ChooseFavoriteFoodsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeChooseFavoriteFoodsFragment$app_ifoodColombiaRelease.ChooseFavoriteFoodsFragmentSubcomponent.Builder get() {
                return new ChooseFavoriteFoodsFragmentSubcomponentBuilder();
            }
        };
        this.discoverySearchFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeDiscoverySearchFragment$app_ifoodColombiaRelease.DiscoverySearchFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeDiscoverySearchFragment$app_ifoodColombiaRelease.DiscoverySearchFragmentSubcomponent.Builder get() {
                return new DiscoverySearchFragmentSubcomponentBuilder();
            }
        };
        this.promoAccumulatorDetailsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease.PromoAccumulatorDetailsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease.PromoAccumulatorDetailsFragmentSubcomponent.Builder get() {
                return new PromoAccumulatorDetailsFragmentSubcomponentBuilder();
            }
        };
        // The module is named ContributeFidelityFragment, yet it yields a
        // FidelityTermsFragmentSubcomponent builder. The field is named after the terms
        // subcomponent.
        this.fidelityTermsFragmentSubcomponentBuilderProvider = new Provider<FragmentModule_ContributeFidelityFragment$app_ifoodColombiaRelease.FidelityTermsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentModule_ContributeFidelityFragment$app_ifoodColombiaRelease.FidelityTermsFragmentSubcomponent.Builder get() {
                return new FidelityTermsFragmentSubcomponentBuilder();
            }
        };
        // Needs only applicationModule, so it can come first among the service providers.
        // DoubleCheck locks on first access, so concurrent callers still end up with one executors
        // object. That object is shared by the eight repository and bag factories that receive
        // this provider below.
        this.provideAppExecutorsProvider = DoubleCheck.provider(ApplicationModule_ProvideAppExecutorsFactory.create(builder.applicationModule));
        // Must be assigned before the preference, debug config, secure store and configuration
        // factories below. Each of those captures this field's value at creation time and would
        // otherwise hold a null reference.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // Each preference provider takes sharedPreferencesModule plus the application provider. It
        // is memoized with DoubleCheck, so every consumer reads and writes through one shared
        // preferences object.
        this.provideSessionSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSessionSharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        this.provideOldAppAddressSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideOldAppAddressSharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        this.provideOldAppSearchHistorySharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideOldAppSearchHistorySharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        this.provideOldAppUsageSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideOldAppUsageSharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        // Combines the session preferences with three legacy preference sources, so it must come
        // after all four. Wrapped in DoubleCheck, it forms one session manager that five later
        // factories share (analytics, restaurant, session and order repositories among them).
        this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(this.provideSessionSharedPreferencesProvider, this.provideOldAppAddressSharedPreferencesProvider, this.provideOldAppSearchHistorySharedPreferencesProvider, this.provideOldAppUsageSharedPreferencesProvider));
        // One memoized database instance backs every DAO provider below. The DAO factories receive
        // this provider rather than the database itself, so the database is opened only when the
        // first DAO is requested.
        this.provideCacheDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideCacheDatabaseFactory.create(builder.databaseModule, this.applicationProvider));
        // SingleCheck keeps the first DAO it obtains but does not lock. Concurrent first calls can
        // each run the factory, and later calls reuse the stored value. The DAO comes from the
        // shared cache database provider.
        this.provideAddressDaoProvider = SingleCheck.provider(DatabaseModule_ProvideAddressDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        // The order DAO is consumed by the bag factory, the session repository and the order
        // repository, so it is assigned before all three.
        this.provideOrderDaoProvider = SingleCheck.provider(DatabaseModule_ProvideOrderDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        // Depends only on webServiceModule. The session, restaurant, menu and order repository
        // factories all receive this one memoized service provider.
        this.provideRestaurantServiceProvider = SingleCheck.provider(WebServiceModule_ProvideRestaurantServiceFactory.create(builder.webServiceModule));
        // Bare factory: each get builds a new bag object from the shared executors and order DAO.
        // In this method, only the bag module factory on the next line calls it.
        this.appBagProvider = AppBag_Factory.create(this.provideAppExecutorsProvider, this.provideOrderDaoProvider);
        // The module factory receives the raw bag factory. The memoized bag therefore wraps
        // whichever object is built on first get, and every later get returns that same result.
        this.provideBagProvider = DoubleCheck.provider(RepositoryModule_ProvideBagFactory.create(builder.repositoryModule, this.appBagProvider));
        this.provideOldAppFavoritesSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideOldAppFavoritesSharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        // The legacy favorites storage factory reads the legacy favorites preferences just
        // created. It is passed straight into the session repository factory without a memoizing
        // wrapper.
        this.oldAppFavoritesStorageProvider = OldAppFavoritesStorage_Factory.create(this.provideOldAppFavoritesSharedPreferencesProvider);
        this.provideFavoritesSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideFavoritesSharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        // Current favorites storage over its own preferences provider. It is also left unwrapped,
        // so each session repository instance gets a new storage object sharing one preferences
        // object.
        this.appFavoriteStorageProvider = AppFavoriteStorage_Factory.create(this.provideFavoritesSharedPreferencesProvider);
        this.provideGeneralSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideGeneralSharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        // Chain for the usage repository: general preferences feed a UsageSharedPreferences
        // factory, which feeds an AppUsageRepository factory. The module provider on the following
        // lines memoizes the result. The first get therefore builds one of each on top of the
        // single general preferences object.
        this.usageSharedPreferencesProvider = UsageSharedPreferences_Factory.create(this.provideGeneralSharedPreferencesProvider);
        this.appUsageRepositoryProvider = AppUsageRepository_Factory.create(this.usageSharedPreferencesProvider);
        // SingleCheck memoizes the module's usage repository. The unwrapped factories below it are
        // called only when this provider computes its value.
        this.provideUsageRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideUsageRepositoryFactory.create(builder.repositoryModule, this.appUsageRepositoryProvider));
        // Built from applicationModule and the application. The analytics provider on the next
        // line captures it, so it has to be assigned first.
        this.provideDebugConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideDebugConfigFactory.create(builder.applicationModule, this.applicationProvider));
        // Needs application, debug config and session manager, which is why it follows the session
        // manager and debug config assignments. DoubleCheck makes it one shared analytics provider
        // object, later used by the flyer use cases, app analytics and the session repository.
        this.provideFasterAnalyticsProvider = DoubleCheck.provider(EventsModule_ProvideFasterAnalyticsProviderFactory.create(builder.eventsModule, this.applicationProvider, this.provideDebugConfigProvider, this.sessionManagerProvider));
        // Bare use-case factory over the application and the analytics provider. It is memoized
        // only through the events module provider that wraps it next.
        this.appAppsFlyerUseCasesProvider = AppAppsFlyerUseCases_Factory.create(this.applicationProvider, this.provideFasterAnalyticsProvider);
        this.provideFlyerUseCasesProvider = DoubleCheck.provider(EventsModule_ProvideFlyerUseCasesFactory.create(builder.eventsModule, this.appAppsFlyerUseCasesProvider));
        // The repository factory takes only the executors provider. The following module provider
        // memoizes it with SingleCheck before app analytics captures it.
        this.appAppsFlyerRepositoryProvider = AppAppsFlyerRepository_Factory.create(this.provideAppExecutorsProvider);
        this.provideAppsFlyerRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideAppsFlyerRepositoryFactory.create(builder.repositoryModule, this.appAppsFlyerRepositoryProvider));
        // App analytics combines the session manager, the analytics provider and the memoized
        // repository. All three must already be assigned, and the result is memoized by the
        // business module's DoubleCheck provider.
        this.appAnalyticsProvider = AppAnalytics_Factory.create(this.sessionManagerProvider, this.provideFasterAnalyticsProvider, this.provideAppsFlyerRepositoryProvider);
        this.provideAnalyticsProvider = DoubleCheck.provider(BusinessModule_ProvideAnalyticsFactory.create(builder.businessModule, this.appAnalyticsProvider));
        this.provideCampaignSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideCampaignSharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        // Campaign storage is built over the campaign preferences and memoized by storageModule.
        // Both the session repository and the order repository receive this same provider.
        this.appCampaignStorageProvider = AppCampaignStorage_Factory.create(this.provideCampaignSharedPreferencesProvider);
        this.provideCampaignStorageProvider = DoubleCheck.provider(StorageModule_ProvideCampaignStorageFactory.create(builder.storageModule, this.appCampaignStorageProvider));
        // Takes thirteen providers, so every one of them must be assigned above this line. Two of
        // them (the legacy and current favorites storages) are bare factories, while the rest are
        // memoized or the shared executors, session manager and DAOs.
        this.appSessionRepositoryProvider = AppSessionRepository_Factory.create(this.provideAppExecutorsProvider, this.sessionManagerProvider, this.provideAddressDaoProvider, this.provideOrderDaoProvider, this.provideRestaurantServiceProvider, this.provideBagProvider, this.oldAppFavoritesStorageProvider, this.appFavoriteStorageProvider, this.provideUsageRepositoryProvider, this.provideFasterAnalyticsProvider, this.provideFlyerUseCasesProvider, this.provideAnalyticsProvider, this.provideCampaignStorageProvider);
        // SingleCheck memoizes the module's session repository. The menu and order repository
        // factories below capture this provider, so it must precede both.
        this.provideSessionRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule, this.appSessionRepositoryProvider));
        // Application event use cases depend only on the memoized analytics provider. The events
        // module then wraps them with SingleCheck.
        this.appApplicationEventsUseCasesProvider = AppApplicationEventsUseCases_Factory.create(this.provideAnalyticsProvider);
        this.provideApplicationEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideApplicationEventsUseCasesFactory.create(builder.eventsModule, this.appApplicationEventsUseCasesProvider));
        // The restaurant, restaurant list and both evaluation DAOs all come from the same cache
        // database provider. They must exist before the restaurant repository factory, which
        // captures all four.
        this.provideRestaurantDaoProvider = SingleCheck.provider(DatabaseModule_ProvideRestaurantDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        this.provideRestaurantListDaoProvider = SingleCheck.provider(DatabaseModule_ProvideRestaurantListDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        this.provideRestaurantEvaluationDaoProvider = SingleCheck.provider(DatabaseModule_ProvideRestaurantEvaluationDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        this.provideRestaurantEvaluationsDaoProvider = SingleCheck.provider(DatabaseModule_ProvideRestaurantEvaluationsDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        // Seven dependencies: executors, restaurant service, four DAOs and the session manager.
        // The module provider on the next line memoizes the resulting repository with SingleCheck.
        this.appRestaurantRepositoryProvider = AppRestaurantRepository_Factory.create(this.provideAppExecutorsProvider, this.provideRestaurantServiceProvider, this.provideRestaurantDaoProvider, this.provideRestaurantListDaoProvider, this.provideRestaurantEvaluationDaoProvider, this.provideRestaurantEvaluationsDaoProvider, this.sessionManagerProvider);
        this.provideRestaurantRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideRestaurantRepositoryFactory.create(builder.repositoryModule, this.appRestaurantRepositoryProvider));
        this.provideCategoryMenuDaoProvider = SingleCheck.provider(DatabaseModule_ProvideCategoryMenuDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        this.provideMenuOfferDaoProvider = SingleCheck.provider(DatabaseModule_ProvideMenuOfferDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        // The remote service depends only on applicationModule. It is captured twice below, by the
        // configuration repository and by the AB testing provider, and DoubleCheck keeps one
        // instance for both.
        this.provideApptimizeRemoteServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideApptimizeRemoteServiceFactory.create(builder.applicationModule));
        this.provideConfigurationSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideConfigurationSharedPreferencesFactory.create(builder.sharedPreferencesModule, this.applicationProvider));
        this.appConfigurationStorageProvider = AppConfigurationStorage_Factory.create(this.provideConfigurationSharedPreferencesProvider);
        // Configuration storage over the configuration preferences, memoized by storageModule. The
        // configuration repository factory on the next line captures it.
        this.provideConfigurationStorageProvider = SingleCheck.provider(StorageModule_ProvideConfigurationStorageFactory.create(builder.storageModule, this.appConfigurationStorageProvider));
        this.appConfigurationRepositoryProvider = AppConfigurationRepository_Factory.create(this.applicationProvider, this.provideAppExecutorsProvider, this.provideConfigurationStorageProvider, this.provideApptimizeRemoteServiceProvider);
        // DoubleCheck ensures one configuration repository. The AB testing provider, the menu
        // repository and the order repository all receive this provider, so it must come before
        // each of them.
        this.provideConfigurationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideConfigurationRepositoryFactory.create(builder.repositoryModule, this.appConfigurationRepositoryProvider));
        this.provideABTestingServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideABTestingServiceFactory.create(builder.applicationModule, this.provideApptimizeRemoteServiceProvider, this.provideConfigurationRepositoryProvider));
        // Ten dependencies, including the session repository, AB testing and configuration
        // repository providers. This is the reason it is placed after all three.
        this.appMenuRepositoryProvider = AppMenuRepository_Factory.create(this.provideAppExecutorsProvider, this.provideRestaurantDaoProvider, this.provideCategoryMenuDaoProvider, this.provideMenuOfferDaoProvider, this.provideBagProvider, this.provideOrderDaoProvider, this.provideRestaurantServiceProvider, this.provideSessionRepositoryProvider, this.provideABTestingServiceProvider, this.provideConfigurationRepositoryProvider);
        this.provideMenuRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideMenuRepositoryFactory.create(builder.repositoryModule, this.appMenuRepositoryProvider));
        this.providePreviousOrdersDaoProvider = SingleCheck.provider(DatabaseModule_ProvidePreviousOrdersDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        // Order service from webServiceModule, memoized with SingleCheck. Only the order
        // repository factory in this method captures it.
        this.provideOrderServiceProvider = SingleCheck.provider(WebServiceModule_ProvideOrderServiceFactory.create(builder.webServiceModule));
        // The secure store is built from the application and memoized with DoubleCheck. The credit
        // card storage factory on the next line captures it.
        this.provideSecureStoreProvider = DoubleCheck.provider(StorageModule_ProvideSecureStoreFactory.create(builder.storageModule, this.applicationProvider));
        this.appCreditCardStorageProvider = AppCreditCardStorage_Factory.create(this.applicationProvider, this.provideSecureStoreProvider);
        this.provideCreditCardStorageProvider = SingleCheck.provider(StorageModule_ProvideCreditCardStorageFactory.create(builder.storageModule, this.appCreditCardStorageProvider));
        // The payment gateway repository factory takes the application and executors.
        // storageModule-independent, it is memoized by repositoryModule before the order
        // repository captures it.
        this.appPaymentGatewayRepositoryProvider = AppPaymentGatewayRepository_Factory.create(this.applicationProvider, this.provideAppExecutorsProvider);
        this.providePaymentGatewayRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvidePaymentGatewayRepositoryFactory.create(builder.repositoryModule, this.appPaymentGatewayRepositoryProvider));
        // Fourteen providers feed the order repository. The last one assigned before it is the
        // payment gateway provider, so this line cannot move above that assignment or above the
        // credit card and session repository ones.
        this.appOrderRepositoryProvider = AppOrderRepository_Factory.create(this.provideAppExecutorsProvider, this.provideBagProvider, this.provideRestaurantDaoProvider, this.provideOrderDaoProvider, this.provideRestaurantEvaluationDaoProvider, this.providePreviousOrdersDaoProvider, this.provideOrderServiceProvider, this.provideSessionRepositoryProvider, this.provideCreditCardStorageProvider, this.providePaymentGatewayRepositoryProvider, this.provideRestaurantServiceProvider, this.sessionManagerProvider, this.provideConfigurationRepositoryProvider, this.provideCampaignStorageProvider);
        this.provideOrderRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideOrderRepositoryFactory.create(builder.repositoryModule, this.appOrderRepositoryProvider));
        // The discovery DAO and discovery service are the final assignments here. No factory in
        // this method captures them, so their position only has to follow the cache database
        // provider and sit within this method.
        this.provideDiscoveryDaoProvider = SingleCheck.provider(DatabaseModule_ProvideDiscoveryDaoFactory.create(builder.databaseModule, this.provideCacheDatabaseProvider));
        this.provideDiscoveryServiceProvider = SingleCheck.provider(WebServiceModule_ProvideDiscoveryServiceFactory.create(builder.webServiceModule));
    }
}
