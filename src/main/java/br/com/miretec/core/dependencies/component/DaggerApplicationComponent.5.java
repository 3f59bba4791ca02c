/*
 * Builds the table of per-screen injection builders for the component and exposes a fragment
 * injector over it. initialize fills one Provider field for each injectable activity or fragment
 * type, and each Provider constructs a brand-new Builder whenever its get() is called.
 * getDispatchingAndroidInjectorOfFragment wraps the class-keyed map from
 * getMapOfClassOfAndProviderOfFactoryOf2 in a DispatchingAndroidInjector. Dagger's Android support
 * calls that injector with a Fragment to find the builder that injects it. The Provider fields are
 * plain non-final instance state, so they read as null until initialize assigns them. No builder
 * exists until some caller invokes a provider's get().
 */
package br.com.miretec.core.dependencies.component;
import android.support.v4.app.Fragment;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease;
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
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAvailableSchedulingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeBeAPartnerFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCheckoutPaymentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCityListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCityListLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteAddressFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteAddressMxFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCompleteColombiaAddressFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeConfigurationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeCreditCardSecureCodeDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDeldeliveryiveryDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDeldeliveryiveryDetailsLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoveryDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDiscoveryDetailsSortOptionsDialog$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDishCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDishFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeDishImageFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditAccountFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditNameFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEditPhoneFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeEmptyCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeFavoriteRestaurantFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeFilterFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeFilterPaymentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeForgotPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeHelpFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeHighlightedBottomDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeHomeCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeLunchCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNotificationsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSuggestRestaurantFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeUnavailableOnAddressDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVerifyCreditCardFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVisaCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVoucherInboxListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeVoucherListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeWaitingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_EmptyEmailDialogFragment$app_ifoodColombiaRelease;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. The fields are non-final and are assigned in initialize rather
 * than where they are declared. Each holds the Provider for one subcomponent's Builder, and that
 * Builder type is nested inside the module class named in the field's type argument.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies builders for the zip-code address search fragment subcomponent. initialize assigns it
   * a Provider whose get() returns a new AddressSearchByZipCodeFragmentSubcomponentBuilder on each
   * call. The module in the type is ContributeSearchCepFragment, so the field name follows the
   * subcomponent type, not the module.
   */
  private Provider<FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease.AddressSearchByZipCodeFragmentSubcomponent.Builder>
      addressSearchByZipCodeFragmentSubcomponentBuilderProvider;

  /**
   * Light counterpart of the zip-code provider above, with a separate subcomponent type and its
   * own builder class. In the module name FragmentModule_ContributeSearchCepFragmentLight, Light
   * comes after Fragment, unlike the other Light modules used here, so match the spelling exactly
   * when referencing it.
   */
  private Provider<FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease.AddressSearchByZipCodeLightFragmentSubcomponent.Builder>
      addressSearchByZipCodeLightFragmentSubcomponentBuilderProvider;

  /**
   * Provider for street-based address search builders, paired with the Light field below. It is
   * distinct from the ForLatam street search field declared later, which comes from a different
   * module class and yields a different subcomponent type.
   */
  private Provider<FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease.AddressSearchByStreetFragmentSubcomponent.Builder>
      addressSearchByStreetFragmentSubcomponentBuilderProvider;

  /**
   * Light variant of the street search provider. Like every field here it is private, so only code
   * inside this class, such as initialize, can assign or read it.
   */
  private Provider<FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease.AddressSearchByStreetLightFragmentSubcomponent.Builder>
      addressSearchByStreetLightFragmentSubcomponentBuilderProvider;

  /**
   * City list builder provider. Holding a Provider rather than a Builder lets each injection start
   * from a fresh builder, because the Provider's get() constructs a new one per call instead of
   * returning a stored object.
   */
  private Provider<FragmentModule_ContributeCityListFragment$app_ifoodColombiaRelease.CityListFragmentSubcomponent.Builder>
      cityListFragmentSubcomponentBuilderProvider;

  /**
   * Light city list builder provider. Until initialize assigns it, this reference is null, and
   * calling get() through it would throw NullPointerException.
   */
  private Provider<FragmentModule_ContributeCityListLightFragment$app_ifoodColombiaRelease.CityListLightFragmentSubcomponent.Builder>
      cityListLightFragmentSubcomponentBuilderProvider;

  /**
   * Address search result builder provider, assigned in initialize next to its Light counterpart.
   * The order of those two assignments has no effect, since neither get() reads any other field.
   */
  private Provider<FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease.AddressSearchResultFragmentSubcomponent.Builder>
      addressSearchResultFragmentSubcomponentBuilderProvider;

  /**
   * Light variant of the search result provider. Its Builder type is nested in
   * FragmentModule_ContributeAddressSearchResultLightFragment, so the subcomponent's definition
   * lives with that module class.
   */
  private Provider<FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease.AddressSearchResultLightFragmentSubcomponent.Builder>
      addressSearchResultLightFragmentSubcomponentBuilderProvider;

  /**
   * Builder provider for CompleteAddressForLatamFragmentSubcomponent, nested in the
   * ContributeCompleteColombiaAddressFragment module. A search for the module name will not match
   * this field's name, which follows the subcomponent type.
   */
  private Provider<FragmentModule_ContributeCompleteColombiaAddressFragment$app_ifoodColombiaRelease.CompleteAddressForLatamFragmentSubcomponent.Builder>
      completeAddressForLatamFragmentSubcomponentBuilderProvider;

  /**
   * Checkout fragment builder provider. The checkout payment and add credit card providers
   * declared after it are assigned in the same checkout group of initialize.
   */
  private Provider<FragmentModule_ContributeCheckoutFragment$app_ifoodColombiaRelease.CheckoutFragmentSubcomponent.Builder>
      checkoutFragmentSubcomponentBuilderProvider;

  /**
   * Checkout payment builder provider. It is a separate subcomponent from the checkout one above,
   * so each fragment is injected through a builder of its own class.
   */
  private Provider<FragmentModule_ContributeCheckoutPaymentFragment$app_ifoodColombiaRelease.CheckoutPaymentFragmentSubcomponent.Builder>
      checkoutPaymentFragmentSubcomponentBuilderProvider;

  /**
   * Add credit card builder provider. Its Builder type is nested in the AddCreditCardFragment
   * module named in the type argument, alongside that module's subcomponent declaration.
   */
  private Provider<FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease.AddCreditCardFragmentSubcomponent.Builder>
      addCreditCardFragmentSubcomponentBuilderProvider;

  /**
   * Add document builder provider. It is distinct from the edit document and required document
   * dialog subcomponents, which initialize wires to providers of their own.
   */
  private Provider<FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease.AddDocumentFragmentSubcomponent.Builder>
      addDocumentFragmentSubcomponentBuilderProvider;

  /**
   * Add voucher builder provider. The voucher list and voucher inbox list entries assigned right
   * after it in initialize use separate subcomponent types.
   */
  private Provider<FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease.AddVoucherFragmentSubcomponent.Builder>
      addVoucherFragmentSubcomponentBuilderProvider;

  /**
   * About version builder provider. initialize assigns it immediately before the be-a-partner
   * provider declared below.
   */
  private Provider<FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease.AboutVersionFragmentSubcomponent.Builder>
      aboutVersionFragmentSubcomponentBuilderProvider;

  /**
   * Be-a-partner builder provider. It never holds a builder itself, only the Provider that makes
   * one when asked.
   */
  private Provider<FragmentModule_ContributeBeAPartnerFragment$app_ifoodColombiaRelease.BeAPartnerFragmentSubcomponent.Builder>
      beAPartnerFragmentSubcomponentBuilderProvider;

  /**
   * Builder provider for AddressSearchByStreetForLatamFragmentSubcomponent, whose module class is
   * ContributeAddressSearchColombiaFragment. As with the other address fields, the field name
   * follows the subcomponent type rather than the module.
   */
  private Provider<FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease.AddressSearchByStreetForLatamFragmentSubcomponent.Builder>
      addressSearchByStreetForLatamFragmentSubcomponentBuilderProvider;

  /**
   * Builder provider for AddressSearchMxFragmentSubcomponent. It is a sibling of the ForLatam and
   * autocomplete search fields, and the three are assigned one after another near the end of
   * initialize.
   */
  private Provider<FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease.AddressSearchMxFragmentSubcomponent.Builder>
      addressSearchMxFragmentSubcomponentBuilderProvider;

  /**
   * Builder provider for the autocomplete-based address search subcomponent. Here the module name
   * and the subcomponent name match, unlike several address fields above.
   */
  private Provider<FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease.AddressSearchByGoogleAutocompleteFragmentSubcomponent.Builder>
      addressSearchByGoogleAutocompleteFragmentSubcomponentBuilderProvider;

  /**
   * Address type list builder provider. initialize assigns it immediately before the Mx
   * complete-address provider.
   */
  private Provider<FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease.AddressTypeListFragmentSubcomponent.Builder>
      addressTypeListFragmentSubcomponentBuilderProvider;

  /**
   * Available scheduling builder provider, the last field initialize assigns. Every assignment in
   * initialize stores a newly created Provider, so once it returns none of the fields it sets is
   * null.
   */
  private Provider<FragmentModule_ContributeAvailableSchedulingFragment$app_ifoodColombiaRelease.AvailableSchedulingFragmentSubcomponent.Builder>
      availableSchedulingFragmentSubcomponentBuilderProvider;

  /**
   * Produces the injector that Dagger's Android support calls with a Fragment. Its inject looks up
   * the fragment's runtime class in the map, asks the matching provider for a factory, builds an
   * AndroidInjector and injects the fragment. For a class with no entry, inject throws
   * IllegalArgumentException. A new injector is built on every call rather than cached in a field.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // getMapOfClassOfAndProviderOfFactoryOf2 is called again on each invocation, so each injector
    // is built around the map as it is returned at that moment.
    // DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector is the static factory
    // method that wraps that map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Assigns every builder Provider field. It must run before anything reads those fields, because
   * until then they are null. No get() here reads another field, so the assignments do not depend
   * on each other's order.
   */
  private void initialize(final DaggerApplicationComponent.Builder builder) {
    // The first four assignments are activity-level entries whose Builder types are nested in
    // ActivityModule classes. Every assignment after them comes from a FragmentModule class. Each
    // anonymous Provider is an inner class and therefore keeps a reference to this component
    // instance.
    this.deepLinkActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease
                .DeepLinkActivitySubcomponent
                .Builder>() {
          // get() does no caching. Two calls return two different builder objects, unlike a scoped
          // binding that would hand back the same instance each time.
          @Override
          public ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease
                  .DeepLinkActivitySubcomponent
                  .Builder
              get() {
            // Creating the builder here, instead of once up front, keeps any state set on one
            // builder from carrying over into the next injection of the deep-link activity.
            return new DeepLinkActivitySubcomponentBuilder();
          }
        };
    // Home activity entry. The home fragment, single home fragment and home card entries assigned
    // later are fragment-level relatives, each with its own subcomponent and builder class.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease
                .HomeActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease
                  .HomeActivitySubcomponent
                  .Builder
              get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    // The module is named for a dish complement activity, while the subcomponent and builder are
    // named MenuItemAddObservationActivity. The field follows the subcomponent, so search by that
    // name when tracing this entry.
    this.menuItemAddObservationActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease
                .MenuItemAddObservationActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease
                  .MenuItemAddObservationActivitySubcomponent
                  .Builder
              get() {
            return new MenuItemAddObservationActivitySubcomponentBuilder();
          }
        };
    // Last activity-level entry. A fragment entry from a module with the matching name is assigned
    // further down; the two are separate subcomponents with separate builder classes.
    this.masterpassActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease
                .MasterpassActivitySubcomponent
                .Builder>() {
          @Override
          public ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease
                  .MasterpassActivitySubcomponent
                  .Builder
              get() {
            return new MasterpassActivitySubcomponentBuilder();
          }
        };
    // Fragment-level entries start here. The card entries (home, deep link, context action,
    // restaurant, dish and others) come from FragmentModule classes even though their names end in
    // Card rather than Fragment.
    this.homeCardSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeHomeCard$app_ifoodColombiaRelease.HomeCardSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeHomeCard$app_ifoodColombiaRelease.HomeCardSubcomponent
                  .Builder
              get() {
            return new HomeCardSubcomponentBuilder();
          }
        };
    // FragmentModule_ContributeEmptyCard nests DeepLinkCardSubcomponent. The field and builder
    // therefore carry the DeepLinkCard name while the module says EmptyCard.
    this.deepLinkCardSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeEmptyCard$app_ifoodColombiaRelease.DeepLinkCardSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeEmptyCard$app_ifoodColombiaRelease.DeepLinkCardSubcomponent
                  .Builder
              get() {
            return new DeepLinkCardSubcomponentBuilder();
          }
        };
    // Home fragment entry, separate from the single home fragment entry that follows. Changing one
    // builder class leaves the other entry's injection unaffected.
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeHomeFragment$app_ifoodColombiaRelease.HomeFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeHomeFragment$app_ifoodColombiaRelease
                  .HomeFragmentSubcomponent
                  .Builder
              get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    // Single home fragment entry. Its Builder type is nested in
    // FragmentModule_ContributeSingleHomeFragment, not in the home fragment module above.
    this.singleHomeFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease
                .SingleHomeFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease
                  .SingleHomeFragmentSubcomponent
                  .Builder
              get() {
            return new SingleHomeFragmentSubcomponentBuilder();
          }
        };
    // Context action card entry, one of the card-type subcomponents grouped with the home entries
    // near the start of the fragment list.
    this.contextActionCardSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease
                .ContextActionCardSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeContextActionCard$app_ifoodColombiaRelease
                  .ContextActionCardSubcomponent
                  .Builder
              get() {
            return new ContextActionCardSubcomponentBuilder();
          }
        };
    // Order entries begin here: previous orders list, order details, order evaluate and order call
    // reasons are assigned in sequence. The order tracking map entry is assigned separately, near
    // the end of initialize.
    this.previousOrdersListFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease
                .PreviousOrdersListFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease
                  .PreviousOrdersListFragmentSubcomponent
                  .Builder
              get() {
            return new PreviousOrdersListFragmentSubcomponentBuilder();
          }
        };
    this.orderDetailsFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease
                .OrderDetailsFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease
                  .OrderDetailsFragmentSubcomponent
                  .Builder
              get() {
            return new OrderDetailsFragmentSubcomponentBuilder();
          }
        };
    this.orderEvaluateFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease
                .OrderEvaluateFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease
                  .OrderEvaluateFragmentSubcomponent
                  .Builder
              get() {
            return new OrderEvaluateFragmentSubcomponentBuilder();
          }
        };
    this.orderCallReasonsFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease
                .OrderCallReasonsFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease
                  .OrderCallReasonsFragmentSubcomponent
                  .Builder
              get() {
            return new OrderCallReasonsFragmentSubcomponentBuilder();
          }
        };
    // Restaurant card entry. It is followed by the entry from FragmentModule_ContributeLunchCard,
    // which nests I4ECardSubcomponent.
    this.restaurantCardSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease.RestaurantCardSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease
                  .RestaurantCardSubcomponent
                  .Builder
              get() {
            return new RestaurantCardSubcomponentBuilder();
          }
        };
    // The module name says LunchCard while the field and builder use the subcomponent name
    // I4ECard. Go by the subcomponent name when tracing this entry.
    this.i4ECardSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeLunchCard$app_ifoodColombiaRelease.I4ECardSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeLunchCard$app_ifoodColombiaRelease.I4ECardSubcomponent
                  .Builder
              get() {
            return new I4ECardSubcomponentBuilder();
          }
        };
    // Restaurant screen entries follow: menu, menu search, info and evaluations. Each is a
    // separate subcomponent with its own builder, assigned one after another.
    this.restaurantMenuFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease
                .RestaurantMenuFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease
                  .RestaurantMenuFragmentSubcomponent
                  .Builder
              get() {
            return new RestaurantMenuFragmentSubcomponentBuilder();
          }
        };
    this.restaurantMenuSearchFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease
                .RestaurantMenuSearchFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease
                  .RestaurantMenuSearchFragmentSubcomponent
                  .Builder
              get() {
            return new RestaurantMenuSearchFragmentSubcomponentBuilder();
          }
        };
    this.restaurantInfoFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease
                .RestaurantInfoFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease
                  .RestaurantInfoFragmentSubcomponent
                  .Builder
              get() {
            return new RestaurantInfoFragmentSubcomponentBuilder();
          }
        };
    this.restaurantEvaluationsFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease
                .RestaurantEvaluationsFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease
                  .RestaurantEvaluationsFragmentSubcomponent
                  .Builder
              get() {
            return new RestaurantEvaluationsFragmentSubcomponentBuilder();
          }
        };
    // Dish image entry, followed by dish card. The dish fragment entry itself is assigned much
    // later, beside the restaurant closed dialog.
    this.dishImageFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeDishImageFragment$app_ifoodColombiaRelease
                .DishImageFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeDishImageFragment$app_ifoodColombiaRelease
                  .DishImageFragmentSubcomponent
                  .Builder
              get() {
            return new DishImageFragmentSubcomponentBuilder();
          }
        };
    this.dishCardSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeDishCard$app_ifoodColombiaRelease.DishCardSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeDishCard$app_ifoodColombiaRelease.DishCardSubcomponent
                  .Builder
              get() {
            return new DishCardSubcomponentBuilder();
          }
        };
    // The module class is spelled ContributeDeldeliveryiveryDetailsFragment, while the
    // subcomponent is DeliveryDetailsFragmentSubcomponent. The field follows the subcomponent
    // name, and references to the module must use its spelling exactly.
    this.deliveryDetailsFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeDeldeliveryiveryDetailsFragment$app_ifoodColombiaRelease
                .DeliveryDetailsFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeDeldeliveryiveryDetailsFragment$app_ifoodColombiaRelease
                  .DeliveryDetailsFragmentSubcomponent
                  .Builder
              get() {
            return new DeliveryDetailsFragmentSubcomponentBuilder();
          }
        };
    // Light delivery details entry. Its module also uses the Deldeliveryivery spelling, and it
    // nests DeliveryDetailsLightFragmentSubcomponent.
    this.deliveryDetailsLightFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeDeldeliveryiveryDetailsLightFragment$app_ifoodColombiaRelease
                .DeliveryDetailsLightFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeDeldeliveryiveryDetailsLightFragment$app_ifoodColombiaRelease
                  .DeliveryDetailsLightFragmentSubcomponent
                  .Builder
              get() {
            return new DeliveryDetailsLightFragmentSubcomponentBuilder();
          }
        };
    // Address search group starts here with the field declared first in this class. Zip code,
    // street, city list and state list are each assigned as a standard and a Light pair.
    this.addressSearchByZipCodeFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease
                .AddressSearchByZipCodeFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease
                  .AddressSearchByZipCodeFragmentSubcomponent
                  .Builder
              get() {
            // The unqualified creation expression means the builder class must be reachable by its
            // simple name from inside this anonymous class.
            return new AddressSearchByZipCodeFragmentSubcomponentBuilder();
          }
        };
    // Assigns the Light zip-code field, whose module name places Light after Fragment.
    this.addressSearchByZipCodeLightFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease
                .AddressSearchByZipCodeLightFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease
                  .AddressSearchByZipCodeLightFragmentSubcomponent
                  .Builder
              get() {
            return new AddressSearchByZipCodeLightFragmentSubcomponentBuilder();
          }
        };
    // Street search pair. Its Light partner is the next assignment, and the Latam street search
    // entry is assigned much later from a different module.
    this.addressSearchByStreetFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease
                .AddressSearchByStreetFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease
                  .AddressSearchByStreetFragmentSubcomponent
                  .Builder
              get() {
            return new AddressSearchByStreetFragmentSubcomponentBuilder();
          }
        };
    this.addressSearchByStreetLightFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease
                .AddressSearchByStreetLightFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease
                  .AddressSearchByStreetLightFragmentSubcomponent
                  .Builder
              get() {
            return new AddressSearchByStreetLightFragmentSubcomponentBuilder();
          }
        };
    // City list pair, assigned just before the state list pair.
    this.cityListFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCityListFragment$app_ifoodColombiaRelease
                .CityListFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCityListFragment$app_ifoodColombiaRelease
                  .CityListFragmentSubcomponent
                  .Builder
              get() {
            return new CityListFragmentSubcomponentBuilder();
          }
        };
    this.cityListLightFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCityListLightFragment$app_ifoodColombiaRelease
                .CityListLightFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCityListLightFragment$app_ifoodColombiaRelease
                  .CityListLightFragmentSubcomponent
                  .Builder
              get() {
            return new CityListLightFragmentSubcomponentBuilder();
          }
        };
    // State list pair. It follows the same standard-then-Light order as the city list entries
    // above.
    this.stateListFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease
                .StateListFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease
                  .StateListFragmentSubcomponent
                  .Builder
              get() {
            return new StateListFragmentSubcomponentBuilder();
          }
        };
    this.stateListLightFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease
                .StateListLightFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease
                  .StateListLightFragmentSubcomponent
                  .Builder
              get() {
            return new StateListLightFragmentSubcomponentBuilder();
          }
        };
    // Search result pair, assigned after the list entries. Both fields were declared near the top
    // of the class.
    this.addressSearchResultFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease
                .AddressSearchResultFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease
                  .AddressSearchResultFragmentSubcomponent
                  .Builder
              get() {
            return new AddressSearchResultFragmentSubcomponentBuilder();
          }
        };
    this.addressSearchResultLightFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease
                .AddressSearchResultLightFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease
                  .AddressSearchResultLightFragmentSubcomponent
                  .Builder
              get() {
            return new AddressSearchResultLightFragmentSubcomponentBuilder();
          }
        };
    // Complete address entries: standard, Light and ForLatam here, and Mx later next to the
    // address type list. These are four distinct subcomponents.
    this.completeAddressFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCompleteAddressFragment$app_ifoodColombiaRelease
                .CompleteAddressFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCompleteAddressFragment$app_ifoodColombiaRelease
                  .CompleteAddressFragmentSubcomponent
                  .Builder
              get() {
            return new CompleteAddressFragmentSubcomponentBuilder();
          }
        };
    this.completeAddressLightFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease
                .CompleteAddressLightFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCompleteAddressLightFragment$app_ifoodColombiaRelease
                  .CompleteAddressLightFragmentSubcomponent
                  .Builder
              get() {
            return new CompleteAddressLightFragmentSubcomponentBuilder();
          }
        };
    // Assigns the ForLatam field. Its Builder type is nested in the
    // ContributeCompleteColombiaAddressFragment module named in the type argument.
    this.completeAddressForLatamFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCompleteColombiaAddressFragment$app_ifoodColombiaRelease
                .CompleteAddressForLatamFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCompleteColombiaAddressFragment$app_ifoodColombiaRelease
                  .CompleteAddressForLatamFragmentSubcomponent
                  .Builder
              get() {
            return new CompleteAddressForLatamFragmentSubcomponentBuilder();
          }
        };
    // Checkout group: checkout, a second checkout variant, the required-document, secure-code and
    // empty-email dialogs, money change, checkout payment, add credit card, and two more checkout
    // entries.
    this.checkoutFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCheckoutFragment$app_ifoodColombiaRelease
                .CheckoutFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCheckoutFragment$app_ifoodColombiaRelease
                  .CheckoutFragmentSubcomponent
                  .Builder
              get() {
            return new CheckoutFragmentSubcomponentBuilder();
          }
        };
    // Second checkout variant. Its module and subcomponent names match, and it has its own builder
    // class separate from the plain checkout entry.
    this.iFood4AllCheckoutFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease
                .IFood4AllCheckoutFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease
                  .IFood4AllCheckoutFragmentSubcomponent
                  .Builder
              get() {
            return new IFood4AllCheckoutFragmentSubcomponentBuilder();
          }
        };
    // Required document dialog entry. Like every dialog entry here, it is bound through a
    // FragmentModule class.
    this.requiredDocumentDialogFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease
                .RequiredDocumentDialogFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease
                  .RequiredDocumentDialogFragmentSubcomponent
                  .Builder
              get() {
            return new RequiredDocumentDialogFragmentSubcomponentBuilder();
          }
        };
    // Credit card secure code dialog entry. It is distinct from the secure code help dialog entry
    // assigned near the end of initialize.
    this.creditCardSecureCodeDialogFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCreditCardSecureCodeDialogFragment$app_ifoodColombiaRelease
                .CreditCardSecureCodeDialogFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCreditCardSecureCodeDialogFragment$app_ifoodColombiaRelease
                  .CreditCardSecureCodeDialogFragmentSubcomponent
                  .Builder
              get() {
            return new CreditCardSecureCodeDialogFragmentSubcomponentBuilder();
          }
        };
    // FragmentModule_EmptyEmailDialogFragment lacks the Contribute prefix that every other module
    // here uses. It still nests a Builder the same way and is wired identically.
    this.emptyEmailDialogFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_EmptyEmailDialogFragment$app_ifoodColombiaRelease
                .EmptyEmailDialogFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_EmptyEmailDialogFragment$app_ifoodColombiaRelease
                  .EmptyEmailDialogFragmentSubcomponent
                  .Builder
              get() {
            return new EmptyEmailDialogFragmentSubcomponentBuilder();
          }
        };
    // Money change dialog entry, still part of the checkout group.
    this.moneyChangeDialogFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease
                .MoneyChangeDialogFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease
                  .MoneyChangeDialogFragmentSubcomponent
                  .Builder
              get() {
            return new MoneyChangeDialogFragmentSubcomponentBuilder();
          }
        };
    // Assigns the checkout payment field, placing it after the dialog entries of the checkout
    // group.
    this.checkoutPaymentFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCheckoutPaymentFragment$app_ifoodColombiaRelease
                .CheckoutPaymentFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCheckoutPaymentFragment$app_ifoodColombiaRelease
                  .CheckoutPaymentFragmentSubcomponent
                  .Builder
              get() {
            return new CheckoutPaymentFragmentSubcomponentBuilder();
          }
        };
    // Assigns the add credit card field. The two entries that follow also come from modules whose
    // names end in CheckoutFragment or Fragment.
    this.addCreditCardFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease
                .AddCreditCardFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease
                  .AddCreditCardFragmentSubcomponent
                  .Builder
              get() {
            return new AddCreditCardFragmentSubcomponentBuilder();
          }
        };
    this.visaCheckoutFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeVisaCheckoutFragment$app_ifoodColombiaRelease
                .VisaCheckoutFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeVisaCheckoutFragment$app_ifoodColombiaRelease
                  .VisaCheckoutFragmentSubcomponent
                  .Builder
              get() {
            return new VisaCheckoutFragmentSubcomponentBuilder();
          }
        };
    // Fragment-level counterpart of the activity entry assigned fourth in initialize. It uses its
    // own module, subcomponent and builder class.
    this.masterpassFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease
                .MasterpassFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease
                  .MasterpassFragmentSubcomponent
                  .Builder
              get() {
            return new MasterpassFragmentSubcomponentBuilder();
          }
        };
    // Document and voucher entries: add document, then add voucher, voucher list and voucher inbox
    // list.
    this.addDocumentFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease
                .AddDocumentFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease
                  .AddDocumentFragmentSubcomponent
                  .Builder
              get() {
            return new AddDocumentFragmentSubcomponentBuilder();
          }
        };
    this.addVoucherFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease
                .AddVoucherFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease
                  .AddVoucherFragmentSubcomponent
                  .Builder
              get() {
            return new AddVoucherFragmentSubcomponentBuilder();
          }
        };
    // Voucher list entry. The inbox list that follows is a separate subcomponent, so the two can
    // be given different bindings.
    this.voucherListFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeVoucherListFragment$app_ifoodColombiaRelease
                .VoucherListFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeVoucherListFragment$app_ifoodColombiaRelease
                  .VoucherListFragmentSubcomponent
                  .Builder
              get() {
            return new VoucherListFragmentSubcomponentBuilder();
          }
        };
    this.voucherInboxListFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeVoucherInboxListFragment$app_ifoodColombiaRelease
                .VoucherInboxListFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeVoucherInboxListFragment$app_ifoodColombiaRelease
                  .VoucherInboxListFragmentSubcomponent
                  .Builder
              get() {
            return new VoucherInboxListFragmentSubcomponentBuilder();
          }
        };
    // Me fragment entry. Its module and subcomponent names match directly.
    this.meFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease.MeFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease.MeFragmentSubcomponent
                  .Builder
              get() {
            return new MeFragmentSubcomponentBuilder();
          }
        };
    // QR code group: scanner, checkout and payment success, assigned in sequence with one builder
    // class each.
    this.qRCodeScannerFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease
                .QRCodeScannerFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease
                  .QRCodeScannerFragmentSubcomponent
                  .Builder
              get() {
            return new QRCodeScannerFragmentSubcomponentBuilder();
          }
        };
    this.qRCodeCheckoutFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease
                .QRCodeCheckoutFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease
                  .QRCodeCheckoutFragmentSubcomponent
                  .Builder
              get() {
            return new QRCodeCheckoutFragmentSubcomponentBuilder();
          }
        };
    this.qRCodePaymentSuccessFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease
                .QRCodePaymentSuccessFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease
                  .QRCodePaymentSuccessFragmentSubcomponent
                  .Builder
              get() {
            return new QRCodePaymentSuccessFragmentSubcomponentBuilder();
          }
        };
    // The module spells OnBoarding while the subcomponent and builder spell Onboarding. Java names
    // are case-sensitive, so the two spellings are not interchangeable.
    this.permissionOnboardingFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease
                .PermissionOnboardingFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease
                  .PermissionOnboardingFragmentSubcomponent
                  .Builder
              get() {
            return new PermissionOnboardingFragmentSubcomponentBuilder();
          }
        };
    // Search group: pre-home, search, see more, filter and filter payment, in that order.
    this.searchPreHomeFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease
                .SearchPreHomeFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease
                  .SearchPreHomeFragmentSubcomponent
                  .Builder
              get() {
            return new SearchPreHomeFragmentSubcomponentBuilder();
          }
        };
    this.searchFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease
                .SearchFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease
                  .SearchFragmentSubcomponent
                  .Builder
              get() {
            return new SearchFragmentSubcomponentBuilder();
          }
        };
    this.seeMoreFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease
                .SeeMoreFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease
                  .SeeMoreFragmentSubcomponent
                  .Builder
              get() {
            return new SeeMoreFragmentSubcomponentBuilder();
          }
        };
    this.filterFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeFilterFragment$app_ifoodColombiaRelease
                .FilterFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeFilterFragment$app_ifoodColombiaRelease
                  .FilterFragmentSubcomponent
                  .Builder
              get() {
            return new FilterFragmentSubcomponentBuilder();
          }
        };
    // Filter payment entry. It is a subcomponent separate from the plain filter entry just before
    // it.
    this.filterPaymentFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeFilterPaymentFragment$app_ifoodColombiaRelease
                .FilterPaymentFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeFilterPaymentFragment$app_ifoodColombiaRelease
                  .FilterPaymentFragmentSubcomponent
                  .Builder
              get() {
            return new FilterPaymentFragmentSubcomponentBuilder();
          }
        };
    // Waiting fragment entry. Its module and subcomponent names match.
    this.waitingFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeWaitingFragment$app_ifoodColombiaRelease
                .WaitingFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeWaitingFragment$app_ifoodColombiaRelease
                  .WaitingFragmentSubcomponent
                  .Builder
              get() {
            return new WaitingFragmentSubcomponentBuilder();
          }
        };
    // FragmentModule_ContributeNotificationsFragment nests FeedNotificationFragmentSubcomponent.
    // The singular ContributeNotificationFragment module, two entries below, nests
    // NotificationFragmentSubcomponent, so keep the plural and singular modules apart when
    // editing.
    this.feedNotificationFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeNotificationsFragment$app_ifoodColombiaRelease
                .FeedNotificationFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeNotificationsFragment$app_ifoodColombiaRelease
                  .FeedNotificationFragmentSubcomponent
                  .Builder
              get() {
            return new FeedNotificationFragmentSubcomponentBuilder();
          }
        };
    // Configuration fragment entry, placed between the two notification-related entries.
    this.configurationFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeConfigurationFragment$app_ifoodColombiaRelease
                .ConfigurationFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeConfigurationFragment$app_ifoodColombiaRelease
                  .ConfigurationFragmentSubcomponent
                  .Builder
              get() {
            return new ConfigurationFragmentSubcomponentBuilder();
          }
        };
    this.notificationFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease
                .NotificationFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease
                  .NotificationFragmentSubcomponent
                  .Builder
              get() {
            return new NotificationFragmentSubcomponentBuilder();
          }
        };
    // Assigns the about version and be-a-partner fields declared near the top of the class, in
    // that order.
    this.aboutVersionFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease
                .AboutVersionFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease
                  .AboutVersionFragmentSubcomponent
                  .Builder
              get() {
            return new AboutVersionFragmentSubcomponentBuilder();
          }
        };
    this.beAPartnerFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeBeAPartnerFragment$app_ifoodColombiaRelease
                .BeAPartnerFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeBeAPartnerFragment$app_ifoodColombiaRelease
                  .BeAPartnerFragmentSubcomponent
                  .Builder
              get() {
            return new BeAPartnerFragmentSubcomponentBuilder();
          }
        };
    // Suggestion entries: suggest restaurant, search suggestion and submit suggestion, each with
    // its own builder.
    this.suggestRestaurantFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSuggestRestaurantFragment$app_ifoodColombiaRelease
                .SuggestRestaurantFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSuggestRestaurantFragment$app_ifoodColombiaRelease
                  .SuggestRestaurantFragmentSubcomponent
                  .Builder
              get() {
            return new SuggestRestaurantFragmentSubcomponentBuilder();
          }
        };
    this.searchSuggestionFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease
                .SearchSuggestionFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease
                  .SearchSuggestionFragmentSubcomponent
                  .Builder
              get() {
            return new SearchSuggestionFragmentSubcomponentBuilder();
          }
        };
    this.submitSuggestionFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease
                .SubmitSuggestionFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease
                  .SubmitSuggestionFragmentSubcomponent
                  .Builder
              get() {
            return new SubmitSuggestionFragmentSubcomponentBuilder();
          }
        };
    // Account editing entries: account, name, document, phone and password, assigned
    // consecutively.
    this.editAccountFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeEditAccountFragment$app_ifoodColombiaRelease
                .EditAccountFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeEditAccountFragment$app_ifoodColombiaRelease
                  .EditAccountFragmentSubcomponent
                  .Builder
              get() {
            return new EditAccountFragmentSubcomponentBuilder();
          }
        };
    this.editNameFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeEditNameFragment$app_ifoodColombiaRelease
                .EditNameFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeEditNameFragment$app_ifoodColombiaRelease
                  .EditNameFragmentSubcomponent
                  .Builder
              get() {
            return new EditNameFragmentSubcomponentBuilder();
          }
        };
    this.editDocumentFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeEditDocumentFragment$app_ifoodColombiaRelease
                .EditDocumentFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeEditDocumentFragment$app_ifoodColombiaRelease
                  .EditDocumentFragmentSubcomponent
                  .Builder
              get() {
            return new EditDocumentFragmentSubcomponentBuilder();
          }
        };
    this.editPhoneFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeEditPhoneFragment$app_ifoodColombiaRelease
                .EditPhoneFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeEditPhoneFragment$app_ifoodColombiaRelease
                  .EditPhoneFragmentSubcomponent
                  .Builder
              get() {
            return new EditPhoneFragmentSubcomponentBuilder();
          }
        };
    this.editPasswordFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeEditPasswordFragment$app_ifoodColombiaRelease
                .EditPasswordFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeEditPasswordFragment$app_ifoodColombiaRelease
                  .EditPasswordFragmentSubcomponent
                  .Builder
              get() {
            return new EditPasswordFragmentSubcomponentBuilder();
          }
        };
    // FragmentModule_ContributeSplashActivity nests SplashFragmentSubcomponent. Despite the
    // module's Activity suffix, this entry comes from a FragmentModule class like the rest of the
    // fragment entries.
    this.splashFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease
                .SplashFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease
                  .SplashFragmentSubcomponent
                  .Builder
              get() {
            return new SplashFragmentSubcomponentBuilder();
          }
        };
    // Simple web view fragment entry. It is separate from the other web view subcomponent assigned
    // further down.
    this.simpleWebViewFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease
                .SimpleWebViewFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease
                  .SimpleWebViewFragmentSubcomponent
                  .Builder
              get() {
            return new SimpleWebViewFragmentSubcomponentBuilder();
          }
        };
    // Favorite restaurant, news and discovery details entries follow, each bound through its own
    // module.
    this.favoriteRestaurantFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeFavoriteRestaurantFragment$app_ifoodColombiaRelease
                .FavoriteRestaurantFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeFavoriteRestaurantFragment$app_ifoodColombiaRelease
                  .FavoriteRestaurantFragmentSubcomponent
                  .Builder
              get() {
            return new FavoriteRestaurantFragmentSubcomponentBuilder();
          }
        };
    this.newsFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease
                .NewsFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease
                  .NewsFragmentSubcomponent
                  .Builder
              get() {
            return new NewsFragmentSubcomponentBuilder();
          }
        };
    this.discoveryDetailsFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeDiscoveryDetailsFragment$app_ifoodColombiaRelease
                .DiscoveryDetailsFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeDiscoveryDetailsFragment$app_ifoodColombiaRelease
                  .DiscoveryDetailsFragmentSubcomponent
                  .Builder
              get() {
            return new DiscoveryDetailsFragmentSubcomponentBuilder();
          }
        };
    // Sort options dialog entry. Its subcomponent name ends in Dialog with no Fragment suffix.
    this.discoveryDetailsSortOptionsDialogSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeDiscoveryDetailsSortOptionsDialog$app_ifoodColombiaRelease
                .DiscoveryDetailsSortOptionsDialogSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeDiscoveryDetailsSortOptionsDialog$app_ifoodColombiaRelease
                  .DiscoveryDetailsSortOptionsDialogSubcomponent
                  .Builder
              get() {
            return new DiscoveryDetailsSortOptionsDialogSubcomponentBuilder();
          }
        };
    // The ContributeForgotPasswordFragment module nests ForgotPasswordDialogSubcomponent. The
    // field says Dialog while the module says Fragment.
    this.forgotPasswordDialogSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeForgotPasswordFragment$app_ifoodColombiaRelease
                .ForgotPasswordDialogSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeForgotPasswordFragment$app_ifoodColombiaRelease
                  .ForgotPasswordDialogSubcomponent
                  .Builder
              get() {
            return new ForgotPasswordDialogSubcomponentBuilder();
          }
        };
    // Reset password entry, separate from the forgot password entry just above.
    this.resetPasswordFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease
                .ResetPasswordFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease
                  .ResetPasswordFragmentSubcomponent
                  .Builder
              get() {
            return new ResetPasswordFragmentSubcomponentBuilder();
          }
        };
    // Restaurant closed dialog entry, followed by the dish fragment entry.
    this.restaurantClosedDialogFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease
                .RestaurantClosedDialogFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease
                  .RestaurantClosedDialogFragmentSubcomponent
                  .Builder
              get() {
            return new RestaurantClosedDialogFragmentSubcomponentBuilder();
          }
        };
    // Dish fragment entry, distinct from the dish image and dish card entries assigned earlier.
    this.dishFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeDishFragment$app_ifoodColombiaRelease.DishFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeDishFragment$app_ifoodColombiaRelease
                  .DishFragmentSubcomponent
                  .Builder
              get() {
            return new DishFragmentSubcomponentBuilder();
          }
        };
    // Unavailable on address dialog entry, bound through its own module.
    this.unavailableOnAddressDialogFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeUnavailableOnAddressDialogFragment$app_ifoodColombiaRelease
                .UnavailableOnAddressDialogFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeUnavailableOnAddressDialogFragment$app_ifoodColombiaRelease
                  .UnavailableOnAddressDialogFragmentSubcomponent
                  .Builder
              get() {
            return new UnavailableOnAddressDialogFragmentSubcomponentBuilder();
          }
        };
    // Bottom dialog entries, simple then highlighted. Their modules end in DialogFragment while
    // their subcomponents end in Dialog.
    this.simpleBottomDialogSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease
                .SimpleBottomDialogSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease
                  .SimpleBottomDialogSubcomponent
                  .Builder
              get() {
            return new SimpleBottomDialogSubcomponentBuilder();
          }
        };
    this.highlightedBottomDialogSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeHighlightedBottomDialogFragment$app_ifoodColombiaRelease
                .HighlightedBottomDialogSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeHighlightedBottomDialogFragment$app_ifoodColombiaRelease
                  .HighlightedBottomDialogSubcomponent
                  .Builder
              get() {
            return new HighlightedBottomDialogSubcomponentBuilder();
          }
        };
    // Scheduling onboarding dialog entry. It is separate from the available scheduling entry
    // assigned last.
    this.schedulingOnboardingDialogSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease
                .SchedulingOnboardingDialogSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease
                  .SchedulingOnboardingDialogSubcomponent
                  .Builder
              get() {
            return new SchedulingOnboardingDialogSubcomponentBuilder();
          }
        };
    // Help fragment entry. Its module and subcomponent names match.
    this.helpFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeHelpFragment$app_ifoodColombiaRelease.HelpFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeHelpFragment$app_ifoodColombiaRelease
                  .HelpFragmentSubcomponent
                  .Builder
              get() {
            return new HelpFragmentSubcomponentBuilder();
          }
        };
    // The module name ends in CheckoutFragment while the nested subcomponent is a WebView fragment
    // one. The field follows the subcomponent name.
    this.payPalWebViewFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease
                .PayPalWebViewFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease
                  .PayPalWebViewFragmentSubcomponent
                  .Builder
              get() {
            return new PayPalWebViewFragmentSubcomponentBuilder();
          }
        };
    // Assigns the Latam street search field declared near the top of the class, starting the late
    // address group: Latam, Mx, autocomplete, address type list and Mx complete address.
    this.addressSearchByStreetForLatamFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease
                .AddressSearchByStreetForLatamFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease
                  .AddressSearchByStreetForLatamFragmentSubcomponent
                  .Builder
              get() {
            return new AddressSearchByStreetForLatamFragmentSubcomponentBuilder();
          }
        };
    // Assigns the Mx address search field.
    this.addressSearchMxFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease
                .AddressSearchMxFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease
                  .AddressSearchMxFragmentSubcomponent
                  .Builder
              get() {
            return new AddressSearchMxFragmentSubcomponentBuilder();
          }
        };
    // Assigns the autocomplete address search field.
    this.addressSearchByGoogleAutocompleteFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease
                .AddressSearchByGoogleAutocompleteFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease
                  .AddressSearchByGoogleAutocompleteFragmentSubcomponent
                  .Builder
              get() {
            return new AddressSearchByGoogleAutocompleteFragmentSubcomponentBuilder();
          }
        };
    // Assigns the address type list field, immediately before the Mx complete-address entry.
    this.addressTypeListFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease
                .AddressTypeListFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease
                  .AddressTypeListFragmentSubcomponent
                  .Builder
              get() {
            return new AddressTypeListFragmentSubcomponentBuilder();
          }
        };
    // Mx complete address entry, the fourth of the complete-address subcomponents.
    this.completeAddressMxFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeCompleteAddressMxFragment$app_ifoodColombiaRelease
                .CompleteAddressMxFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeCompleteAddressMxFragment$app_ifoodColombiaRelease
                  .CompleteAddressMxFragmentSubcomponent
                  .Builder
              get() {
            return new CompleteAddressMxFragmentSubcomponentBuilder();
          }
        };
    // Secure code help dialog entry, separate from the credit card secure code dialog in the
    // checkout group.
    this.secureCodeHelpDialogFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease
                .SecureCodeHelpDialogFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease
                  .SecureCodeHelpDialogFragmentSubcomponent
                  .Builder
              get() {
            return new SecureCodeHelpDialogFragmentSubcomponentBuilder();
          }
        };
    // Card verification entries: refused card first, then regular verification, each with its own
    // builder.
    this.verifyRefusedCreditCardFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease
                .VerifyRefusedCreditCardFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeVerifyRefusedCreditCardFragment$app_ifoodColombiaRelease
                  .VerifyRefusedCreditCardFragmentSubcomponent
                  .Builder
              get() {
            return new VerifyRefusedCreditCardFragmentSubcomponentBuilder();
          }
        };
    this.verifyCreditCardFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeVerifyCreditCardFragment$app_ifoodColombiaRelease
                .VerifyCreditCardFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeVerifyCreditCardFragment$app_ifoodColombiaRelease
                  .VerifyCreditCardFragmentSubcomponent
                  .Builder
              get() {
            return new VerifyCreditCardFragmentSubcomponentBuilder();
          }
        };
    // Order tracking map entry, kept apart from the order entries near the start of the fragment
    // list.
    this.orderTrackingMapFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease
                .OrderTrackingMapFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease
                  .OrderTrackingMapFragmentSubcomponent
                  .Builder
              get() {
            return new OrderTrackingMapFragmentSubcomponentBuilder();
          }
        };
    // Final assignment. After it, every field that initialize sets holds a Provider.
    this.availableSchedulingFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentModule_ContributeAvailableSchedulingFragment$app_ifoodColombiaRelease
                .AvailableSchedulingFragmentSubcomponent
                .Builder>() {
          @Override
          public FragmentModule_ContributeAvailableSchedulingFragment$app_ifoodColombiaRelease
                  .AvailableSchedulingFragmentSubcomponent
                  .Builder
              get() {
            // This is the last builder creation in initialize. Because no get() depends on another
            // field, moving this block earlier would not change any provider's result.
            return new AvailableSchedulingFragmentSubcomponentBuilder();
          }
        };
  }
}
