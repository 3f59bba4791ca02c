/*
 * Registers a member injector for each class returned by the abstract methods below, so instances
 * built elsewhere can have their @Inject members filled. It uses Dagger's dagger.android
 * extension. At build time, the annotation processor turns every annotated method into a generated
 * subcomponent plus a factory. It binds that factory into a multibound map keyed by the returned
 * class. At run time, a dispatching injector looks up the instance's class in that map, creates a
 * fresh subcomponent around the instance and injects it.
 */
package br.com.miretec.core.dependencies.module

import br.com.miretec.address.legacy.view.AddressSearchByStreetFragment
import br.com.miretec.address.legacy.view.AddressSearchByZipCodeFragment
import br.com.miretec.address.legacy.view.AddressSearchResultFragment
import br.com.miretec.address.legacy.view.CityListFragment
import br.com.miretec.address.legacy.view.CompleteAddressFragment
import br.com.miretec.address.legacy.view.DeliveryDetailsFragment
import br.com.miretec.address.legacy.view.StateListFragment
import br.com.miretec.address.view.AddressSearchByGoogleAutocompleteFragment
import br.com.miretec.address.view.AddressSearchByStreetForLatamFragment
import br.com.miretec.address.view.AddressSearchByStreetLightFragment
import br.com.miretec.address.view.AddressSearchByZipCodeLightFragment
import br.com.miretec.address.view.AddressSearchMxFragment
import br.com.miretec.address.view.AddressSearchResultLightFragment
import br.com.miretec.address.view.AddressTypeListFragment
import br.com.miretec.address.view.CityListLightFragment
import br.com.miretec.address.view.CompleteAddressForLatamFragment
import br.com.miretec.address.view.CompleteAddressLightFragment
import br.com.miretec.address.view.CompleteAddressMxFragment
import br.com.miretec.address.view.DeliveryDetailsLightFragment
import br.com.miretec.address.view.MultipleAddressListFragment
import br.com.miretec.address.view.StateListLightFragment
import br.com.miretec.authentication.view.AuthenticationEmailConfirmationFragment
import br.com.miretec.authentication.view.AuthenticationFragment
import br.com.miretec.authentication.view.AuthenticationHomeFragment
import br.com.miretec.authentication.view.AuthenticationOptionsFragment
import br.com.miretec.authentication.view.AuthenticationStepDocumentFragment
import br.com.miretec.authentication.view.AuthenticationStepEmailFragment
import br.com.miretec.authentication.view.AuthenticationStepNameFragment
import br.com.miretec.authentication.view.AuthenticationStepPasswordFragment
import br.com.miretec.authentication.view.AuthenticationStepPhoneFragment
import br.com.miretec.chat.view.PreChatFragment
import br.com.miretec.checkout.view.AddCreditCardFragment
import br.com.miretec.checkout.view.AddDocumentFragment
import br.com.miretec.checkout.view.AddVoucherFragment
import br.com.miretec.checkout.view.CheckoutFragment
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.checkout.view.CreditCardSecureCodeDialogFragment
import br.com.miretec.checkout.view.EditItemCheckoutDialogFragment
import br.com.miretec.checkout.view.IFood4AllCheckoutFragment
import br.com.miretec.checkout.view.MasterpassFragment
import br.com.miretec.checkout.view.MoneyChangeDialogFragment
import br.com.miretec.checkout.view.PayPalWebViewFragment
import br.com.miretec.checkout.view.RequiredDocumentDialogFragment
import br.com.miretec.checkout.view.SecureCodeHelpDialogFragment
import br.com.miretec.checkout.view.VerifyCreditCardFragment
import br.com.miretec.checkout.view.VerifyRefusedCreditCardFragment
import br.com.miretec.checkout.view.VisaCheckoutFragment
import br.com.miretec.checkout.view.VoucherInboxListFragment
import br.com.miretec.checkout.view.VoucherListFragment
import br.com.miretec.common.view.DeepLinkCard
import br.com.miretec.context.view.ContextActionCard
import br.com.miretec.discovery.view.DiscoveryDetailsFragment
import br.com.miretec.discovery.view.DiscoveryDetailsSortOptionsDialog
import br.com.miretec.discovery.view.DiscoveryPremiumFragment
import br.com.miretec.discovery.view.DiscoveryPromotionDetailsFragment
import br.com.miretec.discovery.view.DiscoverySearchFragment
import br.com.miretec.help.view.HelpFragment
import br.com.miretec.home.view.HomeCard
import br.com.miretec.home.view.HomeFragment
import br.com.miretec.home.view.PromoAccumulatorAlertDialog
import br.com.miretec.home.view.PromoAccumulatorDetailsFragment
import br.com.miretec.home.view.PromotionalBannerDetailsFragment
import br.com.miretec.home.view.SingleHomeFragment
import br.com.miretec.i4e.view.I4ECard
import br.com.miretec.login.business.EmptyEmailDialogFragment
import br.com.miretec.login.view.ForgotPasswordDialog
import br.com.miretec.login.view.ResetPasswordFragment
import br.com.miretec.me.view.AboutVersionFragment
import br.com.miretec.me.view.BeAPartnerFragment
import br.com.miretec.me.view.ConfigurationFragment
import br.com.miretec.me.view.EditAccountFragment
import br.com.miretec.me.view.EditDocumentFragment
import br.com.miretec.me.view.EditNameFragment
import br.com.miretec.me.view.EditPasswordFragment
import br.com.miretec.me.view.EditPhoneFragment
import br.com.miretec.me.view.FavoriteRestaurantFragment
import br.com.miretec.me.view.FeedNotificationFragment
import br.com.miretec.me.view.MeFragment
import br.com.miretec.me.view.MemberGetMemberFragment
import br.com.miretec.me.view.NotificationFragment
import br.com.miretec.me.view.PreviousOrdersListFragment
import br.com.miretec.me.view.SecretScreenFragment
import br.com.miretec.me.view.SimpleWebViewFragment
import br.com.miretec.onboarding.view.NewPermissionOnboardingFragment
import br.com.miretec.onboarding.view.PermissionOnboardingFragment
import br.com.miretec.onboarding.view.WelcomeOnboardingFragment
import br.com.miretec.onboarding.view.suggestion.ChooseFavoriteFoodsFragment
import br.com.miretec.order.view.OrderCallReasonsFragment
import br.com.miretec.order.view.OrderDetailsFragment
import br.com.miretec.order.view.OrderEvaluateFragment
import br.com.miretec.plus.view.LandingPageIFoodPlusFragment
import br.com.miretec.plus.view.PlusDetailsFragment
import br.com.miretec.plus.view.PlusSubscriptionFragment
import br.com.miretec.plus.view.PlusSubscriptionSuccessFragment
import br.com.miretec.prehome.view.SearchPreHomeFragment
import br.com.miretec.restaurant.view.CartPromotionsDetailsDialogFragment
import br.com.miretec.restaurant.view.DishCard
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.DishImageFragment
import br.com.miretec.restaurant.view.FidelityTermsFragment
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.restaurant.view.RestaurantClosedDialogFragment
import br.com.miretec.restaurant.view.RestaurantEvaluationsFragment
import br.com.miretec.restaurant.view.RestaurantInfoFragment
import br.com.miretec.restaurant.view.RestaurantMenuFragment
import br.com.miretec.restaurant.view.RestaurantMenuSearchFragment
import br.com.miretec.restaurant.view.RestaurantOpeningHoursDialogFragment
import br.com.miretec.restaurant.view.RestaurantSchedulingDatesDialogFragment
import br.com.miretec.restaurant.view.UnavailableOnAddressDialogFragment
import br.com.miretec.scheduling.view.AvailableSchedulingFragment
import br.com.miretec.scheduling.view.AvailableSchedulingLightFragment
import br.com.miretec.search.view.FilterFragment
import br.com.miretec.search.view.FilterPaymentFragment
import br.com.miretec.search.view.SearchFragment
import br.com.miretec.search.view.SeeMoreFragment
import br.com.miretec.splash.view.SplashFragment
import br.com.miretec.suggestion.view.SearchSuggestionFragment
import br.com.miretec.suggestion.view.SubmitSuggestionFragment
import br.com.miretec.suggestion.view.SuggestRestaurantFragment
import br.com.miretec.tip.view.TipErrorDialogFragment
import br.com.miretec.tip.view.TipFragment
import br.com.miretec.tip.view.TipSuccessDialogFragment
import br.com.miretec.toolkit.view.HighlightedBottomDialog
import br.com.miretec.toolkit.view.SchedulingOnboardingDialog
import br.com.miretec.toolkit.view.SimpleBottomDialog
import br.com.miretec.tracking.view.OrderTrackingMapFragment
import br.com.miretec.waiting.view.NewsFragment
import br.com.miretec.waiting.view.WaitingFragment
import br.com.miretec.wallet.view.QRCodeCheckoutFragment
import br.com.miretec.wallet.view.QRCodePaymentSuccessFragment
import br.com.miretec.wallet.view.QRCodeScannerFragment
import br.com.miretec.wallet.view.WalletFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger reads this class only during annotation processing and never instantiates it, so it can
 * be abstract and hold only abstract declarations. The component that lists this module must also
 * install dagger.android's injection module. That module declares the multibound factory maps that
 * the generated factories join; without it, those maps have no declaration to contribute to.
 */
