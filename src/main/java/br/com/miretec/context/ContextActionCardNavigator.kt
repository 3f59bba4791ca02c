/*
 * Swaps the single fragment shown in one container of the given FragmentManager, with one method
 * per destination screen. Each method builds a transaction, replaces whatever occupies containerId
 * and commits it right away. Home-style targets use a plain replace, while the rest go through the
 * shared replaceFragmentWithSlideTransition extension. Every fragment is tagged with its class's
 * simple name, and most methods first look that tag up so an instance still registered with the
 * manager is reused instead of rebuilt. Several screens come in a light and a regular variant,
 * chosen by a Boolean the caller passes.
 */
package br.com.miretec.context

import android.support.v4.app.FragmentManager

import br.com.miretec.address.legacy.business.AddressOrigin
import br.com.miretec.address.legacy.business.AddressSearchResultOrigin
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
import br.com.miretec.authentication.view.AuthenticationHomeFragment
import br.com.miretec.checkout.view.CheckoutFragment
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.events.ViewDeliveryScreen
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.prehome.view.RestaurantListPreHomeFragment
import br.com.miretec.prehome.view.SearchPreHomeFragment
import br.com.miretec.prehome.view.data.RestaurantPreHomeContent
import br.com.miretec.scheduling.view.AvailableSchedulingLightFragment
import br.com.miretec.splash.view.SplashFragment
import br.com.miretec.toolkit.replaceFragmentWithSlideTransition
import br.com.miretec.waiting.view.WaitingFragment

/**
 * Holds no navigation state of its own; the manager's registered tags are the only memory shared
 * between calls, which is why the lookups before each replace decide whether a fresh or an
 * existing fragment is shown.
 */
