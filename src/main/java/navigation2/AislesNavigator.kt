/*
 * Declares the two entry points that open grocery aisle screens. Each takes the merchant,
 * location, category, delivery state and origin that the target screen needs, and implementations
 * decide how the screen is shown.
 */
package navigation2

import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import java.math.BigDecimal

interface AislesNavigator {
    /**
     * lat, lon, originArea and requestId default to null, so callers may leave them out; every
     * other argument must be given.
     */
    fun openAislesTaxonomiesFragment(
        merchantUuid: String,
        merchantName: String,
        lat: Double? = null,
        lon: Double? = null,
        categoryCode: String,
        categoryName: String,
        isAvailableOnAddress: Boolean,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        selectedDeliveryMethodValue: BigDecimal,
        originArea: String? = null,
        bagOrigin: BagOrigin,
        deliveryContext: DeliveryOption,
        requestId: String? = null
    )
    /**
     * Takes the same arguments as openAislesTaxonomiesFragment, plus a taxonomy value, a taxonomy
     * label and an isLanviTo flag.
     */
    fun openGroceriesAisleFragment(
        merchantUuid: String,
        merchantName: String,
        lat: Double? = null,
        lon: Double? = null,
        categoryCode: String,
        categoryName: String,
        isAvailableOnAddress: Boolean,
        awareClosedButSchedulable: Boolean,
        acceptedTooFarLocation: Boolean,
        tooFarLocation: Boolean,
        selectedDeliveryMethodValue: BigDecimal,
        originArea: String? = null,
        bagOrigin: BagOrigin,
        deliveryContext: DeliveryOption,
        requestId: String? = null,
        taxonomyValue: String = "",
        taxonomyLabel: String = "",
        isLanviTo: Boolean = false
    )
}
