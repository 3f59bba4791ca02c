/*
 * Builds the table that Android member injection uses to find, for a fragment class, the provider
 * of the subcomponent builder that injects that fragment. Each field holds a javax.inject Provider
 * of one nested subcomponent Builder type. That Builder is declared inside a per-fragment module
 * type, and every module type name ends in the same dollar suffix. The private map method reads
 * the fields at the moment it runs and pairs each with its fragment class as the key, so the
 * fields must already hold their providers when the map is built. Callers get back a Map keyed by
 * exact Class objects, whose values are typed as providers of AndroidInjector.Factory.
 */
package br.com.miretec.core.dependencies.component;
import android.support.v4.app.Fragment;
import br.com.miretec.address.legacy.view.AddressSearchByStreetFragment;
import br.com.miretec.address.legacy.view.AddressSearchByZipCodeFragment;
import br.com.miretec.address.legacy.view.AddressSearchResultFragment;
import br.com.miretec.address.legacy.view.CityListFragment;
import br.com.miretec.address.legacy.view.CompleteAddressFragment;
import br.com.miretec.address.legacy.view.DeliveryDetailsFragment;
import br.com.miretec.address.legacy.view.StateListFragment;
import br.com.miretec.address.view.AddressSearchByGoogleAutocompleteFragment;
import br.com.miretec.address.view.AddressSearchByStreetForLatamFragment;
import br.com.miretec.address.view.AddressSearchByStreetLightFragment;
import br.com.miretec.address.view.AddressSearchByZipCodeLightFragment;
import br.com.miretec.address.view.AddressSearchMxFragment;
import br.com.miretec.address.view.AddressSearchResultLightFragment;
import br.com.miretec.address.view.AddressTypeListFragment;
import br.com.miretec.address.view.CityListLightFragment;
import br.com.miretec.address.view.CompleteAddressForLatamFragment;
import br.com.miretec.address.view.CompleteAddressLightFragment;
import br.com.miretec.address.view.CompleteAddressMxFragment;
import br.com.miretec.address.view.DeliveryDetailsLightFragment;
import br.com.miretec.address.view.MultipleAddressListFragment;
import br.com.miretec.address.view.StateListLightFragment;
import br.com.miretec.authentication.view.AuthenticationEmailConfirmationFragment;
import br.com.miretec.authentication.view.AuthenticationFragment;
import br.com.miretec.authentication.view.AuthenticationHomeFragment;
import br.com.miretec.authentication.view.AuthenticationOptionsFragment;
import br.com.miretec.authentication.view.AuthenticationStepDocumentFragment;
import br.com.miretec.authentication.view.AuthenticationStepEmailFragment;
import br.com.miretec.authentication.view.AuthenticationStepNameFragment;
import br.com.miretec.authentication.view.AuthenticationStepPasswordFragment;
import br.com.miretec.authentication.view.AuthenticationStepPhoneFragment;
import br.com.miretec.chat.view.PreChatFragment;
import br.com.miretec.checkout.view.AddCreditCardFragment;
import br.com.miretec.checkout.view.AddDocumentFragment;
import br.com.miretec.checkout.view.AddVoucherFragment;
import br.com.miretec.checkout.view.CheckoutFragment;
import br.com.miretec.checkout.view.CheckoutPaymentFragment;
import br.com.miretec.checkout.view.CreditCardSecureCodeDialogFragment;
import br.com.miretec.checkout.view.EditItemCheckoutDialogFragment;
import br.com.miretec.checkout.view.IFood4AllCheckoutFragment;
import br.com.miretec.checkout.view.MasterpassFragment;
import br.com.miretec.checkout.view.MoneyChangeDialogFragment;
import br.com.miretec.checkout.view.PayPalWebViewFragment;
import br.com.miretec.checkout.view.RequiredDocumentDialogFragment;
import br.com.miretec.checkout.view.SecureCodeHelpDialogFragment;
import br.com.miretec.checkout.view.VerifyCreditCardFragment;
import br.com.miretec.checkout.view.VerifyRefusedCreditCardFragment;
import br.com.miretec.checkout.view.VisaCheckoutFragment;
import br.com.miretec.checkout.view.VoucherInboxListFragment;
import br.com.miretec.checkout.view.VoucherListFragment;
import br.com.miretec.common.view.DeepLinkCard;
import br.com.miretec.context.view.ContextActionCard;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease;
import br.com.miretec.discovery.view.DiscoveryDetailsFragment;
import br.com.miretec.discovery.view.DiscoveryDetailsSortOptionsDialog;
import br.com.miretec.discovery.view.DiscoveryPremiumFragment;
import br.com.miretec.discovery.view.DiscoveryPromotionDetailsFragment;
import br.com.miretec.discovery.view.DiscoverySearchFragment;
import br.com.miretec.help.view.HelpFragment;
import br.com.miretec.home.view.HomeCard;
import br.com.miretec.home.view.HomeFragment;
import br.com.miretec.home.view.PromoAccumulatorAlertDialog;
import br.com.miretec.home.view.PromoAccumulatorDetailsFragment;
import br.com.miretec.home.view.PromotionalBannerDetailsFragment;
import br.com.miretec.home.view.SingleHomeFragment;
import br.com.miretec.i4e.view.I4ECard;
import br.com.miretec.login.business.EmptyEmailDialogFragment;
import br.com.miretec.login.view.ForgotPasswordDialog;
import br.com.miretec.login.view.ResetPasswordFragment;
import br.com.miretec.me.view.AboutVersionFragment;
import br.com.miretec.me.view.BeAPartnerFragment;
import br.com.miretec.me.view.ConfigurationFragment;
import br.com.miretec.me.view.EditAccountFragment;
import br.com.miretec.me.view.EditDocumentFragment;
import br.com.miretec.me.view.EditNameFragment;
import br.com.miretec.me.view.EditPasswordFragment;
import br.com.miretec.me.view.EditPhoneFragment;
import br.com.miretec.me.view.FavoriteRestaurantFragment;
import br.com.miretec.me.view.FeedNotificationFragment;
import br.com.miretec.me.view.MeFragment;
import br.com.miretec.me.view.MemberGetMemberFragment;
import br.com.miretec.me.view.NotificationFragment;
import br.com.miretec.me.view.PreviousOrdersListFragment;
import br.com.miretec.me.view.SecretScreenFragment;
import br.com.miretec.me.view.SimpleWebViewFragment;
import br.com.miretec.onboarding.view.NewPermissionOnboardingFragment;
import br.com.miretec.onboarding.view.PermissionOnboardingFragment;
import br.com.miretec.onboarding.view.WelcomeOnboardingFragment;
import br.com.miretec.onboarding.view.suggestion.ChooseFavoriteFoodsFragment;
import br.com.miretec.order.view.OrderCallReasonsFragment;
import br.com.miretec.order.view.OrderDetailsFragment;
import br.com.miretec.order.view.OrderEvaluateFragment;
import br.com.miretec.plus.view.LandingPageIFoodPlusFragment;
import br.com.miretec.plus.view.PlusDetailsFragment;
import br.com.miretec.plus.view.PlusSubscriptionFragment;
import br.com.miretec.plus.view.PlusSubscriptionSuccessFragment;
import br.com.miretec.prehome.view.SearchPreHomeFragment;
import br.com.miretec.restaurant.view.CartPromotionsDetailsDialogFragment;
import br.com.miretec.restaurant.view.DishCard;
import br.com.miretec.restaurant.view.DishFragment;
import br.com.miretec.restaurant.view.DishImageFragment;
import br.com.miretec.restaurant.view.FidelityTermsFragment;
import br.com.miretec.restaurant.view.RestaurantCard;
import br.com.miretec.restaurant.view.RestaurantClosedDialogFragment;
import br.com.miretec.restaurant.view.RestaurantEvaluationsFragment;
import br.com.miretec.restaurant.view.RestaurantInfoFragment;
import br.com.miretec.restaurant.view.RestaurantMenuFragment;
import br.com.miretec.restaurant.view.RestaurantMenuSearchFragment;
import br.com.miretec.restaurant.view.RestaurantOpeningHoursDialogFragment;
import br.com.miretec.restaurant.view.RestaurantSchedulingDatesDialogFragment;
import br.com.miretec.restaurant.view.UnavailableOnAddressDialogFragment;
import br.com.miretec.scheduling.view.AvailableSchedulingFragment;
import br.com.miretec.scheduling.view.AvailableSchedulingLightFragment;
import br.com.miretec.search.view.FilterFragment;
import br.com.miretec.search.view.FilterPaymentFragment;
import br.com.miretec.search.view.SearchFragment;
import br.com.miretec.search.view.SeeMoreFragment;
import br.com.miretec.splash.view.SplashFragment;
import br.com.miretec.suggestion.view.SearchSuggestionFragment;
import br.com.miretec.suggestion.view.SubmitSuggestionFragment;
import br.com.miretec.suggestion.view.SuggestRestaurantFragment;
import br.com.miretec.tip.view.TipErrorDialogFragment;
import br.com.miretec.tip.view.TipFragment;
import br.com.miretec.tip.view.TipSuccessDialogFragment;
import br.com.miretec.toolkit.view.HighlightedBottomDialog;
import br.com.miretec.toolkit.view.SchedulingOnboardingDialog;
import br.com.miretec.toolkit.view.SimpleBottomDialog;
import br.com.miretec.tracking.view.OrderTrackingMapFragment;
import br.com.miretec.waiting.view.NewsFragment;
import br.com.miretec.waiting.view.WaitingFragment;
import br.com.miretec.wallet.view.QRCodeCheckoutFragment;
import br.com.miretec.wallet.view.QRCodePaymentSuccessFragment;
import br.com.miretec.wallet.view.QRCodeScannerFragment;
import br.com.miretec.wallet.view.WalletFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