class ContextActionCardNavigator(
        val fragmentManager: FragmentManager,
        private val containerId: Int,
        private val abTestingService: ABTestingService
) {

    /**
     * Uses a plain replace with no slide animation, and always creates a new SplashFragment rather
     * than looking up an existing one by tag.
     */
    fun goToSplashScreen() {
        fragmentManager.beginTransaction()
                .replace(containerId, SplashFragment.newInstance(), SplashFragment::class.simpleName)
                .commit()
    }

    /**
     * Shows delivery details with AddressOrigin.HOME as root content, with no slide, unlike
     * goToAddressScreen. The flag picks the light or regular class, and a new instance is built on
     * every call.
     */
    fun goToAddressAsHomeScreen(lightTheme: Boolean) {
        if (lightTheme) {
            fragmentManager.beginTransaction()
                    .replace(containerId,
                            DeliveryDetailsLightFragment.newInstance(AddressOrigin.HOME),
                            DeliveryDetailsLightFragment::class.simpleName)
                    .commit()
        } else {
            fragmentManager.beginTransaction()
                    .replace(containerId,
                            DeliveryDetailsFragment.newInstance(AddressOrigin.HOME),
                            DeliveryDetailsFragment::class.simpleName)
                    .commit()
        }
    }

    fun goToSchedulingAsHomeScreen(
        accessPoint: ViewDeliveryScreen.AccessPoint,
        lightTheme: Boolean
    ) {
        // With lightTheme true, a new AvailableSchedulingLightFragment for accessPoint is placed
        // through a plain replace, the same way as the other home-screen methods.
        when (lightTheme) {
            true -> {
                fragmentManager.beginTransaction()
                    .replace(containerId,
                        AvailableSchedulingLightFragment.newInstance(accessPoint),
                        AvailableSchedulingLightFragment::class.simpleName)
                    .commit()
            }
        }

    }

    /**
     * Reuses a CheckoutFragment still registered under its tag, so coming back to the bag shows
     * that same instance instead of a fresh one. The as? cast yields null when the tag is absent
     * or holds another type, and a new CheckoutFragment is then created.
     */
    fun goToBagAsHomeScreen() {
        fragmentManager.beginTransaction()
                .replace(containerId,
                        fragmentManager.findFragmentByTag(CheckoutFragment::class.simpleName) as? CheckoutFragment
                                ?: CheckoutFragment.newInstance(),
                        CheckoutFragment::class.simpleName)
                .commit()
    }

    /**
     * Same light or regular choice as goToAddressAsHomeScreen, but with the caller's origin and
     * the slide transition. Nothing is looked up, so origin always reaches the fragment shown.
     */
    fun goToAddressScreen(origin: AddressOrigin, lightVersion: Boolean) {
        if (lightVersion) {
            // apply runs the extension with the transaction as receiver, and commit is called on
            // the value that extension returns, inside the block.
            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(containerId,
                        DeliveryDetailsLightFragment.newInstance(origin),
                        DeliveryDetailsLightFragment::class.simpleName
                ).commit()
            }
        } else {
            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(containerId,
                        DeliveryDetailsFragment.newInstance(origin),
                        DeliveryDetailsFragment::class.simpleName
                ).commit()
            }
        }
    }

    /**
     * Slide-transition counterpart of goToSchedulingAsHomeScreen, building a new
     * AvailableSchedulingLightFragment for accessPoint when lightTheme is true.
     */
    fun goToSchedulingScreen(
        accessPoint: ViewDeliveryScreen.AccessPoint,
        lightTheme: Boolean
    ) {
        when (lightTheme) {
            true -> {
                fragmentManager.beginTransaction().apply {
                    replaceFragmentWithSlideTransition(
                        containerId,
                        AvailableSchedulingLightFragment.newInstance(accessPoint),
                        AvailableSchedulingLightFragment::class.simpleName).commit()
                }
            }
        }
    }

    /**
     * When an AuthenticationHomeFragment is already registered, it is shown as is and the origin
     * passed here is not applied to it; origin only reaches a newly created instance.
     */
    fun goToLoginScreen(origin: LoginOrigin) {
        val fragment = fragmentManager.findFragmentByTag(AuthenticationHomeFragment::class.simpleName)
                as? AuthenticationHomeFragment ?: AuthenticationHomeFragment.newInstance(origin)

        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                    containerId,
                    fragment,
                    fragment::class.simpleName
            ).commit()
        }

    }

    /**
     * alias only reaches a newly created fragment. For example, a first call with alias "Home"
     * creates one; a later call with "Work" while that one is still registered shows the earlier
     * fragment, which still holds "Home". The flag picks which class, and therefore which tag, is
     * looked up.
     */
    fun goToSearchByZipCodeScreen(alias: String? = null, lightTheme: Boolean) {
        if (lightTheme) {
            val fragment = fragmentManager.findFragmentByTag(
                    AddressSearchByZipCodeLightFragment::class.simpleName
            ) as? AddressSearchByZipCodeLightFragment ?: AddressSearchByZipCodeLightFragment.newInstance(alias)

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        AddressSearchByZipCodeLightFragment::class.simpleName).commit()
            }
        } else {
            val fragment = fragmentManager.findFragmentByTag(
                    AddressSearchByZipCodeFragment::class.simpleName
            ) as? AddressSearchByZipCodeFragment ?: AddressSearchByZipCodeFragment.newInstance(alias)

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        AddressSearchByZipCodeFragment::class.simpleName).commit()
            }
        }
    }

    /**
     * Same reuse rule as the zip-code search: alias is applied only when no fragment of the chosen
     * class is registered under its tag.
     */
    fun goToSearchByStreetScreen(alias: String? = null, lightTheme: Boolean) {
        if (lightTheme) {
            val fragment = fragmentManager.findFragmentByTag(
                    AddressSearchByStreetLightFragment::class.simpleName
            ) as? AddressSearchByStreetLightFragment ?: AddressSearchByStreetLightFragment.newInstance(alias)
            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        AddressSearchByStreetLightFragment::class.simpleName).commit()
            }
        } else {
            val fragment = fragmentManager.findFragmentByTag(
                    AddressSearchByStreetFragment::class.simpleName
            ) as? AddressSearchByStreetFragment ?: AddressSearchByStreetFragment.newInstance(alias)

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        AddressSearchByStreetFragment::class.simpleName).commit()
            }
        }
    }

    /**
     * alias, city and state are passed only to a new AddressSearchMxFragment. A reused one keeps
     * the values it was created with, even if this call names a different city or state.
     */
    fun goToSearchByMapScreen(
            alias: String? = null,
            city: String,
            state: String
    ) {
        val fragment = fragmentManager.findFragmentByTag(
                AddressSearchMxFragment::class.simpleName
        ) as? AddressSearchMxFragment
                ?: AddressSearchMxFragment.newInstance(
                        alias,
                        city,
                        state
                )

        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                    containerId,
                    fragment,
                    AddressSearchMxFragment::class.simpleName).commit()
        }
    }

    /**
     * Looks up by tag and falls back to a new instance with alias, following the same rule as the
     * other search screens.
     */
    fun goToSearchByGoogleAutocompleteScreen(alias: String? = null) {
        val fragment = fragmentManager.findFragmentByTag(
                AddressSearchByGoogleAutocompleteFragment::class.simpleName
        ) as? AddressSearchByGoogleAutocompleteFragment
            ?: AddressSearchByGoogleAutocompleteFragment.newInstance(alias)

        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                containerId,
                fragment,
                AddressSearchByGoogleAutocompleteFragment::class.simpleName).commit()
        }
    }

    /**
     * Same lookup-or-create pattern; alias only reaches a newly built
     * AddressSearchByStreetForLatamFragment.
     */
    fun goToSearchByStreetForLatam(alias: String? = null) {
        val fragment = fragmentManager.findFragmentByTag(
                AddressSearchByStreetForLatamFragment::class.simpleName
        ) as? AddressSearchByStreetForLatamFragment
                ?: AddressSearchByStreetForLatamFragment.newInstance(alias)

        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                    containerId,
                    fragment,
                    AddressSearchByStreetForLatamFragment::class.simpleName).commit()
        }
    }

    /**
     * A reused city list keeps the state it was built with. After a call for one state, a second
     * call for another state while the first fragment is registered still lists the first state's
     * cities.
     */
    fun goToCityListScreen(state: String, lightTheme: Boolean) {
        if (lightTheme) {
            // Unlike as?, this cast throws ClassCastException if the tag holds a fragment of
            // another class. A missing tag gives null, which falls through to newInstance(state).
            val fragment = fragmentManager.findFragmentByTag(CityListLightFragment::class.simpleName)
                    as CityListLightFragment? ?: CityListLightFragment.newInstance(state)

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        CityListLightFragment::class.simpleName).commit()
            }
        } else {
            val fragment = fragmentManager.findFragmentByTag(CityListFragment::class.simpleName)
                    as CityListFragment? ?: CityListFragment.newInstance(state)

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        CityListFragment::class.simpleName).commit()
            }
        }
    }

    /**
     * Takes no arguments, so reusing a registered list loses nothing. The cast throws if the tag
     * maps to another fragment type.
     */
    fun goToStateListScreen(lightTheme: Boolean) {
        if (lightTheme) {
            val fragment = fragmentManager.findFragmentByTag(StateListLightFragment::class.simpleName)
                    as StateListLightFragment? ?: StateListLightFragment.newInstance()

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        StateListLightFragment::class.simpleName).commit()
            }
        } else {
            val fragment = fragmentManager.findFragmentByTag(StateListFragment::class.simpleName)
                    as StateListFragment? ?: StateListFragment.newInstance()

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        StateListFragment::class.simpleName).commit()
            }
        }
    }

    /**
     * Lookup-or-create with the same throwing cast; there is a single variant, with no theme flag.
     */
    fun goToAddressTypeListScreen() {
        val fragment = fragmentManager.findFragmentByTag(AddressTypeListFragment::class.simpleName)
            as AddressTypeListFragment? ?: AddressTypeListFragment.newInstance()

        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                containerId,
                fragment,
                AddressTypeListFragment::class.simpleName).commit()
        }
    }

    /**
     * preHomeContent reaches only a new fragment, so a reused restaurant list keeps the content it
     * was created with.
     */
    fun goToRestaurantPreHome(preHomeContent: RestaurantPreHomeContent) {
        val fragment = fragmentManager.findFragmentByTag(RestaurantListPreHomeFragment::class.simpleName)
                as RestaurantListPreHomeFragment? ?: RestaurantListPreHomeFragment.newInstance(preHomeContent)

        fragmentManager.beginTransaction().apply {
            // Passes false as the extension's fourth argument, whereas the address screens call it
            // with only three arguments.
            replaceFragmentWithSlideTransition(
                    containerId,
                    fragment,
                    RestaurantListPreHomeFragment::class.simpleName,
                    false).commit()
        }
    }

    /**
     * Reuses a registered search pre-home fragment, and passes the same false fourth argument as
     * goToRestaurantPreHome.
     */
    fun goToSearchPreHome() {
        val fragment = fragmentManager.findFragmentByTag(SearchPreHomeFragment::class.simpleName)
                as SearchPreHomeFragment? ?: SearchPreHomeFragment.newInstance()

        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                    containerId,
                    fragment,
                    SearchPreHomeFragment::class.simpleName,
                    false).commit()
        }
    }

    /**
     * source, query, alias and origin are applied only when building a new result fragment. If a
     * result screen for query "a" is still registered, a call with query "b" shows the "a"
     * instance unchanged.
     */
    fun goToAddressSearchResultScreen(
            source: String,
            query: String,
            alias: String? = null,
            origin: AddressSearchResultOrigin,
            lightTheme: Boolean
    ) {
        // The light and regular result screens use different tags, so switching theme never reuses
        // the other variant's fragment.
        if (lightTheme) {
            val fragment = fragmentManager.findFragmentByTag(
                    AddressSearchResultLightFragment::class.simpleName
            ) as AddressSearchResultLightFragment?
                    ?: AddressSearchResultLightFragment.newInstance(
                            source,
                            query,
                            alias,
                            origin
                    )

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        AddressSearchResultLightFragment::class.simpleName).commit()
            }
        } else {
            val fragment = fragmentManager.findFragmentByTag(
                    AddressSearchResultFragment::class.simpleName
            ) as AddressSearchResultFragment?
                    ?: AddressSearchResultFragment.newInstance(
                            source,
                            query,
                            alias,
                            origin
                    )

            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                        containerId,
                        fragment,
                        AddressSearchResultFragment::class.simpleName).commit()
            }
        }
    }

    /**
     * Nothing is looked up here, so every call builds a new fragment and id, input and origin
     * always reach the screen shown.
     */
    fun goToCompleteAddressScreen(
        id: Long,
        input: SearchAddressInput,
        origin: AddressOrigin,
        lightTheme: Boolean
    ) {
        if (lightTheme) {
            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                    containerId,
                    CompleteAddressLightFragment.newInstance(id, input, origin),
                    CompleteAddressLightFragment::class.simpleName).commit()
            }
        } else {
            fragmentManager.beginTransaction().apply {
                replaceFragmentWithSlideTransition(
                    containerId,
                    CompleteAddressFragment.newInstance(id, input, origin),
                    CompleteAddressFragment::class.simpleName).commit()
            }
        }
    }

    /**
     * Always creates a new CompleteAddressForLatamFragment for id and slides it in, with no theme
     * variant and no reuse.
     */
    fun goToCompleteColombiaAddressScreen(id: Long) {
        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                    containerId,
                    CompleteAddressForLatamFragment.newInstance(id),
                    CompleteAddressForLatamFragment::class.simpleName
            ).commit()
        }
    }

    /**
     * Always builds a new CompleteAddressMxFragment. addressEntity, selectedInputMode and the
     * nullable placeId are handed straight to newInstance.
     */
    fun goToCompleteAddressMxScreen(
        addressEntity: AddressEntity,
        selectedInputMode: SearchAddressInput,
        placeId: String?
    ) {
        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                    containerId,
                    CompleteAddressMxFragment.newInstance(
                            addressEntity,
                            selectedInputMode,
                            placeId
                    ),
                    CompleteAddressMxFragment::class.simpleName
            ).commit()
        }
    }

    /**
     * Plain replace with no slide. It reuses a WaitingFragment still registered under its tag, so
     * this method and goToWaitingScreenWithSlide share one instance.
     */
    fun goToWaitingScreen() {
        val fragment = fragmentManager.findFragmentByTag(WaitingFragment::class.simpleName)
                as WaitingFragment? ?: WaitingFragment.newInstance()

        fragmentManager.beginTransaction()
                .replace(containerId, fragment, WaitingFragment::class.simpleName)
                .commit()
    }

    /**
     * Same lookup and tag as goToWaitingScreen, but shown through the slide extension with false
     * as its fourth argument.
     */
    fun goToWaitingScreenWithSlide() {
        val fragment = fragmentManager.findFragmentByTag(WaitingFragment::class.simpleName)
                as WaitingFragment? ?: WaitingFragment.newInstance()

        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                    containerId,
                    fragment,
                    WaitingFragment::class.simpleName,
                    false).commit()
        }
    }

    /**
     * Unlike the other lookups, the addresses are pushed into a reused fragment as well as into a
     * new one, so the list shown always comes from this call.
     */
    fun goToMultipleAddressesScreen(addresses: List<AddressEntity>) {
        // The value returned by injectMultipleAddresses, not the looked-up fragment itself, is
        // what gets committed. If the tag is missing, or that call yields null, a new instance is
        // created and injected instead.
        val fragment = (fragmentManager.findFragmentByTag(MultipleAddressListFragment::class.simpleName)
                as MultipleAddressListFragment?)?.injectMultipleAddresses(addresses)
                ?: MultipleAddressListFragment.newInstance().injectMultipleAddresses(addresses)

        fragmentManager.beginTransaction().apply {
            replaceFragmentWithSlideTransition(
                containerId,
                fragment,
                MultipleAddressListFragment::class.simpleName).commit()
        }
    }

}
