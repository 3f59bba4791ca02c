/*
 * Implements AislesNavigator by packing each call's arguments into one GroceriesAisleArgs and
 * handing the resulting fragment to Navigator2 with a slide transition. Both methods build the
 * same args object. The aisle screen also receives the taxonomy value, label and isLanviTo flag,
 * while the taxonomies screen leaves those fields at GroceriesAisleArgs' own defaults. Kotlin
 * overrides inherit the interface's default values, so callers who omit location, origin area or
 * request id pass null.
 */
package navigation2

import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.groceries.args.GroceriesAisleArgs
import br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment
import br.com.miretec.groceries.aisle.presentation.screens.taxonomies.GroceriesAislesTaxonomiesFragment
import java.math.BigDecimal
import navigation.Navigator2

/**
 * navigator performs the actual fragment display; this class holds no other state.
 */
class GroceriesAisleNavigator(private val navigator: Navigator2) : AislesNavigator {

    /**
     * Opens the taxonomies screen for a category, which is built through
     * GroceriesAislesTaxonomiesFragment.create rather than newInstance.
     */
    override fun openAislesTaxonomiesFragment(
        merchantUuid: String,
        merchantName: String,
        lat: Double?,
        lon: Double?,
        categoryCode: String,
        categoryName: String,
        isAvailableOnAddress: Boolean,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        selectedDeliveryMethodValue: BigDecimal,
        originArea: String?,
        bagOrigin: BagOrigin,
        deliveryContext: DeliveryOption,
        requestId: String?
    ) {
        // tooFarLocation and acceptedTooFarLocation are passed by name, so their order here,
        // swapped against the parameter list, cannot mix them up.
        navigator.showFragment(
            fragment = GroceriesAislesTaxonomiesFragment.create(
                args = GroceriesAisleArgs(
                    merchantUuid = merchantUuid,
                    merchantName = merchantName,
                    lat = lat,
                    lon = lon,
                    categoryCode = categoryCode,
                    categoryName = categoryName,
                    isAvailableOnAddress = isAvailableOnAddress,
                    awareClosedButSchedulable = awareClosedButSchedulable,
                    tooFarLocation = tooFarLocation,
                    acceptedTooFarLocation = acceptedTooFarLocation,
                    selectedDeliveryMethodValue = selectedDeliveryMethodValue,
                    originArea = originArea,
                    bagOrigin = bagOrigin,
                    deliveryContext = deliveryContext,
                    requestId = requestId
                )
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    /**
     * taxonomyValue and taxonomyLabel default to empty strings and isLanviTo to false when
     * the caller omits them.
     */
    override fun openGroceriesAisleFragment(
        merchantUuid: String,
        merchantName: String,
        lat: Double?,
        lon: Double?,
        categoryCode: String,
        categoryName: String,
        isAvailableOnAddress: Boolean,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        selectedDeliveryMethodValue: BigDecimal,
        originArea: String?,
        bagOrigin: BagOrigin,
        deliveryContext: DeliveryOption,
        requestId: String?,
        taxonomyValue: String,
        taxonomyLabel: String,
        isLanviTo: Boolean
    ) {
        // Builds the args the same way as openAislesTaxonomiesFragment, plus the three taxonomy
        // fields. Any field added to GroceriesAisleArgs with a default must be passed in both
        // methods, or that path silently takes the default.
        navigator.showFragment(
            fragment = GroceriesAisleFragment.newInstance(
                args = GroceriesAisleArgs(
                    merchantUuid = merchantUuid,
                    merchantName = merchantName,
                    lat = lat,
                    lon = lon,
                    categoryCode = categoryCode,
                    categoryName = categoryName,
                    isAvailableOnAddress = isAvailableOnAddress,
                    awareClosedButSchedulable = awareClosedButSchedulable,
                    tooFarLocation = tooFarLocation,
                    acceptedTooFarLocation = acceptedTooFarLocation,
                    selectedDeliveryMethodValue = selectedDeliveryMethodValue,
                    originArea = originArea,
                    bagOrigin = bagOrigin,
                    deliveryContext = deliveryContext,
                    requestId = requestId,
                    taxonomyLabel = taxonomyLabel,
                    taxonomyValue = taxonomyValue,
                    isLanviTo = isLanviTo
                )
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