@Module
internal abstract class FragmentModule {

    @ContributesAndroidInjector
    internal abstract fun contributeCartPromotionsDetailsDialogFragment(): CartPromotionsDetailsDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantClosedDialogFragment(): RestaurantClosedDialogFragment

    /**
     * Only the return type forms the map key, so this entry serves ForgotPasswordDialog whatever
     * the method is called. The name does shape the generated code: a class
     * FragmentModule_ContributeForgotPasswordFragment with a nested
     * ForgotPasswordDialogSubcomponent.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeForgotPasswordFragment(): ForgotPasswordDialog

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantMenuSearchFragment(): RestaurantMenuSearchFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationEmailConfirmationFragment(): AuthenticationEmailConfirmationFragment

    /**
     * The lookup uses the instance's exact runtime class. If a subclass of ContextActionCard were
     * injected, no fallback to this entry would happen, and the dispatcher's inject call would
     * throw IllegalArgumentException for the missing factory.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeContextActionCard(): ContextActionCard

    /**
     * The key is AuthenticationOptionsFragment, taken from the return type. The generated holder
     * class is named after the method, FragmentModule_ContributeAuthenticationOptionsViewModel,
     * which only matters for code that refers to generated names.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationOptionsViewModel(): AuthenticationOptionsFragment

    /**
     * No modules attribute is given, so the subcomponent for AuthenticationFragment adds no
     * bindings of its own. Everything its members need comes from the parent component, plus the
     * AuthenticationFragment instance itself, which its dependencies may request.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationFragment(): AuthenticationFragment

    /**
     * The method carries no scope annotation, so the subcomponent is unscoped. Unscoped bindings
     * requested by AuthenticationStepDocumentFragment's members are built anew on each injection,
     * while objects scoped to the parent component are reused.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationStepDocumentFragment(): AuthenticationStepDocumentFragment

    /**
     * Each inject call creates a new subcomponent through the factory. Injecting the same
     * AuthenticationStepNameFragment twice, or injecting a recreated instance, therefore yields
     * new unscoped dependencies each time.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationStepNameFragment(): AuthenticationStepNameFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationStepPhoneFragment(): AuthenticationStepPhoneFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationStepEmailFragment(): AuthenticationStepEmailFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationHomeFragment(): AuthenticationHomeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAuthenticationStepPasswordFragment(): AuthenticationStepPasswordFragment

    /**
     * HomeFragment and SingleHomeFragment, declared next, are separate keys. Even when one type
     * extends another, each concrete class needs its own entry, because the map lookup does not
     * walk the class hierarchy.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSingleHomeFragment(): SingleHomeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditItemCheckoutDialogFragment(): EditItemCheckoutDialogFragment

    /**
     * Order in this class carries no meaning because the bindings land in an unordered map. Moving
     * this SimpleBottomDialog entry anywhere else in the class leaves run-time behavior unchanged.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSimpleBottomDialogFragment(): SimpleBottomDialog

    @ContributesAndroidInjector
    internal abstract fun contributeSchedulingOnboardingDialogFragment(): SchedulingOnboardingDialog

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantInfoFragment(): RestaurantInfoFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantEvaluationsFragment(): RestaurantEvaluationsFragment

    /**
     * Deleting an entry like this one still compiles. The failure only appears when a
     * RestaurantSchedulingDatesDialogFragment instance is injected and the dispatcher finds no
     * factory for its class.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantSchedulingDatesDialogFragment(): RestaurantSchedulingDatesDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDishImageFragment(): DishImageFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantOpeningHoursDialogFragment(): RestaurantOpeningHoursDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantMenuFragment(): RestaurantMenuFragment

    @ContributesAndroidInjector
    internal abstract fun contributeWelcomeOnboardingFragment(): WelcomeOnboardingFragment

    /**
     * The map key is DeepLinkCard; the method name only affects the names of generated classes.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeEmptyCard(): DeepLinkCard

    @ContributesAndroidInjector
    internal abstract fun contributeSearchFragment(): SearchFragment

    /**
     * The return type, SplashFragment, is what receives an injector; the method name does not
     * enter the binding.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSplashActivity(): SplashFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFilterFragment(): FilterFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFilterPaymentFragment(): FilterPaymentFragment

    /**
     * Which component's map is searched depends on the helper that injects the instance. With
     * AndroidSupportInjection, for example, the helper walks parent fragments, then the activity,
     * then the application, and takes the first HasAndroidInjector it meets. This module must
     * therefore be installed in the component reached along that path for HighlightedBottomDialog.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHighlightedBottomDialogFragment(): HighlightedBottomDialog

    @ContributesAndroidInjector
    internal abstract fun contributePermissionOnBoardingFragment(): PermissionOnboardingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeChooseFavoriteFoodsFragment(): ChooseFavoriteFoodsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeOrderEvaluateFragment(): OrderEvaluateFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditNameFragment(): EditNameFragment

    @ContributesAndroidInjector
    internal abstract fun contributeVisaCheckoutFragment(): VisaCheckoutFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditPasswordFragment(): EditPasswordFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditDocumentFragment(): EditDocumentFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditPhoneFragment(): EditPhoneFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMeFragment(): MeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeOrderTrackingMapFragment(): OrderTrackingMapFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFidelityFragment(): FidelityTermsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeEditAccountFragment(): EditAccountFragment

    /**
     * AddressSearchResultFragment comes from the legacy address package, while
     * AddressSearchResultLightFragment comes from the other package. Because the keys are classes,
     * both variants can be registered side by side in one component without clashing.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAddressSearchResultFragment(): AddressSearchResultFragment

    @ContributesAndroidInjector
    internal abstract fun contributeHomeCard(): HomeCard

    @ContributesAndroidInjector
    internal abstract fun contributeConfigurationFragment(): ConfigurationFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCheckoutPaymentFragment(): CheckoutPaymentFragment

    @ContributesAndroidInjector
    internal abstract fun contributePayPalCheckoutFragment(): PayPalWebViewFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddCreditCardFragment(): AddCreditCardFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddVoucherFragment(): AddVoucherFragment

    /**
     * The key is AddressSearchByZipCodeFragment. Its Light counterpart further down is a different
     * class and so needs its own separate entry.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSearchCepFragment(): AddressSearchByZipCodeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCheckoutFragment(): CheckoutFragment

    /**
     * The return type I4ECard is the key here, whatever the method is called.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeLunchCard(): I4ECard

    @ContributesAndroidInjector
    internal abstract fun contributeSimpleWebViewFragment(): SimpleWebViewFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddDocumentFragment(): AddDocumentFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNewPermissionOnboardingFragment(): NewPermissionOnboardingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCityListFragment(): CityListFragment

    /**
     * NotificationFragment here and FeedNotificationFragment further down have unrelated keys.
     * Injecting either one never uses the other's factory.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeNotificationFragment(): NotificationFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSecureCodeHelpDialogFragment(): SecureCodeHelpDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeStateListFragment(): StateListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddressTypeListFragment(): AddressTypeListFragment

    /**
     * A second method returning MultipleAddressListFragment, in this module or in another module
     * of the same component, would make Dagger report a duplicate map key at build time.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMultipleAddressListFragment(): MultipleAddressListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeWalletFragment(): WalletFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMoneyChangeDialogFragment(): MoneyChangeDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeVerifyCreditCardFragment(): VerifyCreditCardFragment

    @ContributesAndroidInjector
    internal abstract fun contributeVerifyRefusedCreditCardFragment(): VerifyRefusedCreditCardFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCreditCardSecureCodeDialogFragment(): CreditCardSecureCodeDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeRestaurantCard(): RestaurantCard

    @ContributesAndroidInjector
    internal abstract fun contributeDishCard(): DishCard

    @ContributesAndroidInjector
    internal abstract fun contributeRequiredDocumentDialogFragment(): RequiredDocumentDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeOrderDetailsFragment(): OrderDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributePreviousOrdersListFragment(): PreviousOrdersListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCompleteAddressFragment(): CompleteAddressFragment

    @ContributesAndroidInjector
    internal abstract fun contributeIFood4AllCheckoutFragment(): IFood4AllCheckoutFragment

    @ContributesAndroidInjector
    internal abstract fun contributeVoucherListFragment(): VoucherListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCityListLightFragment(): CityListLightFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCompleteAddressLightFragment(): CompleteAddressLightFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBeAPartnerFragment(): BeAPartnerFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSuggestRestaurantFragment(): SuggestRestaurantFragment

    /**
     * The key is DeliveryDetailsFragment; the method name is used as it stands and only affects
     * generated class names.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDeldeliveryiveryDetailsFragment(): DeliveryDetailsFragment

    /**
     * The key is DeliveryDetailsLightFragment, separate from the entry above even though the two
     * method names share a prefix.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDeldeliveryiveryDetailsLightFragment(): DeliveryDetailsLightFragment

    @ContributesAndroidInjector
    internal abstract fun contributeOrderCallReasonsFragment(): OrderCallReasonsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeStateListLightFragment(): StateListLightFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSearchCepFragmentLight(): AddressSearchByZipCodeLightFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddressSearchResultLightFragment(): AddressSearchResultLightFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSearchSuggestionFragment(): SearchSuggestionFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSearchByStreetFragment(): AddressSearchByStreetFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSearchPreHomeFragment(): SearchPreHomeFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSearchByStreetLightFragment(): AddressSearchByStreetLightFragment

    /**
     * The return type must be a concrete class with no type parameters, because the processor
     * rejects parameterized types. PreChatFragment meets that requirement, as should any type
     * added here.
     */
    @ContributesAndroidInjector
    internal abstract fun contributePreChatFragment(): PreChatFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDiscoverySearchFragment(): DiscoverySearchFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTipFragment(): TipFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTipErrorFragment(): TipErrorDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeTipSuccessFragment(): TipSuccessDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeVoucherInboxListFragment(): VoucherInboxListFragment