/**
 * Concrete implementation of ApplicationComponent. The class-wide unchecked suppression covers the
 * raw (Provider) casts in the map method. Each cast turns a Provider of a concrete subcomponent
 * Builder into the map's Provider of AndroidInjector.Factory. Java generics reject that assignment
 * directly, because Provider<X> is never a subtype of Provider<Y> even when X is a subtype of Y.
 * Because the cast is unchecked, the compiler no longer proves the builder really is a Factory; a
 * mismatch would only surface when a caller uses the value.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Provider of the builder for the subcomponent that injects AboutVersionFragment; the map
     * stores it under AboutVersionFragment.class. The field holds a provider of the builder, not a
     * built injector or builder. No builder is obtained until a caller looks up that key and calls
     * get() on the value, so building the map never creates subcomponents itself.
     */
    private Provider<FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease
            .AboutVersionFragmentSubcomponent.Builder>
        aboutVersionFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for the AddCreditCardFragment subcomponent, stored under
     * AddCreditCardFragment.class. Changing this field only changes what that one key returns.
     * VerifyCreditCardFragment, VerifyRefusedCreditCardFragment and
     * CreditCardSecureCodeDialogFragment each have their own entries and providers in the map, so
     * they are unaffected.
     */
    private Provider<FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease
            .AddCreditCardFragmentSubcomponent.Builder>
        addCreditCardFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for the AddDocumentFragment subcomponent, stored under
     * AddDocumentFragment.class. EditDocumentFragment, RequiredDocumentDialogFragment and
     * AuthenticationStepDocumentFragment are separate keys with separate providers. The screens
     * involving documents share no builder through this field.
     */
    private Provider<FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease
            .AddDocumentFragmentSubcomponent.Builder>
        addDocumentFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for the AddVoucherFragment subcomponent, keyed by AddVoucherFragment.class.
     * VoucherListFragment and VoucherInboxListFragment are listed right after it in the map with
     * providers of their own. Replacing this field does not alter how those two are injected.
     */
    private Provider<FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease
            .AddVoucherFragmentSubcomponent.Builder>
        addVoucherFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AddressSearchByGoogleAutocompleteFragment. Here the module name, the
     * nested subcomponent name and the map key all match one another. In the map entry the raw
     * cast and the field sit on separate wrapped lines. The cast still applies to the field,
     * because it binds to the expression that follows it.
     */
    private Provider<FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease
            .AddressSearchByGoogleAutocompleteFragmentSubcomponent.Builder>
        addressSearchByGoogleAutocompleteFragmentSubcomponentBuilderProvider;

    /**
     * The enclosing module's name does not match its subcomponent. The nested type is
     * AddressSearchByStreetForLatamFragmentSubcomponent, and the map stores this provider under
     * AddressSearchByStreetForLatamFragment.class. To trace this binding, search by the
     * subcomponent or fragment name rather than by the module name.
     */
    private Provider<FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease
            .AddressSearchByStreetForLatamFragmentSubcomponent.Builder>
        addressSearchByStreetForLatamFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for the AddressSearchByStreetFragment subcomponent, whose key class comes
     * from the address.legacy.view package. The module is named ContributeSearchByStreetFragment,
     * without the Address prefix the subcomponent carries. Its Light counterpart in address.view
     * is a different class and needs its own field and entry.
     */
    private Provider<FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease
            .AddressSearchByStreetFragmentSubcomponent.Builder>
        addressSearchByStreetFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AddressSearchByStreetLightFragment, keyed by that class. Map lookup
     * matches Class objects exactly, so the Light class and the legacy
     * AddressSearchByStreetFragment never resolve to each other's entry. Each must be put into the
     * map on its own for both to be injectable.
     */
    private Provider<FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease
            .AddressSearchByStreetLightFragmentSubcomponent.Builder>
        addressSearchByStreetLightFragmentSubcomponentBuilderProvider;

    /**
     * The module is named ContributeSearchCepFragment, but its nested subcomponent and the map key
     * both refer to AddressSearchByZipCodeFragment from the legacy package. Look up this binding
     * by the ZipCode name; the module name alone will not lead to the fragment.
     */
    private Provider<FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease
            .AddressSearchByZipCodeFragmentSubcomponent.Builder>
        addressSearchByZipCodeFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AddressSearchByZipCodeLightFragment. The module name places Light after
     * Fragment (ContributeSearchCepFragmentLight), unlike the street variant's module name. The
     * subcomponent is still AddressSearchByZipCodeLightFragmentSubcomponent, and the map key is
     * AddressSearchByZipCodeLightFragment.class.
     */
    private Provider<FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease
            .AddressSearchByZipCodeLightFragmentSubcomponent.Builder>
        addressSearchByZipCodeLightFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AddressSearchMxFragment, stored under that class.
     * CompleteAddressMxFragment is a different key in the map, backed by a different provider.
     * This field supplies the search screen's injector only.
     */
    private Provider<FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease
            .AddressSearchMxFragmentSubcomponent.Builder>
        addressSearchMxFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for the legacy AddressSearchResultFragment, keyed by that class from
     * address.legacy.view. The map places it directly before AddressSearchResultLightFragment.
     * Each of the two result fragments resolves to its own provider.
     */
    private Provider<FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease
            .AddressSearchResultFragmentSubcomponent.Builder>
        addressSearchResultFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AddressSearchResultLightFragment from the address.view package. Like
     * every other Light screen in the map, it is a separate key from its legacy counterpart rather
     * than a shared entry.
     */
    private Provider<FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease
            .AddressSearchResultLightFragmentSubcomponent.Builder>
        addressSearchResultLightFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AddressTypeListFragment, stored under AddressTypeListFragment.class.
     * The map entry for this key sits among the later address screens, after the autocomplete
     * search entry.
     */
    private Provider<FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease
            .AddressTypeListFragmentSubcomponent.Builder>
        addressTypeListFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AuthenticationEmailConfirmationFragment, keyed by that class. Its map
     * entry is the longest cast line in the authentication block. Changing the field type here
     * requires the nested Builder to remain usable as an AndroidInjector.Factory, because the map
     * hands it out as one.
     */
    private Provider<FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease
                    .AuthenticationEmailConfirmationFragmentSubcomponent.Builder>
            authenticationEmailConfirmationFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AuthenticationFragment, keyed by AuthenticationFragment.class. Map
     * lookup compares Class objects exactly, with no check on subtypes or on names.
     * AuthenticationHomeFragment, AuthenticationOptionsFragment and the step fragments therefore
     * never fall back to this entry; each needs its own.
     */
    private Provider<FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease
            .AuthenticationFragmentSubcomponent.Builder>
        authenticationFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AuthenticationHomeFragment, stored under that class. The map puts it
     * immediately after the options fragment and before the email confirmation fragment among the
     * authentication entries.
     */
    private Provider<FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease
            .AuthenticationHomeFragmentSubcomponent.Builder>
        authenticationHomeFragmentSubcomponentBuilderProvider;

    /**
     * The module name ends in ViewModel, yet the nested type is
     * AuthenticationOptionsFragmentSubcomponent and the map key is
     * AuthenticationOptionsFragment.class. The provider builds a fragment subcomponent, not
     * anything for a view model.
     */
    private Provider<FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease
            .AuthenticationOptionsFragmentSubcomponent.Builder>
        authenticationOptionsFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AuthenticationStepDocumentFragment. The map gives each of the five step
     * fragments (Email, Name, Password, Document, Phone) its own key and provider. Any change to
     * one step's binding stays confined to that step.
     */
    private Provider<FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease
                    .AuthenticationStepDocumentFragmentSubcomponent.Builder>
            authenticationStepDocumentFragmentSubcomponentBuilderProvider;

    /**
     * Builder provider for AuthenticationStepEmailFragment, keyed by that class. It is the first
     * of the step entries in the map, followed by the Name, Password, Document and Phone steps.
     */
    private Provider<FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease
            .AuthenticationStepEmailFragmentSubcomponent.Builder>
        authenticationStepEmailFragmentSubcomponentBuilderProvider;

    /**
     * Each call builds and returns a new map; nothing in this method caches it. Every key must be
     * a Class of a Fragment subtype, and the compiler enforces this because put takes Class<?
     * extends Fragment>. Card and dialog types such as HomeCard, DishCard and SimpleBottomDialog
     * can only appear here because they extend the support Fragment. For a key, the value is a
     * provider whose get() yields that fragment's injector factory.
     */
    private Map<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOf2() {
        // The size hint 132 equals the number of put calls below: counting every entry from
        // HomeCard down to FidelityTermsFragment gives 132. Adding or removing an entry should
        // change the hint to match. Each (Provider) raw cast drops the Builder's generic type so
        // the field fits the Factory-typed value slot. The unchecked warnings this raises are the
        // ones the class-level annotation silences.
        return MapBuilder.<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(132)
                .put(HomeCard.class, (Provider) homeCardSubcomponentBuilderProvider)
                .put(DeepLinkCard.class, (Provider) deepLinkCardSubcomponentBuilderProvider)
                .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                .put(SingleHomeFragment.class,
                        (Provider) singleHomeFragmentSubcomponentBuilderProvider)
                .put(ContextActionCard.class,
                        (Provider) contextActionCardSubcomponentBuilderProvider)
                .put(PreviousOrdersListFragment.class,
                        (Provider) previousOrdersListFragmentSubcomponentBuilderProvider)
                .put(OrderDetailsFragment.class,
                        (Provider) orderDetailsFragmentSubcomponentBuilderProvider)
                .put(OrderEvaluateFragment.class,
                        (Provider) orderEvaluateFragmentSubcomponentBuilderProvider)
                .put(OrderCallReasonsFragment.class,
                        (Provider) orderCallReasonsFragmentSubcomponentBuilderProvider)
                .put(RestaurantCard.class,
                        (Provider) restaurantCardSubcomponentBuilderProvider)
                .put(I4ECard.class, (Provider) i4ECardSubcomponentBuilderProvider)
                .put(RestaurantMenuFragment.class,
                        (Provider) restaurantMenuFragmentSubcomponentBuilderProvider)
                .put(RestaurantMenuSearchFragment.class,
                        (Provider) restaurantMenuSearchFragmentSubcomponentBuilderProvider)
                .put(RestaurantInfoFragment.class,
                        (Provider) restaurantInfoFragmentSubcomponentBuilderProvider)
                .put(RestaurantEvaluationsFragment.class,
                        (Provider) restaurantEvaluationsFragmentSubcomponentBuilderProvider)
                .put(DishImageFragment.class,
                        (Provider) dishImageFragmentSubcomponentBuilderProvider)
                .put(DishCard.class, (Provider) dishCardSubcomponentBuilderProvider)
                .put(DeliveryDetailsFragment.class,
                        (Provider) deliveryDetailsFragmentSubcomponentBuilderProvider)
                .put(DeliveryDetailsLightFragment.class,
                        (Provider) deliveryDetailsLightFragmentSubcomponentBuilderProvider)
                .put(AddressSearchByZipCodeFragment.class,
                        (Provider) addressSearchByZipCodeFragmentSubcomponentBuilderProvider)
                .put(AddressSearchByZipCodeLightFragment.class,
                        (Provider) addressSearchByZipCodeLightFragmentSubcomponentBuilderProvider)
                .put(AddressSearchByStreetFragment.class,
                        (Provider) addressSearchByStreetFragmentSubcomponentBuilderProvider)
                .put(AddressSearchByStreetLightFragment.class,
                        (Provider) addressSearchByStreetLightFragmentSubcomponentBuilderProvider)
                .put(CityListFragment.class,
                        (Provider) cityListFragmentSubcomponentBuilderProvider)
                .put(CityListLightFragment.class,
                        (Provider) cityListLightFragmentSubcomponentBuilderProvider)
                .put(StateListFragment.class,
                        (Provider) stateListFragmentSubcomponentBuilderProvider)
                .put(StateListLightFragment.class,
                        (Provider) stateListLightFragmentSubcomponentBuilderProvider)
                .put(AddressSearchResultFragment.class,
                        (Provider) addressSearchResultFragmentSubcomponentBuilderProvider)
                .put(AddressSearchResultLightFragment.class,
                        (Provider) addressSearchResultLightFragmentSubcomponentBuilderProvider)
                .put(CompleteAddressFragment.class,
                        (Provider) completeAddressFragmentSubcomponentBuilderProvider)
                .put(CompleteAddressLightFragment.class,
                        (Provider) completeAddressLightFragmentSubcomponentBuilderProvider)
                .put(CompleteAddressForLatamFragment.class,
                        (Provider) completeAddressForLatamFragmentSubcomponentBuilderProvider)
                .put(CheckoutFragment.class,
                        (Provider) checkoutFragmentSubcomponentBuilderProvider)
                .put(IFood4AllCheckoutFragment.class,
                        (Provider) iFood4AllCheckoutFragmentSubcomponentBuilderProvider)
                .put(RequiredDocumentDialogFragment.class,
                        (Provider) requiredDocumentDialogFragmentSubcomponentBuilderProvider)
                .put(CreditCardSecureCodeDialogFragment.class,
                        (Provider) creditCardSecureCodeDialogFragmentSubcomponentBuilderProvider)
                .put(EmptyEmailDialogFragment.class,
                        (Provider) emptyEmailDialogFragmentSubcomponentBuilderProvider)
                .put(MoneyChangeDialogFragment.class,
                        (Provider) moneyChangeDialogFragmentSubcomponentBuilderProvider)
                .put(CheckoutPaymentFragment.class,
                        (Provider) checkoutPaymentFragmentSubcomponentBuilderProvider)
                .put(AddCreditCardFragment.class,
                        (Provider) addCreditCardFragmentSubcomponentBuilderProvider)
                .put(VisaCheckoutFragment.class,
                        (Provider) visaCheckoutFragmentSubcomponentBuilderProvider)
                .put(MasterpassFragment.class,
                        (Provider) masterpassFragmentSubcomponentBuilderProvider)
                .put(AddDocumentFragment.class,
                        (Provider) addDocumentFragmentSubcomponentBuilderProvider)
                .put(AddVoucherFragment.class,
                        (Provider) addVoucherFragmentSubcomponentBuilderProvider)
                .put(VoucherListFragment.class,
                        (Provider) voucherListFragmentSubcomponentBuilderProvider)
                .put(VoucherInboxListFragment.class,
                        (Provider) voucherInboxListFragmentSubcomponentBuilderProvider)
                .put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider)
                .put(QRCodeScannerFragment.class,
                        (Provider) qRCodeScannerFragmentSubcomponentBuilderProvider)
                .put(QRCodeCheckoutFragment.class,
                        (Provider) qRCodeCheckoutFragmentSubcomponentBuilderProvider)
                .put(QRCodePaymentSuccessFragment.class,
                        (Provider) qRCodePaymentSuccessFragmentSubcomponentBuilderProvider)
                .put(PermissionOnboardingFragment.class,
                        (Provider) permissionOnboardingFragmentSubcomponentBuilderProvider)
                .put(SearchPreHomeFragment.class,
                        (Provider) searchPreHomeFragmentSubcomponentBuilderProvider)
                .put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider)
                .put(SeeMoreFragment.class, (Provider) seeMoreFragmentSubcomponentBuilderProvider)
                .put(FilterFragment.class, (Provider) filterFragmentSubcomponentBuilderProvider)
                .put(FilterPaymentFragment.class,
                        (Provider) filterPaymentFragmentSubcomponentBuilderProvider)
                .put(WaitingFragment.class, (Provider) waitingFragmentSubcomponentBuilderProvider)
                .put(FeedNotificationFragment.class,
                        (Provider) feedNotificationFragmentSubcomponentBuilderProvider)
                .put(ConfigurationFragment.class,
                        (Provider) configurationFragmentSubcomponentBuilderProvider)
                .put(NotificationFragment.class,
                        (Provider) notificationFragmentSubcomponentBuilderProvider)
                .put(AboutVersionFragment.class,
                        (Provider) aboutVersionFragmentSubcomponentBuilderProvider)
                .put(BeAPartnerFragment.class,
                        (Provider) beAPartnerFragmentSubcomponentBuilderProvider)
                .put(SuggestRestaurantFragment.class,
                        (Provider) suggestRestaurantFragmentSubcomponentBuilderProvider)
                .put(SearchSuggestionFragment.class,
                        (Provider) searchSuggestionFragmentSubcomponentBuilderProvider)
                .put(SubmitSuggestionFragment.class,
                        (Provider) submitSuggestionFragmentSubcomponentBuilderProvider)
                .put(EditAccountFragment.class,
                        (Provider) editAccountFragmentSubcomponentBuilderProvider)
                .put(EditNameFragment.class,
                        (Provider) editNameFragmentSubcomponentBuilderProvider)
                .put(EditDocumentFragment.class,
                        (Provider) editDocumentFragmentSubcomponentBuilderProvider)
                .put(EditPhoneFragment.class,
                        (Provider) editPhoneFragmentSubcomponentBuilderProvider)
                .put(EditPasswordFragment.class,
                        (Provider) editPasswordFragmentSubcomponentBuilderProvider)
                .put(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider)
                .put(SimpleWebViewFragment.class,
                        (Provider) simpleWebViewFragmentSubcomponentBuilderProvider)
                .put(FavoriteRestaurantFragment.class,
                        (Provider) favoriteRestaurantFragmentSubcomponentBuilderProvider)
                .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
                .put(DiscoveryDetailsFragment.class,
                        (Provider) discoveryDetailsFragmentSubcomponentBuilderProvider)
                .put(DiscoveryDetailsSortOptionsDialog.class,
                        (Provider) discoveryDetailsSortOptionsDialogSubcomponentBuilderProvider)
                .put(ForgotPasswordDialog.class,
                        (Provider) forgotPasswordDialogSubcomponentBuilderProvider)
                .put(ResetPasswordFragment.class,
                        (Provider) resetPasswordFragmentSubcomponentBuilderProvider)
                .put(RestaurantClosedDialogFragment.class,
                        (Provider) restaurantClosedDialogFragmentSubcomponentBuilderProvider)
                .put(DishFragment.class, (Provider) dishFragmentSubcomponentBuilderProvider)
                .put(UnavailableOnAddressDialogFragment.class,
                        (Provider) unavailableOnAddressDialogFragmentSubcomponentBuilderProvider)
                .put(SimpleBottomDialog.class,
                        (Provider) simpleBottomDialogSubcomponentBuilderProvider)
                .put(HighlightedBottomDialog.class,
                        (Provider) highlightedBottomDialogSubcomponentBuilderProvider)
                .put(SchedulingOnboardingDialog.class,
                        (Provider) schedulingOnboardingDialogSubcomponentBuilderProvider)
                .put(HelpFragment.class, (Provider) helpFragmentSubcomponentBuilderProvider)
                .put(PayPalWebViewFragment.class,
                        (Provider) payPalWebViewFragmentSubcomponentBuilderProvider)
                .put(AddressSearchByStreetForLatamFragment.class,
                        (Provider) addressSearchByStreetForLatamFragmentSubcomponentBuilderProvider)
                .put(AddressSearchMxFragment.class,
                        (Provider) addressSearchMxFragmentSubcomponentBuilderProvider)
                .put(AddressSearchByGoogleAutocompleteFragment.class,
                        (Provider)
                                addressSearchByGoogleAutocompleteFragmentSubcomponentBuilderProvider)
                .put(AddressTypeListFragment.class,
                        (Provider) addressTypeListFragmentSubcomponentBuilderProvider)
                .put(CompleteAddressMxFragment.class,
                        (Provider) completeAddressMxFragmentSubcomponentBuilderProvider)
                .put(SecureCodeHelpDialogFragment.class,
                        (Provider) secureCodeHelpDialogFragmentSubcomponentBuilderProvider)
                .put(VerifyRefusedCreditCardFragment.class,
                        (Provider) verifyRefusedCreditCardFragmentSubcomponentBuilderProvider)
                .put(VerifyCreditCardFragment.class,
                        (Provider) verifyCreditCardFragmentSubcomponentBuilderProvider)
                .put(OrderTrackingMapFragment.class,
                        (Provider) orderTrackingMapFragmentSubcomponentBuilderProvider)
                .put(AvailableSchedulingFragment.class,
                        (Provider) availableSchedulingFragmentSubcomponentBuilderProvider)
                .put(AvailableSchedulingLightFragment.class,
                        (Provider) availableSchedulingLightFragmentSubcomponentBuilderProvider)
                .put(RestaurantSchedulingDatesDialogFragment.class,
                        (Provider) restaurantSchedulingDatesDialogFragmentSubcomponentBuilderProvider)
                .put(PreChatFragment.class,
                        (Provider) preChatFragmentSubcomponentBuilderProvider)
                .put(MultipleAddressListFragment.class,
                        (Provider) multipleAddressListFragmentSubcomponentBuilderProvider)
                .put(MemberGetMemberFragment.class,
                        (Provider) memberGetMemberFragmentSubcomponentBuilderProvider)
                .put(AuthenticationOptionsFragment.class,
                        (Provider) authenticationOptionsFragmentSubcomponentBuilderProvider)
                .put(AuthenticationHomeFragment.class,
                        (Provider) authenticationHomeFragmentSubcomponentBuilderProvider)
                .put(AuthenticationEmailConfirmationFragment.class,
                        (Provider) authenticationEmailConfirmationFragmentSubcomponentBuilderProvider)
                .put(AuthenticationFragment.class,
                        (Provider) authenticationFragmentSubcomponentBuilderProvider)
                .put(AuthenticationStepEmailFragment.class,
                        (Provider) authenticationStepEmailFragmentSubcomponentBuilderProvider)
                .put(AuthenticationStepNameFragment.class,
                        (Provider) authenticationStepNameFragmentSubcomponentBuilderProvider)
                .put(AuthenticationStepPasswordFragment.class,
                        (Provider) authenticationStepPasswordFragmentSubcomponentBuilderProvider)
                .put(AuthenticationStepDocumentFragment.class,
                        (Provider) authenticationStepDocumentFragmentSubcomponentBuilderProvider)
                .put(AuthenticationStepPhoneFragment.class,
                        (Provider) authenticationStepPhoneFragmentSubcomponentBuilderProvider)
                .put(RestaurantOpeningHoursDialogFragment.class,
                        (Provider) restaurantOpeningHoursDialogFragmentSubcomponentBuilderProvider)
                .put(EditItemCheckoutDialogFragment.class,
                        (Provider) editItemCheckoutDialogFragmentSubcomponentBuilderProvider)
                .put(DiscoveryPromotionDetailsFragment.class,
                        (Provider) discoveryPromotionDetailsFragmentSubcomponentBuilderProvider)
                .put(WalletFragment.class,
                        (Provider) walletFragmentSubcomponentBuilderProvider)
                .put(DiscoveryPremiumFragment.class,
                        (Provider) discoveryPremiumFragmentSubcomponentBuilderProvider)
                .put(CartPromotionsDetailsDialogFragment.class,
                        (Provider) cartPromotionsDetailsDialogFragmentSubcomponentBuilderProvider)
                .put(PromoAccumulatorAlertDialog.class,
                        (Provider) promoAccumulatorAlertDialogSubcomponentBuilderProvider)
                .put(TipFragment.class,
                        (Provider) tipFragmentSubcomponentBuilderProvider)
                .put(TipSuccessDialogFragment.class,
                        (Provider) tipSuccessDialogFragmentSubcomponentBuilderProvider)
                .put(TipErrorDialogFragment.class,
                        (Provider) tipErrorDialogFragmentSubcomponentBuilderProvider)
                .put(PromotionalBannerDetailsFragment.class,
                        (Provider) promotionalBannerDetailsFragmentSubcomponentBuilderProvider)
                .put(SecretScreenFragment.class,
                        (Provider) secretScreenFragmentSubcomponentBuilderProvider)
                .put(PlusSubscriptionSuccessFragment.class,
                        (Provider) plusSubscriptionSuccessFragmentSubcomponentBuilderProvider)
                .put(LandingPageIFoodPlusFragment.class,
                        (Provider) landingPageIFoodPlusFragmentSubcomponentBuilderProvider)
                .put(PlusDetailsFragment.class,
                        (Provider) plusDetailsFragmentSubcomponentBuilderProvider)
                .put(PlusSubscriptionFragment.class,
                        (Provider) plusSubscriptionFragmentSubcomponentBuilderProvider)
                .put(WelcomeOnboardingFragment.class,
                        (Provider) welcomeOnboardingFragmentSubcomponentBuilderProvider)
                .put(NewPermissionOnboardingFragment.class,
                        (Provider) newPermissionOnboardingFragmentSubcomponentBuilderProvider)
                .put(ChooseFavoriteFoodsFragment.class,
                        (Provider) chooseFavoriteFoodsFragmentSubcomponentBuilderProvider)
                .put(DiscoverySearchFragment.class,
                        (Provider) discoverySearchFragmentSubcomponentBuilderProvider)
                .put(PromoAccumulatorDetailsFragment.class,
                        (Provider) promoAccumulatorDetailsFragmentSubcomponentBuilderProvider)
                .put(FidelityTermsFragment.class,
                        (Provider) fidelityTermsFragmentSubcomponentBuilderProvider)
                .build();
    }
}
