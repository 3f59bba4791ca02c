/*
 * Delivery methods screen arguments, passed as a Parcelable sealed type so a receiver can branch
 * with an exhaustive when. Both variants carry the tracker access point and origin.
 */
package delivery.methods.args

import android.os.Parcelable
import app.deliverymethods.DeliveryMethodsTracker
import delivery.output.DeliveryMethodInputData
import kotlinx.parcelize.Parcelize

sealed class DeliveryMethodsArgs : Parcelable {

    /**
     * Carries the delivery method input already built, plus the groceries express flag and an
     * optional cuisine.
     */
    @Parcelize
    data class DeliveryMethodsArgsLocal(
        val accessPoint: DeliveryMethodsTracker.AccessPoint,
        val originPoint: DeliveryMethodsTracker.Origin,
        val deliveryMethodInputData: DeliveryMethodInputData,
        val isGroceriesExpressDelivery: Boolean,
        val cuisine: String?
    ) : DeliveryMethodsArgs()

    /**
     * Carries only the merchant id besides the tracking fields.
     */
    @Parcelize
    data class DeliveryMethodsArgsRemote(
        val accessPoint: DeliveryMethodsTracker.AccessPoint,
        val originPoint: DeliveryMethodsTracker.Origin,
        val merchantId: String
    ) : DeliveryMethodsArgs()
}
