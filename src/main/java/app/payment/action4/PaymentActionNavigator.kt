/*
 * Defines the two payment-action dialogs a screen can open. Each takes a fragment manager, target
 * fragment, request code, access point and payment. Revalidation needs a CardModel, while the
 * secure-code dialog accepts any PaymentMethodGroup.
 */
package app.payment.action4

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation.AccessPoint2 as AccessPoint
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethodGroup

interface PaymentActionNavigator {
    fun showRevalidateCardDialog(
        fragmentManager: FragmentManager,
        targetFragment: Fragment,
        requestCode: Int,
        payment: CardModel,
        accessPoint: AccessPoint
    )

    fun showSecureCodeDialog(
        fragmentManager: FragmentManager,
        targetFragment: Fragment,
        requestCode: Int,
        payment: PaymentMethodGroup,
        accessPoint: AccessPoint
    )
}
