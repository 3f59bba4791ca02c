/*
 * Registers the app's view models with Dagger so each can be found by its class, and exposes a
 * ViewModelProvider.Factory through the same dependency graph. Each abstract method except the
 * last pairs @IntoMap with a @ViewModelKey class literal. Dagger gathers those 91 contributions
 * into one multibound map whose keys are view model classes and whose values are their ViewModel
 * instances or providers. The final method routes every request for ViewModelProvider.Factory to
 * the graph's binding for ViewModelFactory. No method has a body. Dagger reads the annotations at
 * compile time and generates the wiring, so this class holds no state and runs nothing itself.
 */
package br.com.miretec.core.dependencies.module;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.address.legacy.viewmodel.AddressSearchByZipCodeViewModel;
import br.com.miretec.address.legacy.viewmodel.CityListViewModel;
import br.com.miretec.address.legacy.viewmodel.DeliveryDetailsViewModel;
import br.com.miretec.address.legacy.viewmodel.StateListViewModel;
import br.com.miretec.address.viewmodel.AddressSearchByGoogleAutocompleteViewModel;
import br.com.miretec.address.viewmodel.AddressSearchByStreetForLatamViewModel;
import br.com.miretec.address.viewmodel.AddressSearchByStreetViewModel;
import br.com.miretec.address.viewmodel.AddressSearchMxViewModel;
import br.com.miretec.address.viewmodel.AddressSearchResultViewModel;
import br.com.miretec.address.viewmodel.AddressTypeListViewModel;
import br.com.miretec.address.viewmodel.CompleteAddressMxViewModel;
import br.com.miretec.address.viewmodel.CompleteAddressViewModel;
import br.com.miretec.address.viewmodel.CompleteColombiaAddressViewModel;
import br.com.miretec.authentication.viewmodel.AuthenticationEmailConfirmationViewModel;
import br.com.miretec.authentication.viewmodel.AuthenticationHomeViewModel;
import br.com.miretec.authentication.viewmodel.AuthenticationOptionsViewModel;
import br.com.miretec.authentication.viewmodel.AuthenticationViewModel;
import br.com.miretec.chat.viewmodel.PreChatViewModel;
import br.com.miretec.checkout.viewmodel.AddCreditCardViewModel;
import br.com.miretec.checkout.viewmodel.AddDocumentViewModel;
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel;
import br.com.miretec.checkout.viewmodel.CheckoutPaymentViewModel;
import br.com.miretec.checkout.viewmodel.CheckoutViewModel;
import br.com.miretec.checkout.viewmodel.CreditCardSecureCodeViewModel;
import br.com.miretec.checkout.viewmodel.EditItemCheckoutViewModel;
import br.com.miretec.checkout.viewmodel.MasterpassViewModel;
import br.com.miretec.checkout.viewmodel.VerifyCreditCardViewModel;
import br.com.miretec.checkout.viewmodel.VisaCheckoutViewModel;
import br.com.miretec.checkout.viewmodel.VoucherInboxListViewModel;
import br.com.miretec.checkout.viewmodel.VoucherListViewModel;
import br.com.miretec.context.viewmodel.ContextActionCardViewModel;
import br.com.miretec.discovery.viewmodel.DiscoveryDetailsViewModel;
import br.com.miretec.discovery.viewmodel.DiscoveryPremiumViewModel;
import br.com.miretec.discovery.viewmodel.DiscoveryPromotionDetailsViewModel;
import br.com.miretec.help.viewmodel.HelpViewModel;
import br.com.miretec.home.viewmodel.HomeViewModel;
import br.com.miretec.home.viewmodel.InitViewModel;
import br.com.miretec.home.viewmodel.PromotionalBannerDetailsViewModel;
import br.com.miretec.home.viewmodel.SingleHomeViewModel;
import br.com.miretec.i4e.viewmodel.I4ECardViewModel;
import br.com.miretec.login.viewmodel.ForgotPasswordViewModel;
import br.com.miretec.login.viewmodel.ResetPasswordViewModel;
import br.com.miretec.me.view.viewmodel.AboutVersionViewModel;
import br.com.miretec.me.view.viewmodel.BeAPartnerViewModel;
import br.com.miretec.me.view.viewmodel.ConfigurationViewModel;
import br.com.miretec.me.view.viewmodel.EditAccountViewModel;
import br.com.miretec.me.view.viewmodel.FavoritesViewModel;
import br.com.miretec.me.view.viewmodel.FeedNotificationViewModel;
import br.com.miretec.me.view.viewmodel.MeViewModel;
import br.com.miretec.me.view.viewmodel.MemberGetMemberViewModel;
import br.com.miretec.me.view.viewmodel.NotificationViewModel;
import br.com.miretec.me.view.viewmodel.PreviousOrdersListViewModel;
import br.com.miretec.me.view.viewmodel.SecretScreenViewModel;
import br.com.miretec.me.view.viewmodel.SimpleWebViewViewModel;
import br.com.miretec.onboarding.view.viewmodel.ChooseFavoriteFoodsViewModel;
import br.com.miretec.onboarding.view.viewmodel.PermissionOnboardingViewModel;
import br.com.miretec.onboarding.view.viewmodel.WelcomeOnboardingViewModel;
import br.com.miretec.order.viewmodel.OrderCallReasonsViewModel;
import br.com.miretec.order.viewmodel.OrderDetailsViewModel;
import br.com.miretec.order.viewmodel.OrderEvaluateViewModel;
import br.com.miretec.plus.viewmodel.LandingPageIFoodPlusViewModel;
import br.com.miretec.plus.viewmodel.PlusDetailsViewModel;
import br.com.miretec.plus.viewmodel.PlusSubscriptionSuccessViewModel;
import br.com.miretec.plus.viewmodel.PlusSubscriptionViewModel;
import br.com.miretec.prehome.view.viewmodel.SearchPreHomeViewModel;
import br.com.miretec.restaurant.view.DishViewModel;
import br.com.miretec.restaurant.view.viewmodel.DishObservationViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantCardViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantEvaluationsViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantInfoViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantMenuSearchViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantMenuViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantOpeningHoursViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantSchedulingDatesViewModel;
import br.com.miretec.scheduling.viewmodel.AvailableSchedulingViewModel;
import br.com.miretec.search.view.viewmodel.FilterPaymentViewModel;
import br.com.miretec.search.view.viewmodel.FilterViewModel;
import br.com.miretec.search.view.viewmodel.SearchViewModel;
import br.com.miretec.search.view.viewmodel.SeeMoreFragmentViewModel;
import br.com.miretec.splash.view.viewmodel.SplashViewModel;
import br.com.miretec.suggestion.view.SearchSuggestionViewModel;
import br.com.miretec.suggestion.view.SubmitSuggestionViewModel;
import br.com.miretec.suggestion.view.SuggestRestaurantViewModel;
import br.com.miretec.tip.viewmodel.TipViewModel;
import br.com.miretec.tracking.viewmodel.OrderTrackingMapViewModel;
import br.com.miretec.waiting.viewmodel.NewsViewModel;
import br.com.miretec.waiting.viewmodel.WaitingViewModel;
import br.com.miretec.wallet.viewmodel.QRCodeCheckoutViewModel;
import br.com.miretec.wallet.viewmodel.QRCodePaymentSuccessViewModel;
import br.com.miretec.wallet.viewmodel.QRCodeScannerViewModel;
import br.com.miretec.wallet.viewmodel.WalletViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ViewModelModule {

    @ViewModelKey(InitViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindInitViewModel(InitViewModel viewModel);

    /**
     * In every entry the key class is the same as the method's parameter type. That is why a
     * lookup by SplashViewModel.class yields an object of exactly that class and not some other
     * ViewModel.
     */
    @ViewModelKey(SplashViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @ViewModelKey(AuthenticationHomeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAuthenticationHomeViewModel(AuthenticationHomeViewModel viewModel);

    @ViewModelKey(AuthenticationEmailConfirmationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAuthenticationEmailConfirmationViewModel(AuthenticationEmailConfirmationViewModel viewModel);

    @ViewModelKey(AuthenticationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAuthenticationViewModel(AuthenticationViewModel viewModel);

    @ViewModelKey(AuthenticationOptionsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAuthenticationOptionsViewModel(AuthenticationOptionsViewModel viewModel);

    @ViewModelKey(ForgotPasswordViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindForgotPasswordViewModel(ForgotPasswordViewModel viewModel);

    @ViewModelKey(ResetPasswordViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindResetPasswordViewModel(ResetPasswordViewModel viewModel);

    /**
     * To register a new view model, add a block like this one with its class in both the key and
     * the parameter. Without a block, that class is simply absent from the map.
     */
    @ViewModelKey(WelcomeOnboardingViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindWelcomeOnboardingViewModel(WelcomeOnboardingViewModel viewModel);

    @ViewModelKey(ChooseFavoriteFoodsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindChooseFavoriteFoodsViewModel(ChooseFavoriteFoodsViewModel viewModel);

    @ViewModelKey(PermissionOnboardingViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPermissionOnBoardingViewModel(PermissionOnboardingViewModel viewModel);

    /**
     * Method names play no part in the binding; only the key annotation and the parameter type do.
     * A method can be renamed without changing what is stored or under which key.
     */
    @ViewModelKey(AddressSearchMxViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddresssSearchMxViewModel(AddressSearchMxViewModel viewModel);

    @ViewModelKey(CompleteAddressMxViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindCompleteAddressMxViewModel(CompleteAddressMxViewModel viewModel);

    /**
     * Stored under AddressSearchByStreetForLatamViewModel.class, whatever the method is called, so
     * a caller must ask for that class literal to reach this entry.
     */
    @ViewModelKey(AddressSearchByStreetForLatamViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddressSearchColombiaViewModel(AddressSearchByStreetForLatamViewModel viewModel);

    @ViewModelKey(CompleteColombiaAddressViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindCompleteColombiaAddressViewModel(CompleteColombiaAddressViewModel viewModel);

    /**
     * This class and the city and state list view models are imported from the legacy address
     * package. Keys are full Class objects, so a class with the same simple name in another
     * package would be a separate, distinct key.
     */
    @ViewModelKey(AddressSearchByZipCodeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddressSearchByZipCodeViewModel(AddressSearchByZipCodeViewModel viewModel);

    @ViewModelKey(AddressSearchByGoogleAutocompleteViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddressSearchByGoogleAutocompleteViewModel(AddressSearchByGoogleAutocompleteViewModel viewModel);

    @ViewModelKey(AddressSearchByStreetViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddressSearchByStreetViewModel(AddressSearchByStreetViewModel viewModel);

    /**
     * Keyed by DeliveryDetailsViewModel.class. Lookups match by Class equality, so asking for any
     * other address class never returns this instance.
     */
    @ViewModelKey(DeliveryDetailsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddressViewModel(DeliveryDetailsViewModel viewModel);

    @ViewModelKey(CompleteAddressViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindCompleteAddressViewModel(CompleteAddressViewModel viewModel);

    @ViewModelKey(CityListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindCityListViewModel(CityListViewModel viewModel);

    @ViewModelKey(StateListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindStateListViewModel(StateListViewModel viewModel);

    @ViewModelKey(AddressTypeListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddressTypeListViewModel(AddressTypeListViewModel viewModel);

    @ViewModelKey(AddressSearchResultViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddressSearchResultViewModel(AddressSearchResultViewModel viewModel);

    @ViewModelKey(MeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindMeViewModel(MeViewModel viewModel);

    @ViewModelKey(EditAccountViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindEditAccountViewModel(EditAccountViewModel viewModel);

    @ViewModelKey(NotificationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindNotificationViewModel(NotificationViewModel viewModel);

    /**
     * Keyed by FeedNotificationViewModel.class, separate from the NotificationViewModel entry
     * above. Both can coexist because their keys differ.
     */
    @ViewModelKey(FeedNotificationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindNotificationsViewModel(FeedNotificationViewModel viewModel);

    @ViewModelKey(AboutVersionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAboutVersionViewModel(AboutVersionViewModel viewModel);

    @ViewModelKey(ConfigurationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindConfigurationViewModel(ConfigurationViewModel viewModel);

    @ViewModelKey(BeAPartnerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindBeAPartnerViewModel(BeAPartnerViewModel viewModel);

    @ViewModelKey(HelpViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindHelpViewModel(HelpViewModel viewModel);

    @ViewModelKey(FavoritesViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindFavoritesViewModel(FavoritesViewModel viewModel);

    /**
     * The key here is I4ECardViewModel.class. The method's own name has no effect on the lookup.
     */
    @ViewModelKey(I4ECardViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindLunchCardViewModel(I4ECardViewModel viewModel);

    @ViewModelKey(MemberGetMemberViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindMemberGetMemberViewModel(MemberGetMemberViewModel viewModel);

    @ViewModelKey(TipViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindTipViewModel(TipViewModel viewModel);

    @ViewModelKey(AddDocumentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddDocumentViewModel(AddDocumentViewModel viewModel);

    @ViewModelKey(AddVoucherViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddVoucherViewModel(AddVoucherViewModel viewModel);

    @ViewModelKey(AddCreditCardViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAddCreditCardViewModel(AddCreditCardViewModel viewModel);

    /**
     * CheckoutPaymentViewModel and the CheckoutViewModel below share a package but have separate
     * keys. A lookup by one class never returns the other's instance.
     */
    @ViewModelKey(CheckoutPaymentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindCheckoutPaymentViewModel(CheckoutPaymentViewModel viewModel);

    @ViewModelKey(CheckoutViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindCheckoutViewModel(CheckoutViewModel viewModel);

    @ViewModelKey(RestaurantInfoViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindRestaurantInfoViewModel(RestaurantInfoViewModel viewModel);

    @ViewModelKey(RestaurantSchedulingDatesViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindRestaurantSchedulingDatesViewModel(RestaurantSchedulingDatesViewModel viewModel);

    @ViewModelKey(RestaurantOpeningHoursViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindRestaurantOpeningHoursViewModel(RestaurantOpeningHoursViewModel viewModel);

    @ViewModelKey(RestaurantEvaluationsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindRestaurantEvaluationsViewModel(RestaurantEvaluationsViewModel viewModel);

    @ViewModelKey(RestaurantMenuViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindRestaurantMenuViewModel(RestaurantMenuViewModel viewModel);

    @ViewModelKey(RestaurantMenuSearchViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindRestaurantMenuSearchViewModel(RestaurantMenuSearchViewModel viewModel);

    @ViewModelKey(RestaurantCardViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindRestaurantCardViewModel(RestaurantCardViewModel viewModel);

    @ViewModelKey(DiscoveryPremiumViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindDiscoveryPremiumViewModel(DiscoveryPremiumViewModel viewModel);

    @ViewModelKey(DiscoveryDetailsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindDiscoveryDetailsViewModel(DiscoveryDetailsViewModel viewModel);

    /**
     * DishViewModel comes from restaurant.view rather than a viewmodel subpackage. The key is the
     * class object itself, so its package makes no difference to how it is found.
     */
    @ViewModelKey(DishViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindDishViewModel(DishViewModel viewModel);

    @ViewModelKey(DishObservationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindDishObservationViewModel(DishObservationViewModel viewModel);

    @ViewModelKey(DiscoveryPromotionDetailsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindDiscoveryPromotionDetailsViewModel(DiscoveryPromotionDetailsViewModel viewModel);

    /**
     * Stored under SearchViewModel.class. Callers must use that class literal, not a type
     * suggested by the method name.
     */
    @ViewModelKey(SearchViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindRestaurantSearchViewModel(SearchViewModel viewModel);

    @ViewModelKey(FilterViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindFilterViewModel(FilterViewModel viewModel);

    @ViewModelKey(FilterPaymentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindFilterPaymentViewModel(FilterPaymentViewModel viewModel);

    /**
     * The map key is VerifyCreditCardViewModel.class, the same class the method receives,
     * regardless of the method's name.
     */
    @ViewModelKey(VerifyCreditCardViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindBlockedCreditCardViewModel(VerifyCreditCardViewModel viewModel);

    @ViewModelKey(MasterpassViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindMasterpassViewModel(MasterpassViewModel viewModel);

    @ViewModelKey(VisaCheckoutViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindVisaCheckoutViewModel(VisaCheckoutViewModel viewModel);

    /**
     * The order of the three annotations on a method has no effect on Dagger. Only their presence
     * matters.
     */
    @ViewModelKey(ContextActionCardViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindContextActionCardViewModel(ContextActionCardViewModel viewModel);

    @ViewModelKey(WaitingViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindWaitingViewModel(WaitingViewModel viewModel);

    @ViewModelKey(OrderTrackingMapViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindOrderTrackingMapViewModel(OrderTrackingMapViewModel viewModel);

    @ViewModelKey(AvailableSchedulingViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindAvailableSchedulingViewModel(AvailableSchedulingViewModel viewModel);

    @ViewModelKey(SubmitSuggestionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSubmitSuggestionViewModel(SubmitSuggestionViewModel viewModel);

    @ViewModelKey(NewsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindNewsViewModel(NewsViewModel viewModel);

    @ViewModelKey(CreditCardSecureCodeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindCreditCardSecureCodeViewModel(CreditCardSecureCodeViewModel viewModel);

    @ViewModelKey(SearchPreHomeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSearchPreHomeViewModel(SearchPreHomeViewModel viewModel);

    @ViewModelKey(PreChatViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPreChatViewModel(PreChatViewModel viewModel);

    @ViewModelKey(SimpleWebViewViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSimpleWebViewViewModel(SimpleWebViewViewModel viewModel);

    @ViewModelKey(PlusDetailsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPlusDetailsViewModel(PlusDetailsViewModel viewModel);

    /**
     * Keyed by PlusSubscriptionViewModel.class. The method name does not have to match the class
     * for the entry to work.
     */
    @ViewModelKey(PlusSubscriptionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPlusPaymentViewModel(PlusSubscriptionViewModel viewModel);

    @ViewModelKey(LandingPageIFoodPlusViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindLandingPageIFoodPlusViewModel(LandingPageIFoodPlusViewModel viewModel);

    @ViewModelKey(SecretScreenViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSecretScreenViewModel(SecretScreenViewModel viewModel);

    @ViewModelKey(SuggestRestaurantViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSuggestRestaurantViewModel(SuggestRestaurantViewModel viewModel);

    @ViewModelKey(PromotionalBannerDetailsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPromotionalBannerDetailsViewModel(PromotionalBannerDetailsViewModel viewModel);

    @ViewModelKey(WalletViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindWalletViewModel(WalletViewModel viewModel);

    @ViewModelKey(QRCodeScannerViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindQRCodeScannerViewModel(QRCodeScannerViewModel viewModel);

    @ViewModelKey(QRCodePaymentSuccessViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindQRCodePaymentSuccessViewModel(QRCodePaymentSuccessViewModel viewModel);

    /**
     * The entry lives under SeeMoreFragmentViewModel.class. A lookup by that class reaches it
     * whatever the method is called.
     */
    @ViewModelKey(SeeMoreFragmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSearchSeeMoreActivityViewModel(SeeMoreFragmentViewModel viewModel);

    @ViewModelKey(QRCodeCheckoutViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindQRCodeCheckoutViewModel(QRCodeCheckoutViewModel viewModel);

    @ViewModelKey(SearchSuggestionViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSearchSuggestionViewModel(SearchSuggestionViewModel viewModel);

    @ViewModelKey(SingleHomeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSingleHomeViewModel(SingleHomeViewModel viewModel);

    @ViewModelKey(PlusSubscriptionSuccessViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPlusPaymentSuccessViewModel(PlusSubscriptionSuccessViewModel viewModel);

    @ViewModelKey(EditItemCheckoutViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindEditItemCheckoutViewModel(EditItemCheckoutViewModel viewModel);

    @ViewModelKey(OrderDetailsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindOrderDetailsViewModel(OrderDetailsViewModel viewModel);

    /**
     * VoucherInboxListViewModel and VoucherListViewModel below are distinct keys. Each lookup
     * returns only its own class's instance, never the other's.
     */
    @ViewModelKey(VoucherInboxListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindVoucherInboxListViewModel(VoucherInboxListViewModel viewModel);

    @ViewModelKey(VoucherListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindVoucherListViewModel(VoucherListViewModel viewModel);

    @ViewModelKey(OrderCallReasonsViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindOrderCallReasonsViewModel(OrderCallReasonsViewModel viewModel);

    @ViewModelKey(OrderEvaluateViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindOrderEvaluateViewModel(OrderEvaluateViewModel viewModel);

    @ViewModelKey(PreviousOrdersListViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPreviousOrdersListViewModel(PreviousOrdersListViewModel viewModel);

    /**
     * HomeViewModel and SingleHomeViewModel above are registered under different keys. Requesting
     * one never yields the other.
     */
    @ViewModelKey(HomeViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
