/*
 * Opens the drop point screen through AppNavigator. showDropPoint builds a DropPointFragment from
 * the drop point, address, delivery mode and courier flag, then shows it for a result with a slide
 * transition. The target fragment and request code are passed along, so the calling fragment can
 * be matched to the result.
 */
package app.receipt

import androidx.fragment.app.Fragment
import app.cart.AddressModel
import app.cart.DropPointModel
import app.delivery3.DeliveryMode2
import br.com.miretec.droppoint.presentation.fragment.DropPointFragment
import navigation.AppNavigator
import navigation.Navigator2

class DropPointNavigatorImpl(private val navigator: AppNavigator) : DropPointNavigator {

    override fun showDropPoint(
        title: String?,
        dropPointRequestCode: Int,
        targetFragment: Fragment?,
        dropPoint: DropPointModel,
        addressModel: AddressModel,
        deliveryMethodMode: DeliveryMode2,
        courierServiceEnabled: Boolean
    ) {
        // The first argument is null and both boolean flags are false. The title is forwarded as
        // it is, so it may be null.
        navigator.showFragmentForResult(
            null,
            DropPointFragment.createFragment(
                dropPoint,
                addressModel,
                deliveryMethodMode,
                courierServiceEnabled
            ),
            false,
            title,
            false,
            Navigator2.TransitionType.SLIDE,
            targetFragment,
            dropPointRequestCode
        )
    }
}
