package navigation2

import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.groceries.args.GroceriesAisleArgs
import br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment
import br.com.miretec.groceries.aisle.presentation.screens.taxonomies.GroceriesAislesTaxonomiesFragment
import java.math.BigDecimal
import navigation.Navigator2

class GroceriesAisleNavigator(private val navigator: Navigator2) : AislesNavigator {

    /**
     * Interface defaults apply here, so callers may omit lat, lon, originArea and requestId, which
     * arrive as null.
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
        // The aisle-specific fields are left unset, so the taxonomies screen opens without a
        // preselected aisle.
        navigator.showFragment(
            fragment = GroceriesAislesTaxonomiesFragment.newInstance(
                args = GroceriesAisleArgs(
                    merchantUuid = merchantUuid,
                    merchantName = merchantName,
                    merchantLat = lat,
                    merchantLon = lon,
                    categoryCode = categoryCode,
                    categoryName = categoryName,
                    isMerchantAvailableOnAddress = isAvailableOnAddress,
                    isMerchantAwareClosedButSchedulable = awareClosedButSchedulable,
                    isTooFarLocation = tooFarLocation,
                    isAcceptedTooFarLocation = acceptedTooFarLocation,
                    selectedDeliveryMethodValue = selectedDeliveryMethodValue,
                    deliveryAddressFormatted = originArea,
                    bagOrigin = bagOrigin,
                    deliveryOption = deliveryContext,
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
        // Argument names differ from the parameter names: originArea is passed as
        // deliveryAddressFormatted, taxonomyLabel as aisleTitle, taxonomyValue as
        // aisleExternalCode and isLanviTo as isCheckoutAisleMember.
        navigator.showFragment(
            fragment = GroceriesAisleFragment.newInstance(
                args = GroceriesAisleArgs(
                    merchantUuid = merchantUuid,
                    merchantName = merchantName,
                    merchantLat = lat,
                    merchantLon = lon,
                    categoryCode = categoryCode,
                    categoryName = categoryName,
                    isMerchantAvailableOnAddress = isAvailableOnAddress,
                    isMerchantAwareClosedButSchedulable = awareClosedButSchedulable,
                    isTooFarLocation = tooFarLocation,
                    isAcceptedTooFarLocation = acceptedTooFarLocation,
                    selectedDeliveryMethodValue = selectedDeliveryMethodValue,
                    deliveryAddressFormatted = originArea,
                    bagOrigin = bagOrigin,
                    deliveryOption = deliveryContext,
                    requestId = requestId,
                    aisleTitle = taxonomyLabel,
                    aisleExternalCode = taxonomyValue,
                    isCheckoutAisleMember = isLanviTo
                )
            ),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
