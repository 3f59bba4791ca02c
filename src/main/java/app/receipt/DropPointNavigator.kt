/*
 * Contract for opening the drop point screen, for a delivery mode and address, with a request
 * code.
 */
package app.receipt

import androidx.fragment.app.Fragment
import app.cart.AddressModel
import app.cart.DropPointModel
import app.delivery3.DeliveryMode2

interface DropPointNavigator {

    fun showDropPoint(
        title: String?,
        dropPointRequestCode: Int,
        targetFragment: Fragment?,
        dropPoint: DropPointModel,
        addressModel: AddressModel,
        deliveryMethodMode: DeliveryMode2,
        courierServiceEnabled: Boolean
    )
}