    @ContributesAndroidInjector
    internal abstract fun contributeQRCodeScannerFragment(): QRCodeScannerFragment

    @ContributesAndroidInjector
    internal abstract fun contributeQRCodeCheckoutFragment(): QRCodeCheckoutFragment

    /**
     * Injection fills only members of QRCodePaymentSuccessFragment and its superclasses. Objects
     * the instance later creates itself are not touched by this subcomponent.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeQRCodePaymentSuccessFragment(): QRCodePaymentSuccessFragment

    @ContributesAndroidInjector
    internal abstract fun contributeUnavailableOnAddressDialogFragment(): UnavailableOnAddressDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMemberGetMemberFragment(): MemberGetMemberFragment

    @ContributesAndroidInjector
    internal abstract fun contributePlusDetailsFragment(): PlusDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeLandingPageIFoodPlusFragment(): LandingPageIFoodPlusFragment

    @ContributesAndroidInjector
    internal abstract fun contributePlusSubscriptionFragment(): PlusSubscriptionFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAvailableSchedulingFragment(): AvailableSchedulingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAvailableSchedulingLightFragment(): AvailableSchedulingLightFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSeeMoreFragment(): SeeMoreFragment

    /**
     * The key is FeedNotificationFragment, taken from the return type rather than the method name.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeNotificationsFragment(): FeedNotificationFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSubmitSuggestionFragment(): SubmitSuggestionFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddressSearchMxFragment(): AddressSearchMxFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCompleteAddressMxFragment(): CompleteAddressMxFragment

    @ContributesAndroidInjector
    internal abstract fun contributePromotionalBannerDetailsFragment(): PromotionalBannerDetailsFragment

    /**
     * Only the return type matters here too, so the missing contribute prefix changes nothing in
     * the binding. The generated holder class is named after the method,
     * FragmentModule_EmptyEmailDialogFragment.
     */
    @ContributesAndroidInjector
    internal abstract fun emptyEmailDialogFragment(): EmptyEmailDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDiscoveryPromotionDetailsFragment(): DiscoveryPromotionDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAddressSearchByGoogleAutocompleteFragment(): AddressSearchByGoogleAutocompleteFragment

    /**
     * The key is CompleteAddressForLatamFragment; the method name is taken as it stands and does
     * not affect which class is injected.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCompleteColombiaAddressFragment(): CompleteAddressForLatamFragment

    /**
     * The key is AddressSearchByStreetForLatamFragment, distinct from the two other street-search
     * classes registered in this module.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAddressSearchColombiaFragment(): AddressSearchByStreetForLatamFragment

    @ContributesAndroidInjector
    internal abstract fun contributePromoAccumulatorDetailsFragment(): PromoAccumulatorDetailsFragment

    /**
     * The return type PlusSubscriptionSuccessFragment is what gets the injector, independent of
     * the method's name.
     */
    @ContributesAndroidInjector
    internal abstract fun contributePlusPaymentSuccessFragment(): PlusSubscriptionSuccessFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDiscoveryDetailsSortOptionsDialog(): DiscoveryDetailsSortOptionsDialog

    @ContributesAndroidInjector
    internal abstract fun contributePromoAccumulatorAlertDialog(): PromoAccumulatorAlertDialog

    @ContributesAndroidInjector
    internal abstract fun contributeNewsFragment(): NewsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeWaitingFragment(): WaitingFragment

    @ContributesAndroidInjector
    internal abstract fun contributeHelpFragment(): HelpFragment

    @ContributesAndroidInjector
    internal abstract fun contributeResetPasswordFragment(): ResetPasswordFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDiscoveryPremiumFragment(): DiscoveryPremiumFragment

    /**
     * SecretScreenFragment is injected like every other entry. Its dependencies come from the
     * parent component, and any binding it needs that the parent cannot provide stops the build.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSecretScreenFragment(): SecretScreenFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDishFragment(): DishFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAboutVersionFragment(): AboutVersionFragment

    @ContributesAndroidInjector
    internal abstract fun contributeFavoriteRestaurantFragment(): FavoriteRestaurantFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMasterpassFragment(): MasterpassFragment

    /**
     * To register a further class, import it and add one more abstract, parameterless, annotated
     * method returning it, placed anywhere in the class. The processor emits the matching
     * subcomponent on the next build.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDiscoveryDetailsFragment(): DiscoveryDetailsFragment
}
